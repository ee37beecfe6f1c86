/*
 * Shows the signed-in user's families as a grouped list, with one header row per family and its
 * members beneath, and opens a profile or permission screen when a row is tapped. onCreate reads
 * launch extras and preferences in getTypeUser and checks the family-view permission for student
 * users. It then calls validation, which builds the request that findFamily sends on an IO
 * dispatcher. findFamily turns the response into nested AdapterItemListModel rows for loadList and
 * fills two maps keyed by family member id, which the click handlers later read. Pull-to-refresh
 * repeats validation, and the loading overlay is shown by ltoPlay and hidden by ltoPause around
 * each request.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup.ListFamilyGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.familyGroup.ListFamilyItemAdapter
import com.norvivel.schoolmanageralumntutor.databinding.FamilyLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamiliyResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyMemberResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The row-click callbacks resolve members through maps that findFamily fills, so a tap can only
 * open a screen after at least one successful load.
 */
class FamilyActivity : AppCompatActivity(), View.OnClickListener,
    ListFamilyGroupAdapter.OnItemCLickListener, ListFamilyItemAdapter.OnItemCLickListener {
    private lateinit var binding:FamilyLayoutBinding
    private lateinit var util: Utilities
    /**
     * Built when the activity object is constructed, before onCreate runs, with this activity
     * passed in.
     */
    val servicesWS = ServicesWS(this@FamilyActivity)
    /**
     * Replaced by each family in findFamily's loop; onItemClickPermission falls back to it when a
     * row id is not in familyResponseByMemberId.
     */
    private  var familyResponse = FamiliyResponse()
    /**
     * IdTutor, IdAlumn and IsAlumn are set in validation from preferences; IsUserMainTutor is
     * recomputed for every family during findFamily.
     */
    private var IdTutor=""
    private var IsUserMainTutor=false
    private var CanEditTutors=false
    private var alumnType = false
    private var uuidUser=""
    private var IdAlumn=""
    private var IsAlumn=false
    /**
     * Student ids parsed from the SMJSONEXTRA launch extra; member rows whose student id is in
     * this list get status "pending".
     */
    private var familyPendingAlumns = listOf<String>()
    /**
     * Both maps are keyed by idFamilyMember; each load adds or replaces entries and nothing shown
     * here removes them.
     */
    private val familyMembersById = mutableMapOf<String, FamilyMemberResponse>()
    private val familyResponseByMemberId = mutableMapOf<String, FamiliyResponse>()

    companion object {
        // Builds the display name, photo and role suffix for one member; when both alumn and tutor
        // are set, the tutor values win because they are written second.
        fun getDataFamilyMember(
            familyMember: FamilyMemberResponse,
            context: Context,
            util: Utilities
        ): Triple<String, String, String> {
            var name = ""
            var urlPhoto = ""
            var userType = ""

            if (familyMember.alumn != null) {
                val alumn = familyMember.alumn!!
                name = "${alumn.name} ${alumn.lastName} ${alumn.motherLastName}"
                urlPhoto = alumn.urlPhoto
            }

            if (familyMember.tutor != null) {
                val tutor = familyMember.tutor!!
                name = "${tutor.name} ${tutor.lastName} ${tutor.motherLastName}"
                val idTutor = tutor.idTutor
                // A non-empty cached picture stored under PROFILE_PICTURE_TUTOR_<idTutor> takes
                // priority; a null or empty value falls back to tutor.url.
                val cachedPhoto = util.preferences?.getPreference("PROFILE_PICTURE_TUTOR_$idTutor")
                urlPhoto = cachedPhoto?.takeIf { it.isNotEmpty() } ?: tutor.url
            }

            // A null mainTutor leaves userType empty; otherwise the main-tutor or tutor string
            // gets the prefix " - " so it can be appended directly to member.userType.
            if (familyMember.mainTutor != null) {
                userType =
                    (if (familyMember.mainTutor == true) context.getText(R.string.mainTutor)
                    .toString() else context.getText(R.string.tutor)
                        .toString())
                userType = " - $userType"
            }

            return Triple(name, urlPhoto, userType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= FamilyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val context = binding.root.context

        // util must exist before getTypeUser, which reads preferences through it.
        util = Utilities(context)

        util.hasNavigationBar(binding.root)

        binding.tbrListAlumn.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        getTypeUser()

        // Both views start hidden, so the lock panel appears only on a failed permission check and
        // the list only after it passes.
        binding.swipeRefresh.visibility = View.GONE
        binding.clLock.visibility = View.GONE

        // Only student users are checked; without ACADEMIC_FAMILY_VIEW the lock panel is shown and
        // onCreate returns before any request, refresh listener or scroll listener is set up.
        if (alumnType) {
            if (!PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_FAMILY_VIEW",uuidUser)){
                binding.clLock.visibility = View.VISIBLE
                return
            }
        }
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // Initial load; the refresh listener below repeats the same request.
        validation()
        binding.swipeRefresh?.setOnRefreshListener {
            validation()
        }
        // Registers the scroll listener that enables pull-to-refresh only while the first list row
        // is fully visible.
        loadInfinityScroll()
    }

    private fun getTypeUser(){
        val launchIntent=this.getIntent()
        // getStringExtra returns null when the extra is absent, and the string template turns that
        // into "null". The comparison therefore detects a missing extra, and a literal "null" value is
        // treated the same way.
        var alumnId="${launchIntent.getStringExtra("SMALUMNID")}"
        if(alumnId!="null"){
            alumnType=true
            uuidUser=alumnId
        }else{
            // Without the extra, the user type and id come from the stored SMISALUMN and SMUSERID
            // preferences.
            alumnType=util.preferences?.getBooleanPreference("SMISALUMN")==true
            uuidUser= util.preferences?.getPreference("SMUSERID")!!
        }
        // Example: the extra ["a1", "b2"] loses its brackets, splits on commas and drops spaces
        // and quotes, giving [a1, b2]; "[]" leaves one empty entry that the filter removes, and a
        // missing extra gives an empty list.
        val pendingJson = launchIntent.getStringExtra("SMJSONEXTRA")
        val cleanedJson = pendingJson?.removeSurrounding("[", "]")
        familyPendingAlumns = cleanedJson
            ?.split(",")
            ?.map { it.trim().removeSurrounding("\"") }
            ?.filter { it.isNotEmpty() }
            ?.toMutableList().orEmpty()
    }
    private fun loadInfinityScroll(){
        binding.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (layoutManager != null) {
                    binding.swipeRefresh?.isEnabled =
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                }
            }
        })
    }
    /**
     * Reads SMUSERID and SMISALUMN from preferences, not the SMALUMNID extra, so the request is
     * always for the stored user. A null id sends no request and shows no loading overlay.
     */
    private fun validation() {
        val modelRequest=FindFamilyMemberRequest()
        val id= util.preferences?.getPreference("SMUSERID")
        val isAlumn= util.preferences?.getBooleanPreference("SMISALUMN")

        if(id!=null) {
            // An empty id shows a message through resolverMessage and skips the request.
            if (id.length == 0 && id.trim().length == 0) {
                util.resolverMessage?.messageApp("005")
            } else {
                // A student id goes into idAlumn and any other id into idTutor; the id is also
                // kept in fields for the main-tutor checks below and in onItemClick.
                if (isAlumn == true) {
                    modelRequest.idAlumn = id
                    IsAlumn=isAlumn
                    IdAlumn=id
                } else {
                    modelRequest.idTutor = id
                    IdTutor=id

                }
                findFamily(modelRequest)
            }
        }
    }

    private fun findFamily(data:FindFamilyMemberRequest){
        // The overlay is shown before the coroutine starts, and the finally block always hides it,
        // whether the call succeeds, fails or throws.
        ltoPlay()
        lifecycleScope.launch {
            try {
                val response= withContext(Dispatchers.IO){
                    servicesWS.alumnServices().findFamilyRelationShip(data)
                }

                // The body is parsed before the status check so that an error code can also be
                // read from a non-OK response.
                val model= util.gson.fromJson(response.result,BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (model.code==ErrorCode.Successfull) {
                        val records=model.records
                        // Serialising records and parsing them again turns the generic records
                        // value into typed FamiliyResponse objects.
                        val recordsJson=util.gson.toJson(records)
                        val familyRes=util.gson.fromJson(recordsJson,Array<FamiliyResponse>::class.java)
                        val lstfamily=ArrayList<AdapterItemListModel>()

                        for(family in familyRes){
                            // These fields are overwritten for each family. After the loop they
                            // hold the values from the last family.
                            familyResponse=family
                            IsUserMainTutor=false
                            CanEditTutors=false
                            // For tutor users, IsUserMainTutor becomes true when a main-tutor
                            // member of this family has the user's idTutor.
                            if(!IsAlumn){
                                var members=family.listFamilyMember
                                for(member in members){
                                    if(member.mainTutor!=null && member.mainTutor==true){
                                        if(member.tutor!=null){
                                            if(member.tutor!!.idTutor==IdTutor){
                                                IsUserMainTutor=true
                                            }
                                            if(member.editTutorsPermission==true){
                                                CanEditTutors=true
                                            }
                                        }
                                    }
                                }
                            }
                            val lstFamilyData=ArrayList<AdapterItemListModel>()
                            if(family.listFamilyMember.isNotEmpty()) {
                                for (member in family.listFamilyMember) {
                                    familyMembersById[member.idFamilyMember] = member
                                    familyResponseByMemberId[member.idFamilyMember] = family
                                    val main = member.mainTutor == true
                                    val (name, urlPhoto, userType) = getDataFamilyMember(
                                        familyMember = member,
                                        context = binding.root.context,
                                        util = util
                                    )

                                    // The student JSON becomes the row value; onItemClick passes
                                    // it to ProfileActivity for student rows.
                                    val jsonAlumn=if(member.alumn!=null) util.gson.toJson(member.alumn) else null

                                    var isPadLocked=false

                                    // A row is locked when a permission entry for the member's
                                    // student id is disabled and the current user is a tutor but
                                    // not a main tutor. Example: alumnId "A", isEnabled false,
                                    // mainTutor false, isTutor true gives a locked row.
                                    for(u in PermissionUserFamilyMember.listPermission){
                                        if(member.alumn?.idAlumn==u.alumnId){
                                            if(!PermissionUserFamilyMember.mainTutor && PermissionUserFamilyMember.isTutor){
                                                if(!u.isEnabled){
                                                    isPadLocked=true
                                                }
                                            }
                                        }
                                    }
                                    var pendingData=""
                                    if (familyPendingAlumns.isNotEmpty()){
                                        // A member without a student id is checked against "",
                                        // which is never in the list because empty entries were
                                        // filtered out.
                                        if (familyPendingAlumns.contains(member.alumn?.idAlumn ?: "")){
                                            pendingData="pending"
                                        }
                                    }
                                    // isEnabled is true only when the user is main tutor of this
                                    // family and the member is a non-main tutor or a student.
                                    lstFamilyData.add(
                                        AdapterItemListModel(
                                            id = member.idFamilyMember,
                                            title = name,
                                            subTitle = member.familyRelationship.name,
                                            text = member.userType + userType,
                                            image = null,
                                            avatar = urlPhoto,
                                            isButtonEnabled = false,
                                            value = jsonAlumn,
                                            status = pendingData,
                                            mainTutor = main,
                                            padLock = isPadLocked,
                                            isEnabled = IsUserMainTutor && !main && (member.tutor!=null || member.alumn!=null),
                                            isTutor = member.tutor!=null,
                                            editTutorsPermission = member.editTutorsPermission==true
                                        )
                                    )
                                }
                            }

                            // Each family becomes a header row that carries its member rows as
                            // subList.
                            lstfamily.add(
                                AdapterItemListModel(
                                    id = family.idFamily,
                                    title = family.name,
                                    subList = lstFamilyData
                                )
                            )
                        }
                        loadList(lstfamily)
                    } else {
                        // A response with OK status but an unsuccessful code is reported by that
                        // code.
                        util.resolverMessage?.messageStatusCodeSM(model.code)
                    }
                } else {
                    // For other statuses, the code from the body is preferred, and the HTTP status
                    // is used only when the code is null or empty.
                    if (!model.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(model.code)
                    } else {
                        util.resolverMessage?.messageStatusCode(response.status)
                    }
                }

            }catch (ex:Exception) {
                // Errors are ignored; the loading state is reset below
            }
            finally {
                binding.swipeRefresh.isRefreshing=false
                ltoPause()
            }

        }
    }
    /**
     * Sets a new layout manager and adapter on every load. The decoration count check adds the
     * divider only once, so refreshes do not stack dividers.
     */
    private fun loadList(lst:ArrayList<AdapterItemListModel>) {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter= ListFamilyGroupAdapter(lst, this@FamilyActivity, this)
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvList.getContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }
    private fun ltoPlay(){
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility=View.VISIBLE
    }

    private fun ltoPause(){
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility=View.GONE
    }

    override fun onClick(v: View) {

    }

    override fun onItemGrpParentClick(v: View?, position: Int, obj: AdapterItemListModel) {

    }

    /**
     * Locked rows do nothing. Taps also do nothing unless the SMISTUTOR preference is true, and a
     * missing preference exits the same way.
     */
    override fun onItemClick(v: View?, position: Int, data: AdapterItemListModel) {
        if(!data.padLock) {
            val hasTutor =
                util.preferences?.getBooleanPreference("SMISTUTOR") ?: return
            if (!hasTutor) return

            // The member must be in the map filled by findFamily; otherwise the tap is ignored.
            val familyMember = familyMembersById[data.id] ?: return
            if (data.isTutor) {
                val tutorModel = familyMember.tutor ?: return
                // The main-tutor check uses the tapped row's own family, because the
                // IsUserMainTutor field only holds the result for the last family loaded.
                val familyResponse = familyResponseByMemberId[data.id]
                val mainTutor = familyResponse?.listFamilyMember
                    ?.firstOrNull { it.tutor != null && it.mainTutor == true }
                // Editing is allowed only when the user is a main tutor of this family, the target
                // is not the main tutor, and the family's main tutor has editTutorsPermission.
                val isUserMainTutor = !IsAlumn && familyResponse?.listFamilyMember
                    ?.any { it.mainTutor == true && it.tutor != null && it.tutor!!.idTutor == IdTutor } == true
                val canEditTutors = isUserMainTutor && !data.mainTutor &&
                        mainTutor?.editTutorsPermission == true
                // ProfileActivity gets the tutor id, the edit flag, the tutor as JSON and the
                // tutor's user id.
                val i = Intent(this@FamilyActivity, ProfileActivity::class.java)
                i.putExtra("ID_TUTOR_FROM_TUTOR", tutorModel.idTutor)
                i.putExtra("EDIT_TUTOR_PROFILE", canEditTutors)
                i.putExtra("SMJSONEXTRA", util.gson.toJson(tutorModel))
                i.putExtra("USER_ID_TUTOR",tutorModel.userId)
                startActivity(i)
            } else {
                // Student rows carry their JSON in value; a row without it is ignored, and the
                // avatar is stored in SMPROFILEPICTUREDETAIL before the profile opens.
                val alumnJson = data.value ?: return
                util.preferences?.addPreference("SMPROFILEPICTUREDETAIL", data.avatar)
                val i = Intent(this@FamilyActivity, ProfileActivity::class.java)
                i.putExtra("SMJSONEXTRA", alumnJson)
                startActivity(i)
            }
        }
    }

    /**
     * Opens the permission screen with the family as JSON and the tapped member's id under
     * IDFAMILYMENBER.
     */
    override fun onItemClickPermission(v: View?, position: Int, data: AdapterItemListModel) {
        var i= Intent(this@FamilyActivity,FamilyMemberPermissionActivity::class.java)
        // This sends the family the clicked row belongs to, or the family stored last in findFamily
        // when the row is not known.
        i.putExtra("SMJSONEXTRA",util.gson.toJson(familyResponseByMemberId[data.id] ?: familyResponse))
        i.putExtra("IDFAMILYMENBER",data.id)
        startActivity(i)
    }
}
