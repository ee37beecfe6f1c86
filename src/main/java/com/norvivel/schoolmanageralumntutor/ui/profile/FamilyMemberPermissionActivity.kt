/*
 * Shows and edits the permissions of one family member, starting from a family passed as JSON in
 * the intent and a member id that picks one member out of it. init fills the header and starts a
 * chain of requests: findFamilyPermission loads the permission catalogue, validation reads the
 * stored user id, and findFamily reloads the family and finds the same member again. For an ALUMN
 * member, loadPermission builds a two-column checklist that the save button sends. For any other
 * member, loadAlumns builds one group per student, with its permissions and communication
 * categories. Adapter callbacks send per-student updates or enable/disable a permission record,
 * and ltoPlay/ltoPause show and hide the loader around each request.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup.ListCategoryCommunicationItemAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup.ListPermissionGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup.ListPermissionItemAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PermissionAsignmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.EnabledDisabledFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyPermissionRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateFamilyMemberPermissionRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateFamilyPermissionRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.CategoryCommunicationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamiliyResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyMemberResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyPermissionResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listens to the group adapter, the permission item adapter and the communication category
 * adapter. Only onItemBtnClick, onItemAddClick and onItemSwitchClick do any work; the other
 * callbacks are empty.
 */
class FamilyMemberPermissionActivity : AppCompatActivity(), View.OnClickListener, ListPermissionGroupAdapter.OnItemClickListener, ListPermissionItemAdapter.OnItemClickListener,
    ListCategoryCommunicationItemAdapter.OnItemClickListener {
    private lateinit var binding: PermissionAsignmentLayoutBinding
    val servicesWS = ServicesWS(this)
    private var disabledBtnSave = false

    /**
     * Starts as a default object. init replaces it with the family from the intent JSON, and
     * findFamily later replaces it with the last family the server returns.
     */
    private var family : FamiliyResponse = FamiliyResponse()
    /**
     * The member being edited. Its userType decides which list is built, which catalogue flag is
     * set and whether the loader hides the save button. It keeps its default value when no member
     * id matches.
     */
    private var familyMemberCurrent: FamilyMemberResponse = FamilyMemberResponse()
    /**
     * The permission catalogue returned by findFamilyPermission. loadPermission and loadAlumns
     * each make one row per entry, in this order.
     */
    private var listFamilyPermission: List<FamilyPermissionResponse> = listOf()
    /**
     * Filled once by findCategoryCommunication in init and handed to every group adapter that
     * loadAlumns creates.
     */
    private val listCategoryCommunication = mutableListOf<CategoryCommunicationResponse>()

    private lateinit var util : Utilities
    private lateinit var adapter: ListPermissionGroupAdapter
    private lateinit var adapterPermission: ListPermissionItemAdapter

    /**
     * Group rows built by loadAlumns, one per student. loadAlumns only appends, so reset and
     * disabledEnabledFamilyMember clear the list before a reload; otherwise each student would
     * appear twice.
     */
    var listGroupAdapter: ArrayList<AdapterItemListModel> = arrayListOf()
    /**
     * Read from the intent in init and used again in findFamily to find the same member in the
     * reloaded family.
     */
    var idFamilyMember: String = ""

    /**
     * Checklist rows for an ALUMN member. The save button builds its request from the checked
     * flags of these same objects.
     */
    var listPermissions: ArrayList<AdapterItemListModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionAsignmentLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // Sends the toolbar's back arrow through the back dispatcher, so it behaves the same as
        // the system back action.
        binding.tbrPermissionAsignment.setNavigationOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        init()
    }

    /**
     * Reads the intent, fills the header, picks which list panel is shown and starts the request
     * chain. listCategoryCommunication is filled before the chain starts, so it is ready when
     * loadAlumns passes it to the adapter.
     */
    private fun init() {
        val familyJson = intent.getStringExtra("SMJSONEXTRA")
        // getStringExtra yields null when the extra is absent, and the string template turns that
        // into "null". No member then matches, and familyMemberCurrent stays the default object.
        idFamilyMember = "${intent.getStringExtra("IDFAMILYMENBER")}"
        // If the JSON extra is missing, family keeps its default value and the member lookup below
        // works on that default.
        familyJson?.let {
            family =  util.gson.fromJson(it, FamiliyResponse::class.java)
        }

        // Example: with id "m2" and members [m1, m2], index is 1 and m2 becomes the current
        // member. With no match, familyMemberCurrent keeps its default.
        val index = family.listFamilyMember.indexOfFirst { it.idFamilyMember == idFamilyMember }
        if (index != -1) familyMemberCurrent = family.listFamilyMember[index]

        // The triple holds the display name, the avatar URL and the detail text, in that order.
        val data = FamilyActivity.getDataFamilyMember(familyMemberCurrent, binding.root.context, util)
        val name = data.first
        val urlImage = data.second
        val detail = data.third

        binding.tvNameAvatar.text = name
        binding.tvRol.text = familyMemberCurrent.familyRelationship.name
        binding.tvDetail.text = familyMemberCurrent.userType + detail

        // Both panels are hidden first, and then exactly one is shown depending on the member's
        // type.
        binding.clTutorRvlist.visibility = View.GONE
        binding.clPermissionRvlist.visibility = View.GONE


        // Only an ALUMN member gets the checklist panel and a working save button. Every other
        // type gets the per-student group list.
        if(familyMemberCurrent.userType == "ALUMN") {
            binding.clPermissionRvlist.visibility = View.VISIBLE
            binding.btnSavePermission.setOnClickListener {
                // Collects the ids of checked rows only, so the request lists just the permissions
                // that are granted.
                var listPermission = mutableListOf<UpdateFamilyPermissionRequest>()
                listPermissions.forEach { item: AdapterItemListModel ->
                    if(item.checked) {
                        listPermission.add(UpdateFamilyPermissionRequest(item.id))
                    }
                }

                // An alumn of null sends an empty alumn id rather than failing.
                val updateFamilyMemberPermissionRequest = UpdateFamilyMemberPermissionRequest(
                    familyMemberId = familyMemberCurrent.idFamilyMember,
                    alumnId = familyMemberCurrent.alumn?.idAlumn ?: "",
                    listFamilyPermission = listPermission,
                )

                // A position of -1 tells updateFamilyMemberPermission that there is no group row
                // to toggle back when the request ends.
                updateFamilyMemberPermission(updateFamilyMemberPermissionRequest, -1)
            }
        } else {
            binding.clTutorRvlist.visibility = View.VISIBLE
        }


        // Loads the avatar at 200x200 with a centre crop. The same drawable serves as placeholder
        // and as error image, so the user icon shows while loading and if the URL fails.
        val options = RequestOptions()
            .centerCrop()
            .override(200, 200) // Ajusta el tamaño según tus necesidades

        options.placeholder(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_user
            )
        ).error(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_user
            ))
        Glide.with(this)
            .load(urlImage)
            .apply(options)
            .into(binding.imgAvatar)

        findCategoryCommunication()

        // Asks for the whole catalogue in one request, using the fixed pagination arguments "1"
        // and "1000" and an empty list.
        val findFamilyPermissionRequest = FindFamilyPermissionRequest(
            pagination = PaginationRequest(
                "1",
                "1000",
                arrayListOf(),
            )
        )

        // forAlumn or forTutor is set from the type of the member being edited, never both.
        if(familyMemberCurrent.userType == "ALUMN") {
            findFamilyPermissionRequest.forAlumn = true
        } else {
            findFamilyPermissionRequest.forTutor = true
        }

        // Starts the chain: catalogue, then validation, then findFamily, and finally
        // loadPermission or loadAlumns.
        findFamilyPermission(findFamilyPermissionRequest)
    }

    /**
     * Builds one group per ALUMN member that has an alumn object. Each group's rows come from the
     * catalogue, checked according to the current member's permission records for that student,
     * plus the communication categories from those records. It then sorts the groups and attaches
     * a new adapter.
     */
    private fun loadAlumns() {
        family.listFamilyMember.forEachIndexed { _, familyMember ->
            if(familyMember.userType == "ALUMN" && familyMember.alumn != null) {
                var listItemPermission : MutableList<AdapterItemListModel> = mutableListOf()
                // Defaults for each student: enabled is true and the record id is empty when the
                // current member has no record for that student.
                var activatePermissionFamilyMember = true
                var idFamilyMemberPermission = ""
                // For each catalogue entry, scans the current member's records for this student.
                // The enabled flag and record id come from the last matching record seen, and the
                // scan stops at the first record that contains the permission.
                listFamilyPermission.forEachIndexed { _, familyPermission ->
                    var permise = false
                    for (permission in familyMemberCurrent.listPermission) {
                        if(permission.alumnId == familyMember.alumn!!.idAlumn) {
                            activatePermissionFamilyMember = permission.isEnabled
                            idFamilyMemberPermission = permission.idFamilyMemberPermission
                            // Example: a record listing permissions [p1, p3] gives a count of 1
                            // for catalogue entry p3, so that row is checked; for p2 the count is
                            // 0, so that row is unchecked.
                            permise = permission.listFamilyPermission.filter { it.idFamilyPermission == familyPermission.idFamilyPermission }.count() > 0
                            if(permise) {
                                break
                            }
                        }
                    }
                    listItemPermission.add(AdapterItemListModel(
                        id = familyPermission.idFamilyPermission,
                        title = familyPermission.name,
                        checked = permise,
                        switch = activatePermissionFamilyMember
                    ))
                }

                var subListPermissionCategoryCommunication: MutableList<AdapterItemListModel> = mutableListOf()
                // Gathers the category descriptions from every record that belongs to this
                // student. Each row uses the student's enabled flag.
                familyMemberCurrent.listPermission.forEachIndexed { _, permission ->
                    if(permission.alumnId == familyMember.alumn!!.idAlumn) {
                        permission.listPermissionCategoryCommunication.forEachIndexed { _, listPermissionCategoryCommunication ->
                            subListPermissionCategoryCommunication.add(
                                AdapterItemListModel(
                                    title = listPermissionCategoryCommunication.description,
                                    switch = activatePermissionFamilyMember,
                                )
                            )
                        }
                    } else {
                        // This return leaves only the lambda for the current record, so it acts
                        // like continue and the loop goes on.
                        return@forEachIndexed
                    }
                }
                
                // The group id is the family member id, which onItemBtnClick uses to find the
                // student. idAux holds the permission record id, which onItemSwitchClick sends.
                listGroupAdapter.add(
                    AdapterItemListModel(
                    id = familyMember.idFamilyMember,
                    title = familyMember.alumn!!.name+" "+familyMember.alumn!!.lastName+" "+familyMember.alumn!!.motherLastName,
                    subList = listItemPermission,
                    subListAux = subListPermissionCategoryCommunication,
                    switch = activatePermissionFamilyMember,
                    idAux = idFamilyMemberPermission,
                ))
            }
        }

        if(listGroupAdapter.size > 1)
            // Boolean order puts false before true, so disabled groups come first. Example: [Ana
            // on, Luis off] becomes [Luis off, Ana on]. sortWith is stable, so groups with the
            // same flag keep family order.
            listGroupAdapter.sortWith(compareBy<AdapterItemListModel> { it.switch })

        // A new adapter is created on every call, with this activity passed as all three listener
        // arguments.
        adapter = ListPermissionGroupAdapter(listGroupAdapter, listCategoryCommunication, this, this, this)

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // The divider is added only once, because loadAlumns runs again after every reset on the
        // same RecyclerView.
        if (binding.rvList.itemDecorationCount == 0)
            binding.rvList.addItemDecoration(DividerItemDecoration(binding.rvList.context, DividerItemDecoration.VERTICAL))
    }

    /**
     * Rebuilds the checklist from the catalogue. Unlike loadAlumns, it looks at all of the current
     * member's records, whatever student they belong to.
     */
    private fun loadPermission() {
        listPermissions.clear()
        // Declared outside the loop, so the flag carries over between catalogue entries. Each row
        // gets the isEnabled of the last record examined for it; with no records it stays true.
        var activatePermissionFamilyMember = true
        listFamilyPermission.forEachIndexed { _, familyPermission ->
            var permise = false
            for (permission in familyMemberCurrent.listPermission) {
                activatePermissionFamilyMember = permission.isEnabled
                permise = permission.listFamilyPermission.filter { it.idFamilyPermission == familyPermission.idFamilyPermission }.count() > 0
                if(permise) {
                    break
                }
            }
            listPermissions.add(
                AdapterItemListModel(
                id = familyPermission.idFamilyPermission,
                title = familyPermission.name,
                checked = permise,
                switch = activatePermissionFamilyMember
            ))
        }

        adapterPermission = ListPermissionItemAdapter(listPermissions, this)
        // Lays out the checklist as a two-column grid.
        binding.rvListPermission.layoutManager = GridLayoutManager(this, 2)
        binding.rvListPermission.adapter = adapterPermission
    }

    /**
     * Clears the group rows and re-runs validation, which fetches the family again and rebuilds
     * the list.
     */
    private fun reset() {
        listGroupAdapter.clear()
        validation()
    }

    /*****************************************
     * Services
     *****************************************/
    private fun validation() {
        // Builds the family lookup from the stored user id and passes it to findFamily.
        val findFamilyRequest = FindFamilyMemberRequest(

        )

        // A missing user id returns with no message. An empty one shows message "005" and stops.
        val userId = util.preferences?.getPreference("SMUSERID")
        var haveOK = true

        val isAlumn = util.preferences?.getBooleanPreference("SMISALUMN")
        if(userId == null) {
            return
        }

        if(userId.isEmpty()) {
            haveOK = false
        }

        if(!haveOK) {
            util.resolverMessage?.messageApp("005")
            return
        }

        // isAlumn is nullable, so the == true check sends both null and false down the tutor
        // branch.
        if(isAlumn == true) {
            findFamilyRequest.idAlumn = userId
        } else {
            findFamilyRequest.idTutor = userId
        }

        findFamily(findFamilyRequest)
    }

    /**
     * Fetches the catalogue on the IO dispatcher. On success it stores the catalogue and continues
     * to validation; every failure branch pauses the loader and shows a message.
     */
    private fun findFamilyPermission(findFamilyPermissionRequest: FindFamilyPermissionRequest) {
        ltoPlay()
        lifecycleScope.launch(){
            try {
                val clientResponse = withContext(Dispatchers.IO) {
                    findFamilyPermissionResponse(findFamilyPermissionRequest)
                }

                // The body is parsed before the status check, so a server error code can still be
                // shown for a non-OK response. Without a code, the message comes from the HTTP
                // status.
                val baseResponse = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
                if(clientResponse.status == HttpStatusCode.OK) {
                    if(baseResponse.code == ErrorCode.Successfull) {
                        val record = baseResponse.records
                        val json = util.gson.toJson(record)
                        // Converts the records into typed objects by writing them back to JSON and
                        // parsing them as an array.
                        val list = util.gson.fromJson(json, Array<FamilyPermissionResponse>::class.java).toMutableList()

                        // The loader is not paused on this path. When validation reaches
                        // findFamily, that method's finally block hides it.
                        listFamilyPermission = list
                        validation()
                    } else {
                        ltoPause()
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    }
                } else if (!baseResponse.code.isNullOrEmpty()) {
                    ltoPause()
                    util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                } else {
                    ltoPause()
                    util.resolverMessage?.messageStatusCode(clientResponse.status)
                }
            } catch (e: Exception) {
                ltoPause()
                Log.d("Error Family", e.message.toString())
            }
        }
    }

    /**
     * Reloads the family on the IO dispatcher, finds the edited member again and builds the list
     * that matches the member's type.
     */
    private fun findFamily(findFamilyRequest: FindFamilyMemberRequest) {
        ltoPlay()
        lifecycleScope.launch(){
            try {
                val clientResponse = withContext(Dispatchers.IO) {
                    findFamilyMemberResponse(findFamilyRequest)
                }

                val baseResponse = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
                if(clientResponse.status == HttpStatusCode.OK) {
                    if(baseResponse.code == ErrorCode.Successfull) {
                        val record = baseResponse.records
                        val json = util.gson.toJson(record)
                        val families = util.gson.fromJson(json, Array<FamiliyResponse>::class.java).toMutableList()

                        // Each record overwrites family, so the last one wins. An empty result
                        // leaves the previous family in place.
                        families.forEach() { familyRes ->
                            family = familyRes
                        }

                        // Looks up the member by idFamilyMember in the fresh data, so the lists
                        // reflect what the server returned rather than the intent JSON.
                        family.listFamilyMember.indexOfFirst { it.idFamilyMember == idFamilyMember }.also { index ->
                            if (index != -1) familyMemberCurrent = family.listFamilyMember[index]
                        }

                        if(familyMemberCurrent.userType == "ALUMN") {
                            loadPermission()
                        } else {
                            loadAlumns()
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    }
                } else if (!baseResponse.code.isNullOrEmpty()) {
                    util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                } else {
                    util.resolverMessage?.messageStatusCode(clientResponse.status)
                }
            } catch (e: Exception) {
                Log.d("Error Family", e.message.toString())
            } finally {
                // Pauses the loader on every outcome, including the success path that
                // findFamilyPermission left running.
                ltoPause()
            }
        }
    }

    /**
     * Appends five fixed categories. It is called once, from init.
     */
    private fun findCategoryCommunication() {
        listCategoryCommunication.add(CategoryCommunicationResponse(description = "Notificacion"))
        listCategoryCommunication.add(CategoryCommunicationResponse(description = "Finance"))
        listCategoryCommunication.add(CategoryCommunicationResponse(description = "Academic"))
        listCategoryCommunication.add(CategoryCommunicationResponse(description = "Support"))
        listCategoryCommunication.add(CategoryCommunicationResponse(description = "Security"))
    }

    /**
     * Sends one permission update. position is the group row whose button onItemBtnClick toggled,
     * or -1 when the save button sent the request.
     */
    private fun updateFamilyMemberPermission(updateFamilyMemberPermissionRequest: UpdateFamilyMemberPermissionRequest, position: Int) {
        ltoPlay()
        lifecycleScope.launch(){
            try {
                val clientResponse = withContext(Dispatchers.IO) {
                    updateFamilyMemberPermissionResponse(updateFamilyMemberPermissionRequest)
                }

                val messageValidationResponseType = MessageValidationResponse::class.java
                val messageValidationResponse = util.gson.fromJson(clientResponse.result, messageValidationResponseType)

                if(clientResponse.status == HttpStatusCode.OK) {
                    if(messageValidationResponse.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        // Only a successful update stores the SMACTIONEXECUTE preference.
                        util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TAX_LIST")

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(messageValidationResponse.code, messageValidationResponse.message, messageValidationResponse.description)
                    }
                } else if (!messageValidationResponse.code.isNullOrEmpty()) {
                    util.resolverMessage?.messageStatusCodeSM(messageValidationResponse.code, messageValidationResponse.message, messageValidationResponse.description)
                } else {
                    util.resolverMessage?.messageStatusCode(clientResponse.status)
                }
            } catch (e: Exception) {
                // Rethrows cancellation so a cancelled coroutine ends instead of showing a
                // message. Any other exception shows the default message.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                // onItemBtnClick toggles this row before sending, so it is toggled a second time
                // here once the request ends, whatever the outcome.
                if(position > -1) {
                    adapter.toggleButton(position)
                }
                ltoPause()
            }
        }
    }

    /**
     * Enables or disables one permission record, then rebuilds the group list from the server.
     */
    private fun disabledEnabledFamilyMember(enabledDisabledFamilyMemberRequest: EnabledDisabledFamilyMemberRequest) {
        ltoPlay()
        // Cleared before the request, because the reset in the finally block rebuilds the rows
        // from scratch.
        listGroupAdapter.clear()
        lifecycleScope.launch(){
            try {
                val clientResponse = withContext(Dispatchers.IO) {
                    disabledEnabledFamilyMemberResponse(enabledDisabledFamilyMemberRequest)
                }

                val messageValidationResponseType = MessageValidationResponse::class.java
                val messageValidationResponse = util.gson.fromJson(clientResponse.result, messageValidationResponseType)

                if(clientResponse.status == HttpStatusCode.OK) {
                    if(messageValidationResponse.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TAX_LIST")

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(messageValidationResponse.code, messageValidationResponse.message, messageValidationResponse.description)
                    }
                } else if (!messageValidationResponse.code.isNullOrEmpty()) {
                    util.resolverMessage?.messageStatusCodeSM(messageValidationResponse.code, messageValidationResponse.message, messageValidationResponse.description)
                } else {
                    util.resolverMessage?.messageStatusCode(clientResponse.status)
                }
            } catch (e: Exception) {
            } finally {
                // Runs on every outcome, so the list always reloads from the server after the
                // request.
                reset()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /*************************************** LISTENERS ***************************************/
    override fun onItemGrpParentClick(v: View?, position: Int, obj: AdapterItemListModel) {

    }

    override fun onItemClick(v: View?, position: Int, data: AdapterItemListModel) {

    }

    /**
     * Sends the checked permissions and every listed category title for the student behind this
     * group.
     */
    override fun onItemBtnClick(v: View?, position: Int, obj: AdapterItemListModel) {
        adapter.toggleButton(position)

        var listPermission = mutableListOf<UpdateFamilyPermissionRequest>()
        var listCommunication = mutableListOf<String>()
        obj.subList?.let { list ->
            list.forEach { item: AdapterItemListModel ->
                if(item.checked) {
                    listPermission.add(UpdateFamilyPermissionRequest(item.id))
                }
            }
        }
        obj.subListAux?.let { list ->
            list.forEach { item: AdapterItemListModel ->
                listCommunication.add(item.title)
            }
        }

        // obj.id is the family member id set in loadAlumns. Only members with an alumn become
        // groups, so alumn!! holds for rows built there. If no member matches, nothing is sent.
        val arr = family.listFamilyMember.filter { it.idFamilyMember == obj.id }
        if(arr.isNotEmpty()) {
            val updateFamilyMemberPermissionRequest = UpdateFamilyMemberPermissionRequest(
                familyMemberId = familyMemberCurrent.idFamilyMember,
                alumnId = arr[0].alumn!!.idAlumn,
                listFamilyPermission = listPermission,
                listCategoryComunication = listCommunication
            )
            updateFamilyMemberPermission(updateFamilyMemberPermissionRequest, position)
        }
    }

    override fun onItemCheckClick(v: View, position: Int, data: AdapterItemListModel) {
    }

    /**
     * Adds the selected category to the group's category list when the selection is non-empty and
     * not already present.
     */
    override fun onItemAddClick(v: View?, position: Int, obj: AdapterItemListModel) {
        obj.subListAux?.let { list ->
            obj.selected?.let {
                if (it.isNotEmpty()) {
                    // Checks for duplicates by title. Example: with "Finance" already listed,
                    // selecting "Finance" returns without adding it.
                    val arr = list.filter { it.title == obj.selected }

                    if(arr.isNotEmpty()) return

                    (list as MutableList<AdapterItemListModel>).add(
                        AdapterItemListModel(
                            title = obj.selected,
                            switch = obj.switch
                        )
                    )
                }
            }
        }
    }

    override fun onItemSwitchClick(v: View?, position: Int, obj: AdapterItemListModel) {
        // Flips the flag locally first, so the request carries the new value together with the
        // record id kept in idAux.
        obj.switch = !obj.switch
        disabledEnabledFamilyMember(EnabledDisabledFamilyMemberRequest(
            idFamilyMemberPermission = obj.idAux,
            isEnabled = obj.switch
        ))
    }

    /*************************************** GRAL FUNCTIONS ***************************************/
    private fun ltoPlay() {
        // For an ALUMN member the save button is hidden while a request runs, so it cannot be
        // pressed during the request.
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
        if(familyMemberCurrent.userType == "ALUMN")
            binding.btnSavePermission.visibility = View.GONE
    }

    /**
     * Mirrors ltoPlay: stops the animation, hides the loader and shows the save button again for
     * an ALUMN member.
     */
    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
        if(familyMemberCurrent.userType == "ALUMN")
            binding.btnSavePermission.visibility = View.VISIBLE


    }
}
