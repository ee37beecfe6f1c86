/*
 * Shows an institution's documents and its "my school" sections to the current user. onCreate
 * reads the premium flag, logo URL and institution name from preferences, picks the user through
 * getTypeUser, and then uses permissions to show the lists or a lock panel. Only when the user is
 * allowed does it start two independent loads, each on Dispatchers.IO inside lifecycleScope, with
 * view updates back on the main thread. findDocumentAbout maps the institutional documents into
 * models that groupDocumentsByCampus nests by campus and degree; findMySchoolDocuments builds one
 * group per campus with text sections and a gallery. Adapter callbacks then start downloads, open
 * map locations or links, and record collapse state.
 */
package com.norvivel.schoolmanageralumntutor.ui.aboutUs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic.ListGalleryAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic.ListMySchoolDocumentsGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic.ListMySchoolDocumentsItemAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.document.ListDocumentGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.document.ListDocumentInstitutionDegreeAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.document.ListItemDocumentAdapter
import com.norvivel.schoolmanageralumntutor.databinding.AboutUsLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.MySchoolDocumentsGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.MySchoolDocumentsItemAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindMySchoolDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDocumentInstitutionResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicInstitutionMySchoolResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.GaleryFilesResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.MySchoolDocumentsResponse
import com.norvivel.schoolmanageralumntutor.ui.organization.OrganizationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for five adapter callback interfaces at once. The two onItemClick and two
 * onItemGrpParentClick overrides are told apart only by their parameter types
 * (DocumentAdapterModel versus MySchoolDocumentsItemAdapterModel, and DocumentGroupAdapterModel
 * versus MySchoolDocumentsGroupAdapterModel).
 */
class AboutUsActivity:
    AppCompatActivity(),
    View.OnClickListener,
    ListDocumentInstitutionDegreeAdapter.OnItemCLickListener,
    ListItemDocumentAdapter.OnItemCLickListener,
    ListMySchoolDocumentsGroupAdapter.OnItemCLickListener,
    ListMySchoolDocumentsItemAdapter.OnItemCLickListener,
    ListGalleryAdapter.OnItemCLickListener
{
    private lateinit var binding: AboutUsLayoutBinding
    // Built when the activity is constructed, with the activity as its argument; its calls are
    // made from the IO dispatcher in both load methods.
    val servicesWS = ServicesWS(this)
    private lateinit var adapterGroup: ListDocumentGroupAdapter
    private lateinit var util: Utilities
    private lateinit var rvListGallery: RecyclerView
    private lateinit var adapterGalleryList: ListGalleryAdapter
    // Flat list of institutional documents from the last successful findDocumentAbout; loadAdapter
    // regroups it every time it runs.
    private var listDocument: List<DocumentAdapterModel> = ArrayList()
    private var adapter: ListItemDocumentAdapter? = null
    // Collapse state per group id. It lives only as long as this activity instance, and
    // groupDocumentsByCampus reads it back whenever the list is rebuilt.
    private val adapterGroupCollapse: HashMap<String, Boolean> = HashMap()
    private val superToast = SupertToastUtil(this)
    // Set by getTypeUser; it is sent as isAlumn in the my-school request.
    private var alumnType: Boolean = false
    private var IsPremium: Boolean = false
    private var UrlLogo: String = ""
    // Set by getTypeUser before the permission check in onCreate, which passes it on, and later
    // used as idUser in the my-school request.
    private var uuidUser: String = ""

    // Order matters here: getTypeUser must run before the permission check because that check and
    // the later request both read uuidUser.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutUsLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val context: Context = binding.root.context
        util = Utilities(context)
        val root: View = binding.root
        util.hasNavigationBar(root)
        // Comparing with true turns a missing preferences object or a missing value into false.
        IsPremium = util.preferences?.getBooleanPreference("ISPREMIUM") == true
        // A null result becomes the literal text "null" through toString, not an empty string.
        UrlLogo = util.preferences?.getPreference("URL_LOGO").toString()
        val institutionName = util.preferences?.getPreference("SMINSTITUTIONNAME")
        binding.tbrApp.setNavigationOnClickListener { view -> onBackPressedDispatcher.onBackPressed() }
        binding.tbrApp.setTitle(institutionName)
        getTypeUser()
        // All three areas are hidden first, so that only the branch below decides what becomes
        // visible.
        binding.ctrDocument.visibility = View.GONE
        binding.clLock.visibility = View.GONE
        binding.rvList.visibility = View.GONE
        // Tutors skip the permission lookup; any other user needs INSITUCIONAL_DOCUMENT_VIEW
        // checked against uuidUser.
        if (PermissionUserFamilyMember.isTutor) {
            binding.ctrDocument.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        } else {
            val hasBoardPermission = PermissionUserFamilyMember.VerifyHasPermission(
                "INSITUCIONAL_DOCUMENT_VIEW",
                uuidUser
            )
            if (hasBoardPermission) {
                binding.rvList.visibility = View.VISIBLE
            } else {
                binding.clLock.visibility = View.VISIBLE
                // Returning here leaves the lock panel showing and starts neither request.
                return
            }
        }
        // The two loads run concurrently and may finish in either order; each one shows or hides
        // only its own container.
        findDocumentAbout()
        findMySchoolDocuments()
    }

    // Decides whose data is loaded: an SMALUMNID extra means a specific alumn was passed in, and
    // otherwise the stored user is used. getStringExtra gives null when the extra is absent, and
    // toString turns that into "null", which the comparison detects. For example, an extra "abc"
    // sets alumnType to true and uuidUser to "abc"; with no extra, both values come from
    // preferences.
    private fun getTypeUser() {
        val data: String = intent?.getStringExtra("SMALUMNID").toString()
        if (data != "null") {
            alumnType = true
            uuidUser = data
        } else {
            alumnType = util.preferences?.getBooleanPreference("SMISALUMN") == true
            // The !! requires both a preferences object and a stored SMUSERID; a null here throws
            // a NullPointerException from inside onCreate.
            uuidUser = util.preferences?.getPreference("SMUSERID")!!
        }
    }

    private fun getCopyright(): String {
        return "" + util.dateTimeUtil.getYear() + " "+getString(R.string.copyright)+" v26.09.23"
    }

    override fun onResume() {
        super.onResume()
    }

    // Loads the institutional documents. getResponseCodeFromJson gives null for a blank or
    // unparsable body. With HTTP OK and a Successfull code, the records become the grouped list.
    // With OK and any other code, the message comes from the code. When the status is not OK, the
    // message comes from the HTTP status if there is no code, and from the code otherwise. Any
    // exception only hides the container.
    private fun findDocumentAbout() {
        lifecycleScope.launch {
            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    return@withContext servicesWS.academicServices().findDocumentAbout()
                }

                val jsonResponse = response.result
                val findDocumentAbout = getResponseCodeFromJson(jsonResponse)
                if (response.status == HttpStatusCode.OK) {
                    val listInstitution = ArrayList<DocumentAdapterModel>()
                    if (findDocumentAbout?.code == ErrorCode.Successfull) {
                        // The records are serialized again and read back as
                        // AcademicInstitutionMySchoolResponse, which turns the loosely typed
                        // records into the typed response model.
                        val records = findDocumentAbout?.records
                        val json = util.gson.toJson(records)
                        val institutionResponse =
                            util.gson.fromJson(json, AcademicInstitutionMySchoolResponse::class.java)
                        // distinct() drops entries that equals() treats as the same, so repeated
                        // entries produce a single row.
                        for (obj: AcademicDocumentInstitutionResponse in institutionResponse.listInstitucionalDegree.distinct()) {
                            // The arguments are positional; the empty strings and the final false
                            // fill model fields that this response does not provide.
                            listInstitution.add(
                                DocumentAdapterModel(
                                    "",
                                    obj.idInstitution,
                                    obj.nameInstitution,
                                    obj.idCampus,
                                    obj.nameCampus,
                                    obj.idAcademicDegree,
                                    obj.description,
                                    obj.nameDegree,
                                    obj.name,
                                    obj.urlFile,
                                    obj.mime,
                                    "",
                                    obj.locationPrincipal.latitude,
                                    obj.locationPrincipal.longitude,
                                    "",
                                    false
                                )
                            )
                        }
                        // The institution label is taken from the first entry; an empty result
                        // hides the whole document container.
                        if (listInstitution.size > 0) {
                            binding.lblInstitution.text = listInstitution.first().nameInstitution
                            listDocument = listInstitution
                            loadAdapter()
                            binding.ctrDocument.visibility = View.VISIBLE
                        } else {
                            binding.ctrDocument.visibility = View.GONE
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(findDocumentAbout?.code)
                        binding.ctrDocument.visibility = View.GONE
                    }
                } else {
                    // When parsing failed, findDocumentAbout is null, the safe call also gives
                    // null, and the message falls back to the HTTP status.
                    if (findDocumentAbout?.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                        binding.ctrDocument.visibility = View.GONE
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(findDocumentAbout?.code)
                        binding.ctrDocument.visibility = View.GONE
                    }
                }
            } catch (ex: Exception) {
                binding.ctrDocument.visibility = View.GONE
            }
        }
    }

    // Returns null instead of throwing for null, blank or malformed JSON, so callers must use safe
    // calls on the result. Gson fills Kotlin properties by reflection, so a key missing from the
    // JSON leaves that property null even when its type is declared non-null.
    fun getResponseCodeFromJson(jsonString: String?): ResponseData? {
        if (jsonString.isNullOrBlank()) {
            // Manejar el caso en el que la cadena JSON es nula o está en blanco
            return null
        }

        val gson = Gson()
        return try {
            gson.fromJson(jsonString, ResponseData::class.java)
        } catch (e: Exception) {
            // Manejar errores de deserialización
            null
        }
    }

    // Response envelope read by getResponseCodeFromJson; each SerializedName maps a PascalCase
    // JSON key, and counts and pages are kept as strings.
    data class ResponseData(
        @SerializedName("TotalRecords") val totalRecords: String,
        @SerializedName("Records") val records: RecordsList,
        @SerializedName("CurrentPage") val currentPage: String,
        @SerializedName("TotalPages") val totalPages: String,
        @SerializedName("Code") val code: String,
        @SerializedName("Message") val message: String
    )

    // Shape of Records as ResponseData sees it; findDocumentAbout converts it again into its own
    // response model instead of reading these fields.
    data class RecordsList(
        @SerializedName("ListInstitucionalDegree") val listInstitucionalDegree: List<InstitucionalDegree>?,
        @SerializedName("ListMySchool") val listMySchool: List<Any>?
    )

    // One institutional document together with its institution, campus and degree, as sent in
    // ListInstitucionalDegree.
    data class InstitucionalDegree(
        @SerializedName("IdInstitution") val idInstitution: String,
        @SerializedName("NameInstitution") val nameInstitution: String,
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("NameCampus") val nameCampus: String,
        @SerializedName("IdAcademicDegree") val idAcademicDegree: String,
        @SerializedName("Description") val description: String,
        @SerializedName("NameDegree") val nameDegree: String,
        @SerializedName("IdInstitutionalDocument") val idInstitutionalDocument: String,
        @SerializedName("Name") val name: String,
        @SerializedName("UrlFile") val urlFile: String,
        @SerializedName("Mime") val mime: String,
        @SerializedName("LocationPrincipal") val locationPrincipal: LocationPrincipal,
        @SerializedName("ReadConfirmation") val readConfirmation: Boolean,
        @SerializedName("ListAcademicDegree") val listAcademicDegree: List<Any>? // Aquí puedes usar el tipo genérico "Any" si los elementos de la lista varían
    )

    // Campus coordinates kept as strings; onItemLocationClick checks that both are non-blank
    // before opening a map.
    data class LocationPrincipal(
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("Latitude") val latitude: String,
        @SerializedName("Longitude") val longitude: String
    )

    // Requests one page of up to 100 campus records with their ListGaleryFiles relation, for the
    // user and alumn flag set by getTypeUser; isEmployee is always false here. Each campus record
    // becomes one group that holds its text sections and its gallery.
    private fun findMySchoolDocuments() {
        // Crea un objeto de consulta
        val body = FindMySchoolDocumentsRequest()

        // Configura la paginación
        val pagination = PaginationRequest()
        // The page size is a string. Only this first page is requested, so records past 100 are
        // not loaded.
        pagination.perPager = "100"
        pagination.includesRelations = mutableListOf("ListGaleryFiles")
        body.pagination = pagination
        body.idUser = uuidUser
        body.isAlumn = alumnType
        body.isEmployee = false

        lifecycleScope.launch {
            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    return@withContext servicesWS.academicServices().findMySchoolDocuments(body)
                }
                val jsonResponse = response.result
                // Unlike findDocumentAbout, this parse is not guarded; malformed JSON or a null
                // body throws and ends in the catch, which hides the container.
                val baseResponse = util.gson.fromJson(jsonResponse, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    val listAddCampus: ArrayList<MySchoolDocumentsGroupAdapterModel> = ArrayList()
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val records = baseResponse?.records
                        val json = util.gson.toJson(records)
                        val schoolDocuments =
                            util.gson.fromJson(json, Array<MySchoolDocumentsResponse>::class.java)

                        // Each record describes one campus; its sections go into
                        // listMySchoolProperty and its gallery goes into the campus group.
                        for (obj: MySchoolDocumentsResponse in schoolDocuments) {

                            // Items
                            val listMySchoolProperty: ArrayList<MySchoolDocumentsGroupAdapterModel> =
                                ArrayList()

                            // A section is added only when its text is non-empty and its check
                            // flag is set, and the order is fixed: history, values, mission,
                            // vision, social networks, web page. For example, mission "X" with
                            // checkMission true and vision "" gives a campus that holds only the
                            // Misión group.
                            if (obj.history != "" && obj.checkHistory) {
                                // History
                                val listHistory: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                listHistory.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.history
                                    )
                                )
                                // Section groups carry their single item in the third argument,
                                // empty child and gallery lists, and true in the eighth position;
                                // the campus group further down passes false there.
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument,
                                        "Historia",
                                        listHistory,
                                        mutableListOf(),
                                        mutableListOf(),
                                        false,
                                        false,
                                        true,
                                        false
                                    )
                                )
                            }

                            if (obj.values != "" && obj.checkValues) {
                                // Values
                                val listValues: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                listValues.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.values
                                    )
                                )
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument, "Valores", listValues, mutableListOf(),
                                        mutableListOf(), false, false, true, false
                                    )
                                )
                            }

                            if (obj.mission != "" && obj.checkMission) {
                                // Mission
                                val listMission: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                listMission.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.mission
                                    )
                                )
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument,
                                        "Misión",
                                        listMission, mutableListOf(), mutableListOf(), false, false,
                                        true, false
                                    )
                                )
                            }

                            if (obj.vision != "" && obj.checkVission) {
                                // Vision
                                val listVision: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                listVision.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.vision
                                    )
                                )
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument,
                                        "Visión", listVision, mutableListOf(), mutableListOf(), false, false, true,
                                        false
                                    )
                                )
                            }

                            if (obj.socialNetwork != "" && obj.checkSocialNetwork) {
                                // Social Network
                                val listSocialNetwork: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                // Social network and web page items pass a third argument
                                // ("Social" or "Web") that the history, values, mission and vision
                                // items do not pass.
                                listSocialNetwork.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.socialNetwork, "Social"
                                    )
                                )
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument,
                                        "Redes sociales",
                                        listSocialNetwork, mutableListOf(), mutableListOf(), false, false, true, false
                                    )
                                )
                            }

                            if (obj.webPage != "" && obj.checkWebPage) {
                                // Web Page
                                val listWebPage: ArrayList<MySchoolDocumentsItemAdapterModel> =
                                    ArrayList()
                                listWebPage.add(
                                    MySchoolDocumentsItemAdapterModel(
                                        obj.idMySchoolDocument,
                                        obj.webPage, "Web"
                                    )
                                )
                                listMySchoolProperty.add(
                                    MySchoolDocumentsGroupAdapterModel(
                                        obj.idMySchoolDocument,
                                        "Página web", listWebPage, mutableListOf(), mutableListOf(), false, false,
                                        true, false
                                    )
                                )
                            }

                            // Galeria
                            listAddCampus.add(
                                MySchoolDocumentsGroupAdapterModel(
                                    obj.idCampus, obj.campusName,
                                    mutableListOf(), listMySchoolProperty, obj.listGaleryFiles.toMutableList(), false,
                                    false, false, obj.checkListGaleryFiles
                                )
                            )
                        }

                        // An empty list hides the my-school container instead of showing an empty
                        // list.
                        if (listAddCampus.size > 0) {
                            loadSchoolAdapter(listAddCampus)
                            binding.ctrMySchool.visibility = View.VISIBLE
                        } else {
                            binding.ctrMySchool.visibility = View.GONE
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse?.code)
                        binding.ctrMySchool.visibility = View.GONE
                    }
                } else {
                    // The envelope code decides the message: with no code, the message comes from
                    // the HTTP status; otherwise it comes from the code.
                    if (baseResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                        binding.ctrMySchool.visibility = View.GONE
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse?.code)
                        binding.ctrMySchool.visibility = View.GONE
                    }
                }
            } catch (ex: Exception) {
                binding.ctrMySchool.visibility = View.GONE
            }
        }
    }

    // Regroups listDocument and installs a new adapter on every call, with this activity as both
    // the context and the click listener.
    private fun loadAdapter() {

        val listLevel = this.groupDocumentsByCampus(listDocument)

        adapterGroup = ListDocumentGroupAdapter(listLevel, this, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapterGroup

    }

    // Called once for each successful findMySchoolDocuments. It sets the layout, the adapter and a
    // vertical divider on rvListItems.
    private fun loadSchoolAdapter(lst: ArrayList<MySchoolDocumentsGroupAdapterModel>) {

        binding.rvListItems.layoutManager = LinearLayoutManager(this)
        binding.rvListItems.adapter = ListMySchoolDocumentsGroupAdapter(lst, this, this)
        binding.rvListItems.addItemDecoration(
            DividerItemDecoration(
                binding.rvListItems.context,
                DividerItemDecoration.VERTICAL
            )
        )

    }

    // Builds a two-level tree: campus groups whose children are degree groups, and each degree
    // group holds its documents. groupBy keeps keys in the order they first appear. For example,
    // A(campus1, degree1), B(campus1, degree2) and C(campus2, degree1) give two campus groups, and
    // the first one has two degree children. The header name and data of each group come from its
    // first element in the original order.
    private fun groupDocumentsByCampus(
        listDocumentTree: List<DocumentAdapterModel>
    ): ArrayList<DocumentGroupAdapterModel> {
        val listCampus = ArrayList<DocumentGroupAdapterModel>()

        val levelGroup =
            listDocumentTree
                .groupBy { it.getGroupByCampus() }
                .toMutableMap()

        for (group in levelGroup) {

            val listSructure = ArrayList<DocumentGroupAdapterModel>()
            val levelGroupDegree =
                group.value
                    .groupBy { it.getGroupByDegree() }
                    .toMutableMap()

            for (lvl in levelGroupDegree) {
                val lstItem = ArrayList<DocumentAdapterModel>()

                // The items are sorted by nameDegree; sortedBy is stable, so equal names keep
                // their incoming order.
                lstItem.addAll(lvl.value.sortedBy { s -> s.nameDegree })
                // A group the user has never toggled gets false.
                var isCollapse = adapterGroupCollapse.getOrDefault(lvl.key, false)

                listSructure.add(
                    DocumentGroupAdapterModel(
                        lvl.key,
                        lvl.value[0].nameDegree,
                        lstItem, null, false,
                        null, isCollapse, lvl.value[0], ""
                    )
                )
            }

            // Campus groups are marked by true in the fifth argument and by the "CAMPUS" tag,
            // unlike the degree groups above.
            var isCollapse = adapterGroupCollapse.getOrDefault(group.key, false)
            listCampus.add(
                DocumentGroupAdapterModel(
                    group.key, group.value[0].nameCampus, null, listSructure,
                    true, null, isCollapse, group.value[0], "CAMPUS"
                )
            )
        }
        return listCampus
    }

    // Saves the state the adapter reports, so the next groupDocumentsByCampus call rebuilds the group
    // collapsed or expanded as the user left it.
    override fun onItemGrpParentClick(view: View?, position: Int, data: DocumentGroupAdapterModel?) {
        // The data!! requires the adapter to pass a group; replace and put together amount to one
        // put keyed by the group id.
        if (adapterGroupCollapse.containsKey(data!!.id)) {
            adapterGroupCollapse.replace(data.id, data.isCollapse)
        } else {
            adapterGroupCollapse.put(data.id, data.isCollapse)
        }
    }

    // Opens the map only when both coordinates are non-blank after trimming. For example, latitude
    // "19.4" and longitude "-99.1" give maps?q=loc:19.4,-99.1, sent as an ACTION_VIEW intent.
    override fun onItemLocationClick(view: View?, position: Int, data: DocumentGroupAdapterModel?) {
        if (data!!.data.latitude.trim().isNotEmpty() && data.data.longitude.trim().isNotEmpty()) {
            val uri: String =
                "http://maps.google.com/maps?q=loc:" + data.data.latitude + "," + data.data.longitude
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
        }
    }

    override fun onItemOranizationClick(view: View?, position: Int, data: DocumentGroupAdapterModel?) {
        // Starts OrganizationActivity without extras, whichever group was tapped.
        val intent = Intent(this, OrganizationActivity::class.java)
        startActivity(intent)
    }

    override fun onClick(v: View?) {}

    override fun onItemClick(view: View?, position: Int, data: DocumentAdapterModel?) {
        // A tap on a document row starts its download; the !! requires the adapter to pass the
        // row's model.
        downloadFromUrl(data!!)
    }

    // Queues the file with the system DownloadManager into the public Downloads folder. The file
    // name is the document name plus an extension chosen from the MIME type. Failures are logged
    // and reported with an error toast.
    private fun downloadFromUrl(data: DocumentAdapterModel) {
        try {
            var extension: String = ""
            // Only two MIME types get an extension; the second check keeps the earlier result
            // unless the type is image/jpeg. For example, name "Plan" with image/jpeg becomes
            // Plan.jpeg, while text/plain stays "Plan".
            extension = if (data.mime == "application/pdf") {
                ".pdf"
            } else {
                extension
            }
            extension = if (data.mime == "image/jpeg") {
                ".jpeg"
            } else {
                extension
            }
            val url = data.urlFile
            // DownloadManager.Request throws IllegalArgumentException for a URI that is not http
            // or https. The catch below then logs the error and shows an error toast.
            val request = DownloadManager.Request(Uri.parse(url))
            // Both Wi-Fi and mobile networks are allowed, so the download does not wait for Wi-Fi.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(getString(R.string.downloading)) //Title for notification.
            request.setDescription(getString(R.string.paymentReference)) //Description.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //Show download progress in notification.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                data.name + extension
            ) //Destination Path
            request.setMimeType(data.mime)
            val downloadManager: DownloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // The returned download id is not kept; progress and completion show only in the
            // system notification.
            downloadManager.enqueue(request)

            // This toast means the request was queued, not that the file has finished downloading.
            superToast.info(getString(R.string.downloading))

        } catch (ex: Exception) {
            Log.e("AboutUsActivity", "Document download could not be started", ex)
            superToast.error(getString(R.string.error))
            return
        }
    }

    override fun onItemGalleryClick(v: View, position: Int, data: GaleryFilesResponse) {

    }

    // Sets a listener on the given view, so the gallery opens on the next tap of that view, with
    // the clicked group's gallery list.
    override fun onItemExtendedClick(
        v: View,
        position: Int,
        obj: MySchoolDocumentsGroupAdapterModel
    ) {
        v.setOnClickListener {
            showGallery(obj.listGallery, position)
        }
    }

    // Builds a new bottom sheet on each call, with the gallery in a three-column vertical grid;
    // the defaults allow a call with no arguments to show an empty grid.
    private fun showGallery(lst: List<GaleryFilesResponse> = ArrayList(), position: Int = 0) {

        val dialog: BottomSheetDialog
        val root = layoutInflater.inflate(R.layout.list_gallery_layout, null)
        val contextRoot: Context = binding.root.context
        dialog = BottomSheetDialog(contextRoot, R.style.Theme_Material3_Light_BottomSheetDialog)
        // These fields are overwritten on each call, so they always point at the most recently
        // opened sheet.
        rvListGallery = root.findViewById(R.id.rvList)
        adapterGalleryList = ListGalleryAdapter(lst, this)
        rvListGallery.layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)

        rvListGallery.adapter = adapterGalleryList

        dialog.setContentView(root)
        val window = dialog.window
        if (window != null) {
            // The dialog window background is set to transparent, so only the inflated layout
            // draws its own background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    override fun onItemGrpParentClick(
        view: View,
        position: Int,
        obj: MySchoolDocumentsGroupAdapterModel
    ) {

    }

    override fun onItemClick(
        view: View,
        position: Int,
        data: MySchoolDocumentsItemAdapterModel
    ) {
        // Uses the item's title text as the URI and hands it to whatever app handles ACTION_VIEW
        // for it.
        val uri: String = data.title
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }
}
