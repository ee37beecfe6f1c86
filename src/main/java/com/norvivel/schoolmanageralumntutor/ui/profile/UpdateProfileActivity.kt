/*
 * Shows the profile of either an alumn or a tutor and keeps it current. The activity first works
 * out whose profile it is and which kind, then checks a permission for alumns. After that it loads
 * three things from the web services: the person's record, the default additional-field
 * definitions, and the person's additional-field values. The person's data and the default
 * definitions decide whether warning icons show on the basic-information and address cards. Those
 * cards open bottom sheets, and the sheets call back through BottomSheetListener to reload data
 * after edits. The network work runs on the IO dispatcher and writes shared fields, while view
 * changes are moved back to the main dispatcher.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.profileCategory.ProfileCategoryAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ActivityUpdateProfileBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.NonScrollableLinearLayoutManager
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ProfileAddressInformationBottomSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ProfilePersonalInformationBottomSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalField
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalFieldValueModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldValueResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateProfileActivity : AppCompatActivity(), BottomSheetListener {
    /**
     * Id of the profile being shown. getTypeUser sets it, and every request in this class uses it
     * as the alumn, tutor or relation id.
     */
    private var uuidUser: String = ""
    /**
     * True when the profile is an alumn, false for a tutor. It chooses the request to send, the
     * typeRelation or appliesTo string, and the set of fields that get validated.
     */
    private var alumnType: Boolean = false

    /**
     * Starts as an empty response, so listeners sees empty ids until a load replaces it. The same
     * holds for alumnResponse below.
     */
    private var tutorResponse = TutorResponse()
    private var alumnResponse = AlumnResponse()
    /**
     * Additional-field values grouped by category. handleData replaces this list, and the adapter
     * receives it only after a load finishes.
     */
    private var listAdditionalCategories: List<AdditionalFieldValueModel> = emptyList()
    internal lateinit var binding: ActivityUpdateProfileBinding
    internal val util: Utilities = Utilities(this)
    private val servicesWS: ServicesWS = ServicesWS(this)
    private lateinit var adapter: ProfileCategoryAdapter
    /**
     * Default additional-field definitions. validateRequiredField looks up required flags here,
     * and both bottom sheets receive the list as well.
     */
    private var listAdittionalDefault: MutableList<AdditionalFieldInfo> = mutableListOf()
    /**
     * Filled from the ID_TUTOR_FROM_TUTOR extra. When it is non-empty, the screen shows that tutor
     * instead of an alumn or the logged-in user.
     */
    private var idTutorFromTutor: String = ""
    private var editTutorProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is forced before super.onCreate, so the activity is created with the day
        // theme from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)

        // The extras are read before initUI because getTypeUser depends on them.
        idTutorFromTutor = intent.getStringExtra("ID_TUTOR_FROM_TUTOR") ?: ""
        editTutorProfile = intent.getBooleanExtra("EDIT_TUTOR_PROFILE", false)
        initUI()
    }

    /**
     * getTypeUser must run before the permission check, since the check uses uuidUser and
     * alumnType.
     */
    private fun initUI() {
        binding.tbrProfile.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        getTypeUser()
        // The content and the lock view are both hidden first, so that at most one of them becomes
        // visible below.
        binding.nsvInfo.visibility = View.GONE
        binding.clLock.visibility = View.GONE

        // Only alumn profiles are gated. For a tutor profile the lock view stays hidden and
        // loading goes ahead.
        if (alumnType == true) {
            val permission = PermissionUserFamilyMember.VerifyHasPermission(
                code = "ACADEMIC_ALUMN_VIEW",
                idAlumnRelated = uuidUser
            )
            if (permission == false) {
                binding.clLock.visibility = View.VISIBLE
                // The early return skips the adapter setup and all network loading, so a locked
                // screen makes no requests.
                return
            }
        }

        binding.nsvInfo.visibility = View.VISIBLE
        setData()
        // The adapter must exist before the coroutine calls submitList, because adapter is
        // lateinit.
        loadAdapter()

        // Both loads start together. Each one switches to Dispatchers.IO inside, so the two
        // requests run at the same time even though lifecycleScope launches on the main thread.
        lifecycleScope.launch {
            val personalInfoDeferred = async { loadPersonalInformation() }
            val additionalFieldsDeferred = async { getAdditionalFields() }

            // Both results are awaited before the click listeners are set. listeners reads the
            // loaded ids, and the bottom sheets need the loaded data.
            personalInfoDeferred.await()
            additionalFieldsDeferred.await()
            listeners()
            // Runs on the main thread after getAdditionalFields has replaced
            // listAdditionalCategories. If that load failed, the empty initial list is submitted.
            adapter.submitList(listAdditionalCategories)
        }

    }

    /**
     * Sets the titles of the two cards and starts both status icons hidden. The validation methods
     * later show an icon when a required value is missing.
     */
    private fun setData() {
        val colorPrimaryDarkColor = ContextCompat.getColor(this, R.color.primaryDarkColor)
        val alumnPersonalInformationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_personal_information)
        val alummnAddress = ContextCompat.getDrawable(this, R.drawable.ic_home_pin)

        alumnPersonalInformationIcon?.colorFilter = PorterDuffColorFilter(
            colorPrimaryDarkColor,
            PorterDuff.Mode.SRC_IN
        )
        alummnAddress?.colorFilter = PorterDuffColorFilter(
            colorPrimaryDarkColor,
            PorterDuff.Mode.SRC_IN
        )

        binding.basicInformationLayout.text.setText(R.string.basicInformation)
        binding.basicInformationLayout.icon.visibility = View.GONE

        binding.addressLayout.text.setText(R.string.address)
        binding.addressLayout.icon.visibility = View.GONE
    }

    private fun listeners() {
        // Listeners are attached only when a record with a non-empty id was loaded. A failed load
        // leaves both cards without click handling. rechargeData does not call this method again.
        if (alumnResponse.idAlumn.isNotEmpty() || tutorResponse.idTutor.isNotEmpty()) {
            // The lambdas read alumnResponse and tutorResponse when a card is tapped, so a sheet
            // always gets the most recent values loaded by rechargeData.
            binding.basicInformationLayout.materialCard.setOnClickListener {
                val modalBottomSheet = ProfilePersonalInformationBottomSheet(
                    alumn = alumnResponse,
                    tutor = tutorResponse,
                    listAdditionalDefault = listAdittionalDefault
                )
                // The sheet reports back through rechargeData or rechargeAdditional on this
                // activity.
                modalBottomSheet.setListener(this)
                modalBottomSheet.show(supportFragmentManager, "ModalBottomSheet")
            }
            binding.addressLayout.materialCard.setOnClickListener {
                val modalBottomSheet = ProfileAddressInformationBottomSheet(
                    alumn = alumnResponse,
                    tutor = tutorResponse,
                    listAdditionalDefault = listAdittionalDefault
                )
                modalBottomSheet.setListener(this)
                modalBottomSheet.show(supportFragmentManager, "ModalBottomSheet")
            }
        }

    }

    private fun getTypeUser() {
        Log.d("UPDATE_TUTOR", "idTutorFromTutor = $idTutorFromTutor, editTutorProfile = $editTutorProfile")
        // Priority order: a non-empty tutor-id extra selects that tutor. Otherwise an SMALUMNID
        // extra selects that alumn. Otherwise the stored user id and the stored SMISALUMN flag are
        // used.
        if (idTutorFromTutor.isNotEmpty()) {
            alumnType = false
            uuidUser = idTutorFromTutor
        } else if (editTutorProfile && idTutorFromTutor.isNotEmpty()) {
            alumnType = false
            uuidUser = idTutorFromTutor
        } else {
            // getStringExtra returns null when the extra is absent, and the string template turns
            // that into "null", so the missing case is detected by that text.
            val alumnID = "${intent.getStringExtra("SMALUMNID")}"
            if (alumnID != "null") {
                alumnType = true
                uuidUser = alumnID
            } else {
                // If preferences is null, the safe call gives null, the comparison gives false,
                // and the profile is treated as a tutor.
                alumnType = util.preferences?.getBooleanPreference("SMISALUMN") == true
                // The !! means a null preferences object or a missing SMUSERID value ends with a
                // NullPointerException.
                uuidUser = util.preferences?.getPreference("SMUSERID")!!
            }
        }
    }

    /**
     * Called from initUI and rechargeData. After a successful load, each branch goes on to fetch
     * the default fields and run validation.
     */
    internal suspend fun loadPersonalInformation() {
        if (alumnType) {
            getAlumnResponse()
        } else {
            getTutorResponse()
        }
    }

    private suspend fun getAlumnResponse() {
        // The Address relation is requested because validateRequiredAlumn reads
        // alumnResponse.address.
        val paginationRequest = PaginationRequest(
            includesRelations = mutableListOf(
                "Address",
                "AcademicGroup"
            )
        )
        val requestAlumn = FindAlumnRequest(
            idAlumn = uuidUser,
            pagination = paginationRequest
        )
        //LLAMADA A SERVICIOS
        withContext(Dispatchers.IO) {
            val clientResponse = servicesWS.alumnServices().findAlumn(requestAlumn)
            // The body is parsed before the status is checked, so the error toast below can show
            // the returned code.
            val response = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
            if (clientResponse.status == HttpStatusCode.OK) {
                if (response.code == ErrorCode.Successfull) {
                    val json = util.gson.toJson(response.records)
                    val alumns = util.gson.fromJson(json, Array<AlumnResponse>::class.java)
                    // Each record overwrites alumnResponse, so the last record wins. An empty
                    // array leaves the previous value in place.
                    alumns.forEach {
                        alumnResponse = it
                    }
                    // Runs only after alumnResponse is set, because the validation it triggers
                    // reads that object.
                    getAdditionalFieldsDefault()
                }else{
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@UpdateProfileActivity, response.code, Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                withContext(Dispatchers.Main) {
                    // The message is the HTTP status value and the response code joined by a
                    // colon, for example "500: E1".
                    Toast.makeText(
                        this@UpdateProfileActivity,
                        "${clientResponse.status?.value}: ${response?.code}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private suspend fun getTutorResponse() {
        // Tutor.Address is included because validateRequiredTutor reads tutorResponse.address.
        val paginationRequest = PaginationRequest(
            includesRelations = mutableListOf(
                "Alumn",
                "Tutor",
                "Tutor.Address",
                "ListPermission"
            )
        )
        // active = true asks the service for an active tutor only.
        val requestTutor = FindTutorRequest(
            idTutor = uuidUser,
            pagination = paginationRequest,
            active = true
        )
        withContext(Dispatchers.IO) {
            val clientResponse = servicesWS.tutorServices().findTutor(requestTutor)
            val response = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
            if (clientResponse.status == HttpStatusCode.OK) {
                if (response.code == ErrorCode.Successfull) {
                    val json = util.gson.toJson(response.records)
                    val tutors = util.gson.fromJson(json, Array<TutorResponse>::class.java)
                    // As with alumns, the last record returned becomes tutorResponse, and an empty
                    // result keeps the previous one.
                    tutors.forEach {
                        tutorResponse = it
                    }
                    // Runs only after tutorResponse is set, so the validation sees the new data.
                    getAdditionalFieldsDefault()
                }else{
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@UpdateProfileActivity, response.code, Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@UpdateProfileActivity,
                        "${clientResponse.status?.value}: ${response?.code}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun loadAdapter() {
        adapter = ProfileCategoryAdapter(this)
        binding.rvList.adapter = adapter
        // Uses a non-scrolling layout manager for the list inside nsvInfo.
        binding.rvList.layoutManager = NonScrollableLinearLayoutManager(this)
    }

    internal suspend fun getAdditionalFields() {
        // perPager is "1000", so up to 1000 values come back in a single page. Nothing here
        // requests later pages.
        val paginationRequest = PaginationRequest(
            perPager = "1000",
            includesRelations = mutableListOf(
                "AdditionalField.AdditionalFieldCategory"
            )
        )
        // The relation type comes from alumnType, so it must match the kind of id held in
        // uuidUser.
        var loginType: String = if (alumnType) {
            "ALUMN"
        } else {
            "TUTOR"
        }
        val request = FindAdditionalFieldsValueRequest(
            typeRelation = loginType,
            relationId = uuidUser,
            pagination = paginationRequest
        )

        withContext(Dispatchers.IO) {
            val clientResponse =
                servicesWS.academicServices().findAdditionalFieldValues(dataRequest = request)
            // A non-OK status is ignored without any message, and listAdditionalCategories keeps
            // its old contents.
            if (clientResponse.status == HttpStatusCode.OK) {
                val response = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
                // Only an OK status is parsed and reaches handleData, and only code "999" updates
                // the list. Otherwise the previous list stays.
                handleData(response)
            }
        }
    }

    /**
     * Reached only through a successful person load or through rechargeData. The definitions it
     * stores drive validateRequiredField.
     */
    private suspend fun getAdditionalFieldsDefault() {
        val paginationRequest = PaginationRequest(
            perPager = "1000",
            includesRelations = mutableListOf(
                "ListAdditionalFieldAppliesTo",
                "ListAdditionalFieldAcademicDegree",
                "ListAdditionalFieldAcademicDegree.AcademicDegree",
                "AdditionalFieldCategory"
            )
        )
        var loginType: String = if (alumnType) {
            "ALUMN"
        } else {
            "TUTOR"
        }
        // Asks for default field definitions that apply to the current user type, with their
        // categories and academic-degree relations.
        val request = FindAdditionalFieldRequest(
            isDefault = true,
            listAdditionalFieldAppliesTo = mutableListOf(loginType),
            pagination = paginationRequest
        )
        withContext(Dispatchers.IO) {
            val response =
                servicesWS.academicServices().findAdditionalField(dataRequest = request)
            // On a non-OK status the old definitions and the current icon states stay as they are.
            if (response.status == HttpStatusCode.OK) {
                val responseUser =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                handleDataDefault(responseUser)
            }
        }
    }

    /**
     * Runs on the IO thread, called from getAdditionalFields. It only builds the list, and the
     * callers submit it to the adapter on the main thread.
     */
    private suspend fun handleData(data: BaseResponse) {
        if (data.code == ErrorCode.Successfull) {
            val json = util.gson.toJson(data.records)
            val fieldValues =
                util.gson.fromJson(json, Array<AdditionalFieldValueResponse>::class.java)

            val listResponse = mutableListOf<AdditionalFieldValueModel>()
            // Groups the values by category id in the order each category first appears. For
            // example, values with categories A, B, A give two models: A with two fields, then B
            // with one.
            fieldValues.forEach { additionalField ->
                val idAdditionalFieldCategory =
                    additionalField.additionalField.additionalFieldCategoryId
                val listIfExists =
                    listResponse.find { it.idAdditionalFieldCategory == idAdditionalFieldCategory }
                // The find check means each category is built only once. Later values of a
                // category that already exists are skipped, because filter already collected them.
                if (listIfExists == null) {
                    val createList =
                        fieldValues.filter { it.additionalField.additionalFieldCategoryId == idAdditionalFieldCategory }
                    val listAdd = createList.map {
                        AdditionalField(
                            idAdditionalFieldValue = it.idAdditionalFieldValue,
                            idAdditionalField = it.additionalField.idAdditionalField,
                            additionalFieldId = it.additionalFieldId,
                            name = it.additionalField.name,
                            value = it.value,
                            additionalFieldCategoryId = it.additionalField.additionalFieldCategoryId,
                            isEditable = it.additionalField.isEditable,
                            isRequired = it.additionalField.isRequired,
                            isDefault = it.additionalField.isDefault,
                            hidden = it.additionalField.hidden
                        )
                    }
                    listResponse.add(
                        AdditionalFieldValueModel(
                            idAdditionalFieldCategory,
                            uuidUser,
                            alumnType,
                            additionalField.additionalField.additionalFieldCategory.description,
                            listAdd
                        )
                    )
                }
            }
            // The new list replaces the old one completely. A call with no records therefore gives
            // an empty list.
            listAdditionalCategories = listResponse

        }
    }

    /**
     * Replaces the default definitions, then checks the person record that matches alumnType
     * against them.
     */
    private suspend fun handleDataDefault(data: BaseResponse) {
        if (data.code == ErrorCode.Successfull) {
            val json = util.gson.toJson(data.records)
            val defaultFields = util.gson.fromJson(json, Array<AdditionalFieldInfo>::class.java)
            // The list is stored before validation because validateRequiredField reads it.
            listAdittionalDefault = defaultFields.toMutableList()
            if (!alumnType) {
                validateRequiredTutor()
            } else {
                validateRequiredAlumn()
            }
        }
    }

    /**
     * Both icons are reset to hidden first, so a field filled in since the last check clears its
     * warning. The basic-information and address groups are then checked separately.
     */
    private suspend fun validateRequiredTutor() {
        var validate = false
        hideShowIconBasicInformatino(false)
        hideShowIconAddress(false)

        // Each check runs only if all earlier ones passed, so the first missing required value
        // stops that group. For example, a required but empty Teléfono means Celular and the
        // fields after it are not checked, and the basic-information icon is shown.
        validate = validateRequiredField("Nombre", tutorResponse.name)
        if (validate) {
            validate = validateRequiredField("Apellido paterno", tutorResponse.lastName)
        }
        if (validate) {
            validate = validateRequiredField("Apellido materno", tutorResponse.motherLastName)
        }
        if (validate) {
            validate = validateRequiredField("Fecha de nacimiento", tutorResponse.birthDate)
        }
        if (validate) {
            validate = validateRequiredField("Teléfono", tutorResponse.phone)
        }
        if (validate) {
            validate = validateRequiredField("Celular", tutorResponse.phoneCel)
        }
        if (validate) {
            validate = validateRequiredField("Correo electrónico", tutorResponse.email)
        }
        if (validate) {
            validate = validateRequiredField("CURP", tutorResponse.curp)
        }
        if (validate) {
            validate = validateRequiredField("Genero", tutorResponse.gender)
        }

        if (!validate) {
            hideShowIconBasicInformatino(true)
        }

        // validate is reassigned here, so the address group does not depend on the result of the
        // basic group. A null address becomes empty strings, which fail any required address
        // field.
        validate = validateRequiredField("Ciudad", tutorResponse.address?.city ?: "")
        if (validate) {
            validate = validateRequiredField("Estado", tutorResponse.address?.state ?: "")
        }
        if (validate) {
            validate = validateRequiredField("País", tutorResponse.address?.country ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Código postal", tutorResponse.address?.postalCode ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Calle", tutorResponse.address?.street ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Cruzamientos", tutorResponse.address?.streetCrosses ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Número exterior", tutorResponse.address?.outNumber ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Número interior", tutorResponse.address?.intNumber ?: "")
        }

        if (!validate) {
            hideShowIconAddress(true)
        }
    }

    /**
     * Works like validateRequiredTutor, with one extra basic field, Escuela de procedencia, and
     * fields read from alumnResponse.
     */
    private suspend fun validateRequiredAlumn() {
        var validate = false
        hideShowIconBasicInformatino(false)
        hideShowIconAddress(false)
        // The name strings must equal the name of a default field definition. A field with no
        // matching definition always passes.
        validate = validateRequiredField("Nombre", alumnResponse.name)
        if (validate) {
            validate = validateRequiredField("Apellido paterno", alumnResponse.lastName)
        }
        if (validate) {
            validate = validateRequiredField("Apellido materno", alumnResponse.motherLastName)
        }
        if (validate) {
            validate = validateRequiredField("Fecha de nacimiento", alumnResponse.birthDate)
        }
        if (validate) {
            validate = validateRequiredField("Teléfono", alumnResponse.phone)
        }
        if (validate) {
            validate = validateRequiredField("Celular", alumnResponse.phoneCel)
        }
        if (validate) {
            validate = validateRequiredField("Correo electrónico", alumnResponse.email)
        }
        if (validate) {
            validate = validateRequiredField("CURP", alumnResponse.curp)
        }
        if (validate) {
            validate = validateRequiredField("Genero", alumnResponse.gender)
        }
        if (validate) {
            validate = validateRequiredField("Escuela de procedencia", alumnResponse.schoolProvenance)
        }

        if (!validate) {
            hideShowIconBasicInformatino(true)
        }

        // The address group starts again from this result alone, and a missing address counts as
        // all-empty values.
        validate = validateRequiredField("Ciudad", alumnResponse.address?.city ?: "")
        if (validate) {
            validate = validateRequiredField("Estado", alumnResponse.address?.state ?: "")
        }
        if (validate) {
            validate = validateRequiredField("País", alumnResponse.address?.country ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Código postal", alumnResponse.address?.postalCode ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Calle", alumnResponse.address?.street ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Cruzamientos", alumnResponse.address?.streetCrosses ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Número exterior", alumnResponse.address?.outNumber ?: "")
        }
        if (validate) {
            validate = validateRequiredField("Número interior", alumnResponse.address?.intNumber ?: "")
        }

        if (!validate) {
            hideShowIconAddress(true)
        }
    }

    /**
     * The switch to Main is needed because validation is called from the IO dispatcher, and views
     * may only be changed on the main thread.
     */
    private suspend fun hideShowIconBasicInformatino(show: Boolean) {
        withContext(Dispatchers.Main) {
            binding.basicInformationLayout.icon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private suspend fun hideShowIconAddress(show: Boolean) {
        withContext(Dispatchers.Main) {
            binding.addressLayout.icon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    // A field is valid unless it is marked as required and its value is empty
    private suspend fun validateRequiredField(nameField: String, value: String): Boolean {
        // findLast means that if two definitions share a name, the last one in the list decides.
        val defaultField = listAdittionalDefault.findLast { it?.name == nameField }
        // A missing definition passes. A definition passes when neither required flag is set.
        // Otherwise the value must be non-empty. For example, a definition with isRequiredDefault
        // true and an empty value fails.
        return defaultField == null ||
            (!defaultField.isRequiredDefault && !defaultField.isRequired) ||
            value.length != 0
    }

    //************************************ METODOS DE RESPUESTA DEL BOTTOMSHEET *************************************
    override fun rechargeData() {
        // Each async is awaited at once, so the person reload finishes before the default fields
        // are fetched again and validation runs again. The adapter list and the click listeners
        // are not touched here.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                async { loadPersonalInformation() }.await()
                async { getAdditionalFieldsDefault() }.await()
            }
        }
    }

    /**
     * After the IO work returns, the coroutine is back on the main thread, so submitList runs
     * there with the list that getAdditionalFields rebuilt.
     */
    override fun rechargeAdditional() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                getAdditionalFields()
            }
            adapter.submitList(listAdditionalCategories)
        }
    }

}
