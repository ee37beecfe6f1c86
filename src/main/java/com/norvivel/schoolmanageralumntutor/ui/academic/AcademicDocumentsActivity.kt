/*
 * Shows a student's custom academic documents as a tree of campus, academic degree, academic
 * setting and documents, and blocks documents whose payments are pending. A tutor's run goes init,
 * then findAlumn to load the tutored students, then initAlumn; a student's run goes init, then
 * initAlumn, using the profile saved in preferences. initAlumn picks the student, checks view
 * permission and calls findCustomDocumentsMobile, which caches the server response and calls
 * generateTreeShort. generateTreeShort builds the tree for idAlumnSelect from that cache, so
 * tapping another avatar rebuilds it without a new request. Tapping a document either opens
 * WebCustomDocumentsActivity or shows why it is blocked.
 */
package com.norvivel.schoolmanageralumntutor.ui.academic

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.Tree.TreeGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.Tree.TreeItemAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.databinding.AcademicDocumentsLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.Tree.TreeAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindCustomDocumentsMobileRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CustomDocumentsArticlesResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CustomDocumentsConceptsResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CustomDocumentsMobileResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.HistoryCustomDocument
import com.norvivel.schoolmanageralumntutor.ui.web.WebCustomDocumentsActivity

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AcademicDocumentsActivity : AppCompatActivity(),
    ListAvatarAdapter.OnItemCLickListener,
    TreeGroupAdapter.OnItemClickListener,
    TreeItemAdapter.OnItemClickListener {
    /**
     * Set in onCreate; every other method reaches the views through it, so none of them may run
     * before onCreate.
     */
    private lateinit var binding: AcademicDocumentsLayoutBinding
    /**
     * Supplies the preferences, the Gson instance and the message resolver used by the loading and
     * error paths.
     */
    private lateinit var util: Utilities
    /**
     * Rebuilt by each loadAdapterAvatar call; selectItem is only called after that call, because
     * the adapter must exist first.
     */
    private lateinit var adapterAvatar: ListAvatarAdapter
    /**
     * Replaced with a new adapter, never updated in place, whenever the tree is cleared or
     * rebuilt.
     */
    private lateinit var adapterTree: TreeGroupAdapter
    /**
     * One service client shared by both network calls, created when the activity object is
     * constructed.
     */
    val servicesWS = ServicesWS(this)
    private lateinit var dialog: Dialog
    /**
     * Written only by verifyPermissionToView; ltoPlay and ltoPause read it to decide whether to
     * hide and then restore the lock overlay.
     */
    private var hasPermissionView: Boolean = false
    /**
     * Cleared when a document request starts; set again after a successful load and in the finally
     * block.
     */
    private var loadFindDoucment: Boolean = false

    /**
     * Supplies the page number for the document request; reset swaps in a fresh Pagination.
     */
    private var pagination: Pagination = Pagination()

    /**
     * Feeds the avatar strip: for a tutor it holds the students from findAlumn, for a student one
     * entry built from preferences. init clears it, so a refresh does not add duplicates.
     */
    private val alumnList: MutableList<AvatarAdapterModel> = mutableListOf()

    /**
     * The student whose documents are shown; both the tree filter and the permission check use it.
     */
    private var idAlumnSelect: String = ""
    private var alumnName: String = ""
    private var profileAvatarUrl: String = ""

    /**
     * Last successful document response, replaced in full on each success; generateTreeShort reads
     * only this cache.
     */
    private val listCustomDocumentsMobileResponse: MutableList<CustomDocumentsMobileResponse> = mutableListOf()

    /**
     * Sets up the layout and the pull-to-refresh control; a refresh runs init again, which repeats
     * the network requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AcademicDocumentsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        // Going through the back dispatcher lets any registered back callbacks handle the toolbar
        // arrow.
        binding.tbrApp.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefresh.setOnRefreshListener {
            init()
        }
        init()
    }

    /**
     * The tutor path is asynchronous: findAlumn fills alumnList and then calls initAlumn itself,
     * so initAlumn is not called here on that path.
     */
    private fun init() {
        var requestFind: String
        alumnList.clear()
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            requestFind = util.preferences?.getPreference("SMUSERID").toString()
            findAlumn(requestFind)
            ////////////////// ALUMNOS POR TUTOR ///////////////////////
        } else initAlumn()
    }

    /**
     * The tutor and student checks are two separate ifs, so both blocks run one after the other
     * when both flags are true; any exception is only logged.
     */
    private fun initAlumn() {
        var requestFind: String
        var requestFindCustonDoc: FindCustomDocumentsMobileRequest
        try {
            if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) { //// MODULE TUTOR
                requestFind = util.preferences?.getPreference("SMUSERID").toString()
                // The adapter must be built before selectItem is called on it below.
                loadAdapterAvatar()
                // The first student is the default selection; with an empty list idAlumnSelect
                // keeps its earlier value, which starts as an empty string.
                if (alumnList.isNotEmpty()) {
                    idAlumnSelect = alumnList[0].id
                    binding.lblName.text = alumnList[0].description
                    alumnName = alumnList[0].description
                    adapterAvatar.selectItem(0)
                }
                // Runs after idAlumnSelect is set, because the permission is checked for that
                // student.
                verifyPermissionToView()

                // The tutor request is built from the user id and an empty first argument; the
                // whole response is cached, and generateTreeShort keeps only entries whose idAlumn
                // matches the selection.
                requestFindCustonDoc = FindCustomDocumentsMobileRequest("", requestFind)
                findCustomDocumentsMobile(requestFindCustonDoc)
                /////////////CUSTOM DOC/////////////////
            }

            if (util.preferences?.getBooleanPreference("SMISALUMN") == true) { //// MODULE ALUMNO
                idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
                alumnName = util.preferences?.getPreference("SMPROFILENAME").toString()
                profileAvatarUrl = util.preferences?.getPreference("SMPROFILEPICTURE").toString()

                // The filter card is disabled because a student sees only their own entry.
                binding.crdFilter.isEnabled = false
                // The single avatar is built from the profile values read from preferences just
                // above.
                alumnList.add(AvatarAdapterModel(
                    id = idAlumnSelect,
                    avatar = profileAvatarUrl,
                    title = alumnName,
                    description = alumnName
                ))
                loadAdapterAvatar()

                if (alumnList.size > 0) {
                    idAlumnSelect = idAlumnSelect
                    binding.lblName.text = alumnName
                    adapterAvatar.selectItem(0)
                }
                verifyPermissionToView()

                requestFindCustonDoc = FindCustomDocumentsMobileRequest(idAlumn = idAlumnSelect)
                findCustomDocumentsMobile(requestFindCustonDoc)
                /////////////CUSTOM DOC/////////////////
            }
        }catch (e: Exception){
            Log.d("error", "${e.message}")
        }
    }

    /**
     * Hides both the list and the lock view first, then shows exactly one of them, and records the
     * result in hasPermissionView.
     */
    private fun verifyPermissionToView() {
        binding.swipeRefresh.visibility = View.GONE
        binding.clLock.visibility = View.GONE
        binding.apply {
            if (PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_CUSTOMDOCUMENT_VIEW", idAlumnSelect)) {
                swipeRefresh.visibility = View.VISIBLE
                hasPermissionView = true
            } else {
                binding.clLock.visibility = View.VISIBLE
                hasPermissionView = false
            }
        }
    }

    /**
     * Puts an empty adapter on the list so no old rows stay visible while the tree is rebuilt,
     * then checks permission again for the current student.
     */
    private fun reset() {
        var emptyTree: MutableList<TreeAdapterModel> = mutableListOf()
        pagination = Pagination()
        adapterTree = TreeGroupAdapter(this,emptyTree,this,this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapterTree
        pagination = Pagination()
        verifyPermissionToView()
    }

    /**
     * Uses a horizontal layout, so the students appear as a row of avatars.
     */
    private fun loadAdapterAvatar() {
        adapterAvatar = ListAvatarAdapter(alumnList, this@AcademicDocumentsActivity)
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvListAvatar.layoutManager = layoutManager
        binding.rvListAvatar.adapter = adapterAvatar
    }

    private fun loadAdapterTree(listTree: MutableList<TreeAdapterModel>) {
        adapterTree = TreeGroupAdapter(this,listTree,this,this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapterTree
    }

    /**
     * Runs on an avatar tap and rebuilds the tree from the cached response, with no network call;
     * ltoPlay and ltoPause both run in this same call.
     */
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        ltoPlay()
        idAlumnSelect = data.id
        adapterAvatar.selectItem(position)
        binding.lblName.text = data.description
        alumnName = data.description
        reset()
        generateTreeShort()
        ltoPause()
    }

    /**
     * Works in two passes: the first builds the tree from the selected student's history, the
     * second decides for each document whether it is disabled. A tree with no nodes shows the
     * pending-configuration view instead of the list.
     */
    private fun generateTreeShort() {
        var listTree: MutableList<TreeAdapterModel> = mutableListOf()
        var findIndex: Int
        var subListDegree: MutableList<TreeAdapterModel>
        var subListCSeting: MutableList<TreeAdapterModel>
        var subListDocument: MutableList<TreeAdapterModel>
        var listValues: MutableList<String>
        var listConcept: List<CustomDocumentsConceptsResponse>
        var listArticle: List<CustomDocumentsArticlesResponse>
        var listDocument: List<HistoryCustomDocument>
        var responseCustomDocument: CustomDocumentsMobileResponse
        var customerableIsPaid = false
        var conceptIsPaid = false
        var hasConcept: Boolean
        var dayAvailability = 0
        var ariticleIsPaid = false
        var hasArticle: Boolean

        // Clears the list and the pagination before building, so a rebuild never shows rows from
        // the previous student.
        reset()

        // Tree: campus -> academic degree -> academic setting -> documents
        listCustomDocumentsMobileResponse.filter { it.idAlumn == idAlumnSelect }.forEach { documents ->
            documents.listAlumnhistory.forEach { alumnhistory -> //// PERIODOS ALUMNO
                subListDocument = mutableListOf()

                // A document is kept for a history entry only if one of its academic degrees
                // matches the entry's degree and its campus equals the entry's campus.
                documents.documents.filter { it.listAcademicDegree.any { acad -> acad.idAcademicDegree == alumnhistory.academicDegreeId } }
                    .filter { it.idCampus == alumnhistory.campusId }
                    .forEach { custom ->
                        listValues = arrayListOf(alumnhistory.alumnId!!,alumnhistory.academicSettingId!!)
                        subListDocument.add(TreeAdapterModel(
                            id = custom.idCustomDocument,
                            title = custom.tittle,
                            listValues = listValues,
                            disable = custom.disable,
                            denyDownload = custom.denyDownload
                        ))
                    }

                // Nodes are merged by id at each level. For example, two history entries with the
                // same campus C and degree D but settings S1 and S2 give one C node, one D node
                // under it and two setting nodes.
                findIndex = listTree.indexOfFirst { it.id == alumnhistory.campusId }
                if (findIndex == -1) {
                    subListCSeting = mutableListOf()
                    subListCSeting.add(TreeAdapterModel(
                        id = alumnhistory.academicSettingId!!,
                        title = "${alumnhistory.schoolCycle!!.description} / ${alumnhistory.period!!.description} / ${alumnhistory.schoolGradeDescription}",
                        subList = subListDocument,
                        isSubGroup = false))

                    subListDegree = mutableListOf()
                    subListDegree.add(TreeAdapterModel(
                        id = alumnhistory.academicDegreeId!!,
                        title = alumnhistory.academicDegree!!.name,
                        subList = subListCSeting,
                        isSubGroup = true))

                    listTree.add(TreeAdapterModel(
                        id = alumnhistory.campusId!!,
                        title = alumnhistory.campus!!.nameCampus,
                        subList = subListDegree,
                        isSubGroup = true))
                } else {
                    // The cast holds because this method itself created every subList as a mutable
                    // list.
                    subListDegree = listTree[findIndex].subList!! as MutableList<TreeAdapterModel>
                    findIndex = subListDegree.indexOfFirst { it.id == alumnhistory.academicDegreeId }
                    if (findIndex == -1) {
                        subListCSeting = mutableListOf()

                        subListCSeting.add(TreeAdapterModel(
                            id = alumnhistory.academicSettingId!!,
                            title = "${alumnhistory.schoolCycle!!.description} / ${alumnhistory.period!!.description} / ${alumnhistory.schoolGradeDescription}",
                            subList = subListDocument,
                            isSubGroup = false))

                        subListDegree.add(TreeAdapterModel(
                            id = alumnhistory.academicDegreeId!!,
                            title = alumnhistory.academicDegree!!.name,
                            subList = subListCSeting,
                            isSubGroup = true)
                        )
                    } else {
                        subListCSeting = subListDegree[findIndex].subList!! as MutableList<TreeAdapterModel>
                        // If the setting already exists under this degree, that history entry's
                        // documents are not added, so the first entry for a setting decides its
                        // documents.
                        if (subListCSeting.none { it.id == alumnhistory.academicSettingId!! }) {
                            subListCSeting.add(TreeAdapterModel(
                                id = alumnhistory.academicSettingId!!,
                                title = "${alumnhistory.schoolCycle!!.description} / ${alumnhistory.period!!.description} / ${alumnhistory.schoolGradeDescription}",
                                subList = subListDocument,
                                isSubGroup = false))
                        }
                    }
                }
            }
        }

        // Disable documents whose concepts or articles are unpaid
        listTree.forEach { campus ->
            campus.subList!!.forEach { degree ->
                degree.subList!!.forEach { setting ->
                    if (!setting.isSubGroup && setting.subList != null) {
                        // Every flag is reset for each document, so no result carries over from
                        // the previous document.
                        setting.subList!!.forEach { document ->
                            responseCustomDocument = CustomDocumentsMobileResponse()

                            if (document.listValues == null)
                                return@forEach

                            // If no response matches the document's alumn id, the empty response
                            // created above stays, the lookups below find nothing, and the
                            // document keeps its current state.
                            listCustomDocumentsMobileResponse.find { it.idAlumn == document.listValues!![0] }?.let { responseCustomDocument = it }
                            listConcept = mutableListOf()
                            listArticle = mutableListOf()
                            customerableIsPaid = false
                            dayAvailability = 0
                            hasConcept = false
                            conceptIsPaid = false
                            hasArticle = false
                            ariticleIsPaid = false

                            responseCustomDocument.documents.find { it.idCustomDocument == document.id }?.let { doc ->
                                listConcept = doc.listConcept
                                listArticle = doc.listArticle
                                // The server's own disable flag is copied here; when it is true,
                                // none of the payment rules below run.
                                customerableIsPaid = doc.disable
                                // Only a positive availableDays opens the viewing-day window;
                                // null, zero or negative values leave it at 0.
                                if(doc.availableDays != null){
                                    if(doc.availableDays!! > 0){
                                        dayAvailability = doc.availableDays!!
                                    }
                                }
                            }

                            listDocument = mutableListOf()
                            // Uses the history entry for the document's academic setting, and only
                            // if that entry lists at least one concept; its visibility list is
                            // kept for the day-window step.
                            responseCustomDocument.listAlumnhistory.find { it.academicSettingId == document.listValues!![1] && it.listConcepts.count() > 0 }?.let { pay ->
                                listDocument = pay.listCustomVisible
                                // Payment entries are checked in order, and the first one that
                                // matches any concept required by the document decides
                                // conceptIsPaid. If several required concepts match that same
                                // entry, the last match wins.
                                for (pyConcept in pay.listConcepts) {
                                    hasConcept = false
                                    listConcept.forEach { cpConcept ->
                                        if (cpConcept.idConcept == pyConcept.idConcept) {
                                            conceptIsPaid = pyConcept.isPaid
                                            hasConcept = true
                                        }
                                    }
                                    if (hasConcept)
                                        break
                                }
                                // Articles follow the same rule as concepts: the first matching
                                // payment entry decides ariticleIsPaid.
                                for (pyArticle in pay.listArticles) {
                                    hasArticle = false
                                    listArticle.forEach { cpArticle ->
                                        if (cpArticle.idArticle == pyArticle.idArticle) {
                                            ariticleIsPaid = pyArticle.isPaid
                                            hasArticle = true
                                        }
                                    }
                                    if (hasArticle)
                                        break
                                }
                            }

                            // Worked cases: concept matched and unpaid, no article, gives
                            // disabled; article matched and unpaid, no concept, gives disabled;
                            // both matched and unpaid gives disabled; concept unpaid with article
                            // paid matches none of the three rules and stays enabled.
                            if(!customerableIsPaid){
                                if (hasConcept && !conceptIsPaid && hasArticle && !ariticleIsPaid)
                                    document.disable = true

                                 if (hasConcept && !conceptIsPaid && !hasArticle)
                                    document.disable = true

                                if (hasArticle && !ariticleIsPaid && !hasConcept)
                                    document.disable = true

                                // For a document still enabled that has a viewing-day window and a
                                // matched concept or article, its visibility comes from the
                                // matching visibility entry, and daysActiveViewing selects the
                                // day-viewing message on tap. Without a matching entry it is left
                                // unchanged.
                                if(!document.disable && dayAvailability > 0){
                                    if(hasConcept || hasArticle){
                                        for (doc in listDocument) {
                                            if(document.id == doc.idCustomDocument){
                                                document.disable = !doc.isVisible
                                                document.daysActiveViewing = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if(listTree.size > 0) {
            binding.ltoConfigPending.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
        else {
            binding.ltoConfigPending.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        }
        loadAdapterTree(listTree)
    }

    /**
     * Group rows need no action; expanding them is left to the adapter.
     */
    override fun onItemGrpParentClick(v: View, position: Int, obj: TreeAdapterModel) {

    }

    /**
     * The disable check comes before the download check; a document that passes both opens the web
     * viewer. If the leaf does not have exactly two values, the alumn id and setting id extras are
     * sent as empty strings.
     */
    override fun onTreeItemClick(v: View, position: Int, obj: TreeAdapterModel) {
        var idAcadSetng = ""
        var idAlumno = ""
        val intent: Intent

        if(obj.disable){
            if(obj.daysActiveViewing){
                ShowDialog(getString(R.string.msjDocumentsCustomerDayViewing))
            }
            else {
                ShowDialog(getString(R.string.msjDocumentsCustomer))
            }
        } else if(obj.denyDownload){
            ShowDialog(getString(R.string.msjDocumentsCustomerDownload))
        }
        else {
            if(obj.listValues != null){
                if(obj.listValues!!.count() == 2){
                    idAlumno = obj.listValues!![0]
                    idAcadSetng = obj.listValues!![1]
                }
            }

            intent = Intent(this, WebCustomDocumentsActivity::class.java)
            intent.putExtra("SMALUMNID", idAlumno)
            intent.putExtra("SMIDACADEMICSETTING", idAcadSetng)
            intent.putExtra("SMIDCUSTOMDOCUMENT", obj.id)
            intent.putExtra("DOWNLOAD_ONLY", true)
            startActivity(intent)
        }
    }

    /**
     * Runs the request on the IO dispatcher and parses the result back on the main thread. On
     * success it replaces the cache in full and rebuilds the tree; the finally block always stops
     * the refresh spinner and the loader.
     */
    private fun findCustomDocumentsMobile(request: FindCustomDocumentsMobileRequest) {
        ltoPlay()

        // This local pagination hides the field of the same name; only the next page number is
        // taken from the field.
        val pagination = PaginationRequest(this.pagination.getNextPage)
        pagination.includesRelations = mutableListOf("")

        request.pagination = pagination

        var baseResponse: BaseResponse?
        var listResponse: Array<CustomDocumentsMobileResponse>
        var responseServices: ClientResponse

        loadFindDoucment = false
        lifecycleScope.launch {
            try {
                responseServices = withContext(Dispatchers.IO){ servicesWS.alumnServices().findCustomDocumentsMobile(request) }
                // Gson returns null for an empty body, which is why the non-OK branch checks
                // baseResponse for null before reading its code.
                baseResponse = util.gson.fromJson(responseServices.result, BaseResponse::class.java)
                if (responseServices.status == HttpStatusCode.OK) {
                    if (baseResponse!!.code == ErrorCode.Successfull) {
                        listResponse = util.gson.fromJson(util.gson.toJson(baseResponse!!.records), Array<CustomDocumentsMobileResponse>::class.java)
                        // The cache is cleared only after a successful parse, so a failed request
                        // keeps the previous documents.
                        listCustomDocumentsMobileResponse.clear()
                        listResponse.forEach { doc ->
                            listCustomDocumentsMobileResponse.add(doc)
                        }

                        loadFindDoucment = true
                        generateTreeShort()
                    } else { util.resolverMessage?.messageStatusCodeSM(baseResponse!!.code) }
                } else {
                    // An unreadable body shows a fixed app message; otherwise the server's code is
                    // shown if present, else the HTTP status.
                    if (baseResponse == null) { util.resolverMessage?.messageApp("012") }
                    else {
                        if (!baseResponse!!.code.isNullOrEmpty()) { util.resolverMessage?.messageStatusCodeSM(baseResponse!!.code) }
                        else { util.resolverMessage?.messageStatusCode(responseServices.status) }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(binding.root.context, "${e.message}", Toast.LENGTH_SHORT).show()
            } finally{
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
                loadFindDoucment = true
            }
        }
    }

    /**
     * While the loader is visible the lock overlay is hidden so the two do not overlap; ltoPause
     * shows it again when there is no permission, so the two calls must come in pairs.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
        binding.apply {
            if(!hasPermissionView){
                clLock.visibility = View.GONE
            }
        }
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
        binding.apply {
            if(!hasPermissionView){
                clLock.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks for one large page with the related alumn, tutor and campus records, flattens every
     * student of every result into alumnList, then continues with initAlumn. Each failure path
     * stops the refresh spinner itself, because the document request that would normally do it is
     * never made.
     */
    fun findAlumn(userID: String) {
        val pagination = PaginationRequest()
        pagination.perPager = "2000"
        pagination.includesRelations = mutableListOf("Alumn", "Tutor", "Alumn.Campus")

        val findAlumnRequest = FindAlumnAsTutorRequest(userID, pagination)

        var baseResponse: BaseResponse
        var listResponse: Array<AlumnAsTutorResponse>
        var responseServices: ClientResponse

        lifecycleScope.launch {
            try {
                responseServices = withContext(Dispatchers.IO){ servicesWS.alumnServices().findAlumnAsTutor(findAlumnRequest) }
                baseResponse = util.gson.fromJson(responseServices.result, BaseResponse::class.java)
                if (responseServices.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        listResponse = util.gson.fromJson(util.gson.toJson(baseResponse.records), Array<AlumnAsTutorResponse>::class.java)
                        alumnList.clear()

                        listResponse.forEach { response ->
                            response.alumns.forEach { obj ->
                                alumnList.add(
                                    AvatarAdapterModel(
                                        id = obj.idAlumn,
                                        avatar = obj.url,
                                        title = obj.name,
                                        description = obj.getNameFull
                                    )
                                )
                            }
                        }
                        initAlumn()
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    if (!baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    } else {
                        util.resolverMessage?.messageStatusCode(responseServices.status)
                    }
                }
            } catch (e: Exception) {
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(binding.root.context, "${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a plain alert with the given message and an accept button.
     */
    private fun ShowDialog(msn: String = "") {
        dialog = Dialog(binding.root.context)
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.acept) { _, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.setMessage(msn)
        alert.show()
    }
}
