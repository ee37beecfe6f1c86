/*
 * Shows one alumn's academic advancement as rows of degree name and global units, with a
 * horizontal avatar row to switch between alumns. On creation, initAlumn picks the alumn source: a
 * JSON intent extra, stored preferences for an alumn user, or a tutor lookup through findAlumn
 * that fills the avatar row. Selecting an alumn sets idAlumnSelect, clears the rows and checks the
 * ACADEMIC_ADVANCEMENT_VIEW permission. validation then builds the request and
 * findAdvanceAcademicAlumn fetches it on a coroutine. Pull-to-refresh repeats validation, and
 * advanceRequestSeq makes sure only the newest advancement response is shown.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn.ListAdvanceAcademicAlumnItemAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.databinding.AdvanceAcademicAlumnLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AdvanceAcademicAlumnAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AdvanceAcademicAlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvanceAcademicAlumnActivity : AppCompatActivity(), View.OnClickListener, ListAvatarAdapter.OnItemCLickListener,
    ListAdvanceAcademicAlumnItemAdapter.OnItemCLickListener {

    private lateinit var binding: AdvanceAcademicAlumnLayoutBinding
    private lateinit var util: Utilities
    private var adapter: ListAdvanceAcademicAlumnItemAdapter? = null
    private val servicesWS = ServicesWS(this)
    private var alumnList = mutableListOf<AvatarAdapterModel>()
    private lateinit var adapterAvatar: ListAvatarAdapter
    /**
     * Id of the alumn currently shown; initAlumn, findAlumn or an avatar click sets it, and
     * validation sends it as alumnId.
     */
    private var idAlumnSelect: String = ""
    private var alumnName: String = ""
    private var alumnType = false
    private var uuidUser = ""
    private var modelAlumn = AlumnAsTutorItemResponse()
    /**
     * Incremented once per advancement request. A response whose captured number no longer matches
     * is dropped: click A (seq 1), then B (seq 2), and if A's reply arrives last, 1 != 2, so B's
     * rows stay.
     */
    private var advanceRequestSeq = 0
    var profileAvatarUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdvanceAcademicAlumnLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // util must exist before initAlumn runs, because that method reads util.gson and
        // util.preferences.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)

        binding.tbrListAdvanceAcademic.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        initAlumn()

        binding.swipeRefresh.setOnRefreshListener {
            validation()
        }

        loadInfinityScroll()

    }

    private fun loadInfinityScroll() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // Pull-to-refresh is enabled only while the first row is fully visible
                    // (position 0), so a downward swipe in the middle of the list scrolls instead
                    // of reloading.
                    binding.swipeRefresh.setEnabled(
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    )
                }
            }
        })
    }

    /**
     * Performs no checks. It only wraps the current idAlumnSelect in a request, so every caller
     * must set that id first.
     */
    private fun validation() {
        var request = FindAdvanceAcademicAlumnRequest()
        request.alumnId = idAlumnSelect
        findAdvanceAcademicAlumn(request)
    }

    private fun findAdvanceAcademicAlumn(
        request : FindAdvanceAcademicAlumnRequest
    ) {
        // Only starts the animation; ltoPlay is what makes the loader view visible, and
        // onItemClick calls it before this.
        binding.includeLoad.lteLoad.playAnimation()
        val seq = ++advanceRequestSeq
        lifecycleScope.launch {
            try {
                // The call runs on the IO dispatcher, and execution then resumes in lifecycleScope
                // on the main thread, so the binding updates below happen on the UI thread.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices()
                        .findAdvanceAcademicAlumn(request)
                }
                // Returning here still runs the finally block, which stops the refresh spinner and
                // hides the loader.
                if (seq != advanceRequestSeq) return@launch
                val result = util.gson.fromJson(response.result, BaseResponse::class.java)
                val statusCode: HttpStatusCode? = response.status

                if (statusCode == HttpStatusCode.OK) {
                    if(result.code == ErrorCode.Successfull) {
                        // records arrive untyped in BaseResponse, so they are serialized back to
                        // JSON and parsed again into the concrete response array.
                        val recordsJson = util.gson.toJson(result.records)
                        val advance = util.gson.fromJson(recordsJson, Array<AdvanceAcademicAlumnResponse>::class.java)
                        val lst = arrayListOf<AdvanceAcademicAlumnAdapterModel>()
                        advance.forEach {
                            // Flattens degrees: each entry adds one row per degree. Entries [3
                            // degrees, 0 degrees] give 3 rows plus one message built from
                            // result.code for the empty entry.
                            if(it.dataAdvanceDegree.size > 0) {
                                it.dataAdvanceDegree.forEach { degree ->
                                    lst.add(AdvanceAcademicAlumnAdapterModel(degree.name, degree.advanceGlobalUnits))
                                }
                            }else{
                                util.resolverMessage?.messageStatusCodeSM(result.code)
                            }
                        }
                        // Runs even when lst is empty, so the previous rows are replaced in every
                        // success case.
                        loadList(lst)
                    }
                    else
                        {
                            util.resolverMessage?.messageStatusCodeSM(result.code)
                        }
                }else{
                    // For a non-OK HTTP status, a body without a code falls back to a message for
                    // the HTTP status; otherwise the body's code decides the message.
                    if (result.code.isNullOrEmpty())
                        util.resolverMessage?.messageStatusCode(statusCode)
                    else
                        util.resolverMessage?.messageStatusCodeSM(result.code)
                }
            } catch (error: Exception) {
                Log.d("Error Advance Academic", error.message.toString())
            }
            finally {
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }
    /**
     * Installs a fresh layout manager and adapter on every call instead of updating the existing
     * adapter.
     */
    private fun loadList(lst: ArrayList<AdvanceAcademicAlumnAdapterModel>) {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = ListAdvanceAcademicAlumnItemAdapter(lst, this)

    }

    /**
     * Shows an empty list so the previous alumn's rows vanish while the new request runs.
     */
    private fun loadClear()
    {
        val lst = arrayListOf<AdvanceAcademicAlumnAdapterModel>()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = ListAdvanceAcademicAlumnItemAdapter(lst, this)
    }
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
    override fun onClick(v: View?) {

    }

    /**
     * Hides both views first, then shows either the lock panel or the list, depending on the
     * permission for idAlumnSelect.
     */
    private fun verifyPermissionToView(): Boolean{
        binding.rvList.visibility = View.GONE
        binding.clLock.visibility = View.GONE
        if(!PermissionUserFamilyMember.VerifyHasPermission(
                "ACADEMIC_ADVANCEMENT_VIEW",
                idAlumnSelect
            )){
            binding.clLock.visibility = View.VISIBLE
            return false
        }
        binding.rvList.visibility = View.VISIBLE
        return true
    }
    /**
     * Builds the adapter over the current alumnList instance. It must run whenever alumnList is
     * reassigned, and before any adapterAvatar.selectItem call, because adapterAvatar is lateinit.
     */
    private fun loadAdapterAvatar() {
        adapterAvatar = ListAvatarAdapter(alumnList, this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvListAvatar.layoutManager = manager
        binding.rvListAvatar.adapter = adapterAvatar
    }

    /**
     * Clearing and the permission check happen before loading, so a user without permission sees
     * the lock panel and an empty list, and no request is sent.
     */
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        idAlumnSelect = data.id
        adapterAvatar.selectItem(position)
        binding.lblName.text = data.description
        alumnName = data.description
        loadClear()
        if(verifyPermissionToView()) {
            ltoPlay()
            validation()
        }
    }

    private fun initAlumn() {
        try {
            // A missing extra becomes the text "null". Gson parses that to null, so the default
            // model is used, and the idAlumn check sends control to the preference branch.
            val model = intent?.getStringExtra("SMJSONEXTRA").toString()
            modelAlumn = util.gson.fromJson(model, AlumnAsTutorItemResponse::class.java) ?: AlumnAsTutorItemResponse()
            if (model.isNotEmpty() && modelAlumn.idAlumn.length > 0) {
                idAlumnSelect = modelAlumn.idAlumn
                alumnName = modelAlumn.getNameFull
                profileAvatarUrl = modelAlumn.url

                // With a single alumn, the filter card is disabled and the one avatar is
                // preselected.
                binding.crdFilter.isEnabled = false
                alumnList.add(AvatarAdapterModel(idAlumnSelect, profileAvatarUrl, alumnName, alumnName))
                loadAdapterAvatar()
                if (alumnList.size > 0) {
                    binding.lblName.text = alumnName
                    adapterAvatar.selectItem(0)
                }
                // validation runs whatever this returns; the permission only decides whether the
                // list or the lock panel is visible.
                verifyPermissionToView()
                validation()
            }
            else{
                alumnList.clear()
                // If both SMISTUTOR and SMISALUMN are set, both branches run. The tutor lookup
                // completes asynchronously, after the alumn branch has already filled the list.
                if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) loadValidAlumnAsTutor()
                if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
                    // If preferences is null, these fields receive the text "null".
                    idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
                    alumnName = util.preferences?.getPreference("SMPROFILENAME").toString()
                    profileAvatarUrl  = util.preferences?.getPreference("SMPROFILEPICTURE").toString()
                    binding.crdFilter.isEnabled = false
                    alumnList.add(AvatarAdapterModel(idAlumnSelect, profileAvatarUrl, alumnName, alumnName))
                    loadAdapterAvatar()
                    if (alumnList.size > 0) {
                        binding.lblName.text = alumnName
                        adapterAvatar.selectItem(0)
                    }
                    verifyPermissionToView()
                    validation()
                }
            }
        }
        catch (error: Exception) {
            Log.d("Error Init Alumn", error.message.toString())
        }
    }

    /**
     * Clears the avatar list and uses the stored SMUSERID as the tutor id for the lookup.
     */
    private fun loadValidAlumnAsTutor() {
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            alumnList.clear()
            findAlumn(util.preferences?.getPreference("SMUSERID").toString())
        }
    }
    fun findAlumn(
        userID: String
    ) {
        val pager = PaginationRequest()
        // Requests a single page of up to 2000 records with the Alumn, Tutor and Alumn.Campus
        // relations, so no further pages are fetched.
        pager.perPager = "2000"
        pager.includesRelations= mutableListOf("Alumn","Tutor","Alumn.Campus")

        val request = FindAlumnAsTutorRequest(
            userID,
            pager
        )

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices()
                        .findAlumnAsTutor(request)
                }

                val result = util.gson.fromJson(response.result, BaseResponse::class.java)
                val statusCode: HttpStatusCode? = response.status

                if (statusCode == HttpStatusCode.OK) {
                    if(result.code == ErrorCode.Successfull) {
                        val itemJson = util.gson.toJson(result.records)
                        val records = util.gson.fromJson(itemJson, Array<AlumnAsTutorResponse>::class.java)
                        for(objItem in records){
                            for (dataAlumn in objItem.alumns){
                                // Adds one avatar per alumn across all returned tutor records,
                                // keeping id, picture url, short name and full name.
                                alumnList.add(AvatarAdapterModel(dataAlumn.idAlumn, dataAlumn.url, dataAlumn.name, dataAlumn.getNameFull))
                            }
                        }
                        if (alumnList.size > 0) {

                            // The list is stored under SMLISTALUMNPAYMENT and read back, and
                            // alumnList becomes a new list parsed from that JSON. This is why
                            // loadAdapterAvatar runs again right after.
                            val jsonList = util.gson.toJson(alumnList)
                            util.preferences?.addPreference("SMLISTALUMNPAYMENT", jsonList)
                            val jsonListRestore = util.preferences?.getPreference("SMLISTALUMNPAYMENT").toString()
                            alumnList.clear()
                            alumnList = util.gson.fromJson(jsonListRestore, Array<AvatarAdapterModel>::class.java).toMutableList()
                            loadAdapterAvatar()
                            // By default the first alumn is selected and its name is shown.
                            if(alumnList.isNotEmpty()) {
                                idAlumnSelect = alumnList[0].id
                                binding.lblName.text = alumnList[0].description
                                alumnName = alumnList[0].description
                                adapterAvatar.selectItem(0)
                            }
                            // Unlike initAlumn, this path loads advancement only when the
                            // permission check passes.
                            if(verifyPermissionToView()) {
                                validation()
                            }
                        }
                    }
                    else{
                        util.resolverMessage?.messageStatusCodeSM(result.code, result.message)
                    }
                }
                else{
                    if (result.code.isNullOrEmpty())
                        util.resolverMessage?.messageStatusCode(statusCode)
                    else
                        util.resolverMessage?.messageStatusCodeSM(result.code, result.message)
                }
            }
            catch (error: Exception) {
                // Only logged here; this lookup has no loader or refresh state to reset.
                Log.d("Error Alumn As Tutor", error.message.toString())
            }
        }
    }
}
