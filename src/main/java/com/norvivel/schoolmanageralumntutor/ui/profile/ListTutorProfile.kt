/*
 * Shows the tutors linked to one student and lets the user add, remove and set permissions for
 * them. The student comes from a JSON intent extra; if that is absent or unreadable, the stored
 * user id is used. validation() picks the id, stores it in alumnId and calls findTutor(), which
 * fetches the tutors off the main thread and rebuilds the list. The add, remove and permission
 * dialogs share the dialogView, txtPermission, checkedItems, checkedItemsFinal and permissionList
 * fields. A successful add or remove calls findTutor() again, so the list on screen always comes
 * from a fresh server read.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListTitleSubtitleDetailtIconAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ProfileListTutorLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AddTutorAsAlumn
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AddTutorAsTutor
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorAsAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.RemoveTutorRelationShip
import com.norvivel.schoolmanageralumntutor.services.request.permission.PermissionRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorAsAlumnItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorAsAlumnResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListTutorProfile: AppCompatActivity(), View.OnClickListener,
    ListTitleSubtitleDetailtIconAdapter.OnItemCLickListener,
    ListItemCheckAdapter.OnItemCheck {
    /**
     * Filled in onCreate before any other member touches the views; every later method reads views
     * through it.
     */
    private lateinit var binding: ProfileListTutorLayoutBinding
    /**
     * The student parsed from the intent extra. When it stays null, validation() falls back to the
     * stored user id.
     */
    private var alumnAsTutorItemResponse: AlumnAsTutorItemResponse? = null
    private lateinit var util: Utilities
    private var dialog: Dialog? = null
    private lateinit var dialogView: View
    val servicesWS = ServicesWS(this)
    private lateinit var txtPermission: EditText
    /**
     * Student id used by every server call here. It stays empty until validation() assigns it from
     * the intent data or from the stored user id.
     */
    private var alumnId: String = ""
    /**
     * Permission requests built when the permission dialog is accepted and sent with the next
     * add-tutor request. DialogAddTutor clears it each time the add dialog opens.
     */
    private var permissionList = mutableListOf<PermissionRequest>()
    /**
     * Replaced with a new adapter on every loadList() call. removeRelation() uses it to drop a row
     * before the full reload arrives.
     */
    private lateinit var adapterTutor: ListTitleSubtitleDetailtIconAdapter
    /**
     * Forces light mode before super.onCreate so the theme applies from the first frame.
     * intentGetParams() must run before validation(), because validation() decides which id to
     * load by whether the intent student was parsed. Pull-to-refresh repeats the same validation
     * and fetch path.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        this.binding = ProfileListTutorLayoutBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        this.util = Utilities(this.binding.root.context)
        this.util.hasNavigationBar(this.binding.root)

        this.binding.tbrListTutor.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        intentGetParams()
        this.binding.fabCreate.setOnClickListener { DialogAddTutor() }

        this.binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        this.binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        validation()

        this.binding.swipeRefresh.setOnRefreshListener {
            validation()
        }

        loadInfinityScroll()

    }

    /**
     * Allows pull-to-refresh only while the first row is fully visible. For example, after
     * scrolling so that row 3 is the first complete row, firstPosition is 3 and the refresh
     * gesture is disabled, so a downward scroll moves the list instead of triggering a reload.
     */
    private fun loadInfinityScroll(){
        this.binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    binding.swipeRefresh.isEnabled = firstPosition == 0
                }
            }
        })
    }

    /**
     * Reloads the avatar from the URL that intentGetParams saved under the same preference key, so
     * the picture is redrawn when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        val url = this.util.preferences?.getPreference("SMPROFILEPICTUREDETAIL")

        loadPictureProfile(url!!)
    }

    override fun onClick(v: View?) {

    }
    /**
     * Reads the student from the SMJSONEXTRA extra and fills the profile header. If the extra is
     * missing, toString() yields "null", Gson returns null for it, and the first !! throws. Any
     * such failure is caught and hides the header group, leaving alumnAsTutorItemResponse null.
     * The picture URL and photo id are saved as preferences so onResume can reload the picture.
     * "View more" forwards the same JSON string to ProfileActivity unchanged.
     */
    private fun intentGetParams(){
        try {
            val jsonExtra = this.intent.getStringExtra("SMJSONEXTRA")

            val json = jsonExtra.toString()

            this.alumnAsTutorItemResponse = this.util.gson
                .fromJson(json, AlumnAsTutorItemResponse::class.java)

            this.binding.includeProfile.lblTitle.text = this.alumnAsTutorItemResponse!!.getNameFull
            this.binding.includeProfile.lblSubtitle.text = this.alumnAsTutorItemResponse!!.getInstitutionName
            this.binding.includeProfile.lblDetail.text = this.alumnAsTutorItemResponse!!.getCampusName

            val url = this.alumnAsTutorItemResponse?.url
            val idUploadPhoto = this.alumnAsTutorItemResponse?.idUploadPhoto

            this.util.preferences?.addPreference(
                "SMPROFILEPICTUREDETAIL",
                url!!
            )
            this.util.preferences?.addPreference(
                "SMPROFILEPICTUREIDDETAIL",
                idUploadPhoto!!
            )
            loadPictureProfile(url!!)

            this.binding.includeProfile.grpItem.visibility = View.VISIBLE

            this.binding.includeProfile.lblViewMore.setOnClickListener {
                val intent = Intent(this,
                    ProfileActivity::class.java)
                intent.putExtra("SMJSONEXTRA", json)
                startActivity(intent)
            }
        }
        catch (ex: Exception){
            this.binding.includeProfile.grpItem.visibility = View.GONE
        }
    }

    override fun onItemClick(v: View, position: Int, data: AdapterItemListModel) {
        // data.value holds the tutor JSON stored by findTutor.
        val tutor = this.util.gson.fromJson(data.value, TutorAsAlumnItemResponse::class.java)
        DialogOption(tutor.idTutor, position)
    }

    /**
     * Opens a one-action menu for a tapped tutor. The second option card is hidden and the first
     * is relabeled as a red delete action. The same removal is wired to both the card and its
     * label, so a tap on either one removes the relation between alumnId and this tutor and then
     * closes the menu. position is the adapter row, which removeRelation drops locally on success.
     */
    private fun DialogOption(tutorId: String, position: Int) {
        this.dialog = Dialog(this.binding.root.context)
        this.dialogView =
            View.inflate(this.binding.root.context, R.layout.dialog_menu_options_layout, null)
        val cardViewOption1 = this.dialogView.findViewById<CardView>(R.id.cvOption1)
        val cardViewOption2: CardView = this.dialogView.findViewById(R.id.cvOption2)
        val imgOption1: ImageView = this.dialogView.findViewById(R.id.imgOption1)
        val txtOption1: TextView = this.dialogView.findViewById(R.id.lblOption1)

        txtOption1.setText(R.string.delete)
        imgOption1.setImageResource(R.drawable.ic_delete_24)
        imgOption1.setColorFilter(imgOption1.context.getColor(R.color.red))

        cardViewOption2.visibility = View.GONE

        val dialogCustom: AlertDialog.Builder = AlertDialog.Builder(this.binding.root.context)
        dialogCustom.setView(this.dialogView)
        val alertCustom = dialogCustom.create()
        alertCustom.setTitle(this.resources.getString(R.string.selectAction))
        alertCustom.show()

        cardViewOption1!!.setOnClickListener {
            removeRelation(this.alumnId, tutorId, position)
            alertCustom.dismiss()
        }
        txtOption1.setOnClickListener {
            removeRelation(this.alumnId, tutorId, position)
            alertCustom.dismiss()
        }

    }

    /**
     * Toggles the working flag for the tapped permission row; positions 0, 1 and 2 match the
     * create, update and delete rows built in DialogPermission. Any other position is ignored, and
     * nothing is kept until the dialog's accept button copies the flags.
     */
    override fun onItemCheckClick(v: View?, position: Int, obj: AdapterItemListModel) {

        when (position) {
            0 -> {
                this.checkedItems[position] = !obj.checked
            }
            1 -> {
                this.checkedItems[position] = !obj.checked
            }
            2 -> {
                this.checkedItems[position] = !obj.checked
            }
        }
    }

    /**
     * Working permission flags edited while the permission dialog is open. The three indexes mean
     * create, update and delete.
     */
    var checkedItems = booleanArrayOf(false, false, false)
    /**
     * Permission flags last accepted in the permission dialog. DialogPermission seeds the working
     * flags from these, so reopening the dialog shows the previous choice.
     */
    var checkedItemsFinal = booleanArrayOf(false, false, false)

    /**
     * Copies the accepted flags into a new working array so that unchecking rows and then
     * cancelling leaves checkedItemsFinal untouched. The three rows must stay in the order create,
     * update, delete, because onItemCheckClick and the accept handler address them by index.
     */
    private fun DialogPermission() {
        this.checkedItems = booleanArrayOf(this.checkedItemsFinal[0], this.checkedItemsFinal[1], this.checkedItemsFinal[2])

        this.dialog = Dialog(this)
        this.dialogView =
            View.inflate(this, R.layout.dialog_custom_check_layout, null)
        val lblTitleDialogCustom: TextView =
            this.dialogView.findViewById(R.id.lblDialogCheckItemTitleCustom)

        lblTitleDialogCustom.setText(R.string.permissions)

        val rvDialogCustomCheckListItem: RecyclerView =
            this.dialogView.findViewById(R.id.rvDialogCustomCheckListItem)
        val items = arrayListOf<AdapterItemListModel>()
        items.add(
            AdapterItemListModel(
                title = getString(R.string.createPermission),
                checked = this.checkedItems[0]
            )
        )
        items.add(
            AdapterItemListModel(
                title = getString(R.string.updatePermission),
                checked = this.checkedItems[1]
            )
        )
        items.add(
            AdapterItemListModel(
                title = getString(R.string.deletePermission),
                checked = this.checkedItems[2]
            )
        )
        rvDialogCustomCheckListItem.layoutManager = LinearLayoutManager(this)
        rvDialogCustomCheckListItem.adapter = ListItemCheckAdapter(items, this)
        val dialogCustom: AlertDialog.Builder = AlertDialog.Builder(this)
        // On accept, the working array becomes the accepted one, and permissionList and the
        // summary text are rebuilt from scratch. Example: with create and delete checked, the list
        // gets the CREATE_ALUMN and DELTE_ALUMN requests and the field shows the create label,
        // ";", the delete label, ";".
        dialogCustom.setPositiveButton(R.string.dialogButtonAcept) { dialogInterface, _ ->
            this.checkedItemsFinal = this.checkedItems
            this.permissionList = mutableListOf()
            var txt = ""
            checkedItemsFinal.forEachIndexed { index, value ->
                when (index) {
                    0 -> {
                        if (value) {
                            this.permissionList.add(PermissionRequest("CREATE_ALUMN", "CREATE_ALUMN", "CREATE_ALUMN"))
                            txt += "${getString(R.string.createPermission)};"
                        }
                    }
                    1 -> {
                        if (value) {
                            this.permissionList.add(PermissionRequest("UPDATE_ALUMN", "UPDATE_ALUMN", "UPDATE_ALUMN"))
                            txt += "${getString(R.string.updatePermission)};"
                        }
                    }
                    2 -> {
                        if (value) {
                            this.permissionList.add(PermissionRequest("DELTE_ALUMN", "DELTE_ALUMN", "DELTE_ALUMN"))
                            txt += "${getString(R.string.deletePermission)};"
                        }
                    }
                }
            }
            // txtPermission must already be bound by DialogAddTutor, the only place that opens
            // this dialog.
            this.txtPermission.setText(txt)

            closeKeyBoard()
            dialogInterface.dismiss()
        }
        dialogCustom.setNegativeButton(R.string.dialogButtonCancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialogCustom.setView(this.dialogView)
        val alertCustom: AlertDialog = dialogCustom.create()
        alertCustom.show()
        val btnCancel = alertCustom.getButton(DialogInterface.BUTTON_NEGATIVE)
        btnCancel.setTextColor(getColor(R.color.gray))
        // Runs after accept or cancel. It assigns a new array instead of clearing the current one,
        // so checkedItemsFinal, which may share the accepted array, keeps its values.
        alertCustom.setOnDismissListener {
            this.checkedItems = booleanArrayOf(false, false, false, false)
        }
    }
    /**
     * Opens the add-tutor form with empty permissions, so settings from an earlier add never carry
     * over. The main-tutor switch shows for tutor accounts and is hidden for student accounts.
     * Because the student check runs second, it wins if both flags are set. The permission field
     * is a field of the activity, not a local, because DialogPermission writes its summary into
     * it.
     */
    @SuppressLint("CutPasteId")
    private fun DialogAddTutor() {
        this.checkedItemsFinal = booleanArrayOf(false, false, false)
        this.checkedItems = booleanArrayOf(false, false, false)
        this.permissionList = mutableListOf()

        this.dialog = Dialog(this.binding.root.context)
        this.dialogView =
            View.inflate(this.binding.root.context, R.layout.dialog_alumn_add_tutor, null)

        val txtCurpLayout: TextInputLayout = this.dialogView.findViewById(R.id.txtCurpLayout)
        val txtPhoneLayout: TextInputLayout = this.dialogView.findViewById(R.id.txtPhoneLayout)

        val txtCurp: EditText = this.dialogView.findViewById(R.id.txtCurp)
        val txtPhone: EditText = this.dialogView.findViewById(R.id.txtPhone)

        this.txtPermission = this.dialogView.findViewById(R.id.txtPermission)

        val switchMainTutor: SwitchMaterial = this.dialogView.findViewById(R.id.switchMainTutor)

         if (this.util.preferences?.getBooleanPreference("SMISTUTOR") == true)
            switchMainTutor.visibility = View.VISIBLE
         if (this.util.preferences?.getBooleanPreference("SMISALUMN") == true)
             switchMainTutor.visibility = View.GONE

        val dialogCustom: AlertDialog.Builder = AlertDialog.Builder(this.binding.root.context)
        dialogCustom.setPositiveButton(R.string.apply) { dialogInterface, _ ->
            val curpText = txtCurp.text.toString()
            val phoneText = txtPhone.text.toString()

            // Both fields are checked before returning, so empty CURP and empty phone show their
            // errors together. Errors from the previous attempt are cleared first.
            var isValid = true
            txtCurpLayout.isErrorEnabled = false
            txtPhoneLayout.isErrorEnabled = false

            if (curpText.isEmpty() && curpText.trim().length == 0) {
                txtCurpLayout .isErrorEnabled = true
                txtCurpLayout .setErrorIconDrawable(R.drawable.ic_info_24)
                txtCurpLayout .error = getString(R.string.requiredField)
                isValid = false
            }
            if (phoneText.isEmpty() && phoneText.trim().length == 0) {
                txtPhoneLayout.isErrorEnabled = true
                txtPhoneLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                txtPhoneLayout.error = getString(R.string.requiredField)
                isValid = false
            }
            // The request is sent only when both fields have text. The dialog is dismissed either
            // way.
            if (isValid) {
                addTutorValidation(curpText, phoneText, switchMainTutor.isChecked)
            }
            closeKeyBoard()
            dialogInterface.dismiss()
        }
        dialogCustom.setNegativeButton(R.string.dialogButtonCancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        dialogCustom.setView(this.dialogView)
        val alertCustom: AlertDialog = dialogCustom.create()
        alertCustom.setTitle(R.string.addTutor)
        alertCustom.show()

        val btnCancel = alertCustom.getButton(DialogInterface.BUTTON_NEGATIVE)
        btnCancel.setTextColor(getColor(R.color.gray))

        this.txtPermission.setOnClickListener {
            DialogPermission()
        }
    }

    /**
     * Builds a new adapter over the given rows, with this activity as the click listener. The
     * divider is added only on the first load, because the RecyclerView keeps its decorations
     * across reloads and would otherwise stack one more divider each time.
     */
    private fun loadList(lst: ArrayList<AdapterItemListModel>) {
        adapterTutor = ListTitleSubtitleDetailtIconAdapter(lst, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapterTutor

        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvList.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Chooses whose tutors to show. With intent data it uses the student's idAlumn and returns
     * with a message if that is empty. Without it, it uses the stored SMUSERID; if that preference
     * is null, nothing is fetched. In both loading paths, alumnId is set before findTutor so later
     * add and remove calls target the same student.
     */
    private fun validation() {
        var userID: String? = null
        if(this.alumnAsTutorItemResponse != null){
            userID = this.alumnAsTutorItemResponse!!.idAlumn

            if (this.alumnAsTutorItemResponse!!.idAlumn.isNullOrEmpty() &&
                this.alumnAsTutorItemResponse!!.idAlumn.trim().length == 0) {
                this.util.resolverMessage?.messageStatusCodeSM()
                return
            }

            this.alumnId = this.alumnAsTutorItemResponse!!.idAlumn

            findTutor(userID)
        }
        else{
            userID = this.util.preferences?.getPreference("SMUSERID")
            if (userID != null) {
                if (userID.isEmpty() && userID.trim().length == 0) {
                    this.util.resolverMessage?.messageStatusCode()
                    return
                } else {
                    this.alumnId = userID
                    findTutor(userID)
                }
            }
        }
    }

    /**
     * Posts a paginated query that includes the Alumn and Tutor relations. The network call runs
     * on the IO dispatcher, and parsing and UI updates resume on the main thread. The finally
     * block always stops the pull-to-refresh spinner and hides the load overlay, including when an
     * exception is swallowed.
     */
    private fun findTutor(userID: String) {

        this.binding.includeLoad.lteLoad.playAnimation()

        val urlBase =
            this.servicesWS.client()
                .url(
                    "SMBASEURLSM",
                    "/alumn/tutor/findTutorsAsAlumn"
                )

        val paginationRequest = PaginationRequest()
        paginationRequest.includesRelations = mutableListOf("Alumn", "Tutor")

        val bodyRequest = this.util.gson
            .toJson(FindTutorAsAlumnRequest(userID, paginationRequest))

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findTutorResponse(urlBase, bodyRequest)
                }
                val responseMessage = this@ListTutorProfile.util.gson.fromJson(
                    response.result,
                    BaseResponse::class.java
                )

                // For a non-OK status, the server's own code is preferred for the message. Only
                // when the body carries no code does the HTTP status decide the message.
                if (response.status == HttpStatusCode.OK) {
                    val tutorLst = arrayListOf<AdapterItemListModel>()
                    if (responseMessage.code == ErrorCode.Successfull) {

                        // records arrives untyped on BaseResponse, so it is written back to JSON
                        // and read again as an array of TutorAsAlumnResponse to reach the typed
                        // tutor lists.
                        val records = responseMessage.records
                        val recordsJson = this@ListTutorProfile.util.gson.toJson(records)
                        val recordsDeserialize = this@ListTutorProfile.util.gson.fromJson(
                            recordsJson,
                            Array<TutorAsAlumnResponse>::class.java
                        )

                        // Flattens every returned student's tutors into one list. Each row shows
                        // name, phone and a main-tutor or tutor label. It also stores the tutor's
                        // JSON in value, which onItemClick reads back. An empty result still calls
                        // loadList and clears the screen.
                        recordsDeserialize.forEach { item ->
                            item.tutors.forEach { tutor ->
                                var mainTutor = ""
                                mainTutor =  if (tutor.isPrincipal)
                                    (getText(R.string.mainTutor).toString())
                                else (getText(R.string.tutor).toString())

                                tutorLst.add(
                                    AdapterItemListModel(
                                        id = tutor.idTutor,
                                        title = tutor.GetNameFull,
                                        subTitle = tutor.phone,
                                        text = mainTutor,
                                        image = R.drawable.dots_vertical,
                                        value = this@ListTutorProfile.util.gson.toJson(tutor)
                                    )
                                )
                            }
                        }
                        loadList(tutorLst)
                    }
                    else {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    }
                }
                else {
                    if (!responseMessage.code.isNullOrEmpty())
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    else
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCode(response.status)
                }
            }
            catch (ex: Exception){
            }
            finally {
                this@ListTutorProfile.binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }
    /**
     * Deletes the link between the student and one tutor. On success it removes the tapped row at
     * once and then reloads the full list with findTutor, so positions stay in step with the
     * server. Failures show the server code, or the HTTP status when no code is present.
     */
    private fun removeRelation(alumnId: String, tutorId: String, position: Int) {

        ltoPlay()

        val urlBase =
            this.servicesWS.client()
                .url(
                    "SMBASEURLSM",
                    "/alumn/tutor/removeRelationShip"
                )

        val bodyRequest = this.util.gson.toJson(RemoveTutorRelationShip(alumnId, tutorId))

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    removeRelationResponse(urlBase, bodyRequest)
                }
                val responseMessage = this@ListTutorProfile.util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )

                if (response.status == HttpStatusCode.OK) {
                    if (responseMessage.code == ErrorCode.Successfull) {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        this@ListTutorProfile.adapterTutor.removeItem(position)
                        findTutor(alumnId)
                    }
                    else {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    }
                }
                else {
                    if (!responseMessage.code.isNullOrEmpty())
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    else
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCode(response.status)
                }
            }
            catch (ex: Exception){
            }
            finally {
                ltoPause()
            }
        }
    }
    /**
     * Sends the add request according to the account type stored in preferences. Tutor accounts
     * send AddTutorAsTutor, which carries the main-tutor flag; student accounts send
     * AddTutorAsAlumn, which does not. The two checks are independent, so both requests go out if
     * both flags are set and none if neither is. Both bodies carry the accepted permissionList.
     */
    private fun addTutorValidation(curp: String, phone: String, isPrincipal: Boolean = false) {
        closeKeyBoard()

        if (this.util.preferences?.getBooleanPreference("SMISTUTOR") == true){
            val body = AddTutorAsTutor(this.alumnId, curp,isPrincipal, phone, this.permissionList)
            addTutorAsTutor(body)
        }
        if (this.util.preferences?.getBooleanPreference("SMISALUMN") == true){
            val body = AddTutorAsAlumn(this.alumnId, curp, phone, this.permissionList)
            addTutorAsAlumn(body)
        }
    }

    /**
     * Posts the tutor-account add request off the main thread. On a successful code it shows the
     * success message and reloads the list for alumnId. Error handling matches removeRelation, and
     * the overlay is hidden in finally whatever the outcome.
     */
    private fun addTutorAsTutor(body: AddTutorAsTutor) {

        ltoPlay()

        val urlBase =
            this.servicesWS.client()
                .url(
                    "SMBASEURLSM",
                    "/alumn/tutor/addTutorAsTutor"
                )

        val bodyRequest = this.util.gson.toJson(body)

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    addTutorAsTutorResponse(urlBase, bodyRequest)
                }
                val responseMessage = this@ListTutorProfile.util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )

                if (response.status == HttpStatusCode.OK) {
                    if (responseMessage.code == ErrorCode.Successfull) {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        findTutor(this@ListTutorProfile.alumnId)
                    }
                    else {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    }
                }
                else {
                    if (!responseMessage.code.isNullOrEmpty())
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    else
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCode(response.status)
                }
            }
            catch (ex: Exception){
            }
            finally {
                ltoPause()
            }
        }
    }

    /**
     * Same flow as addTutorAsTutor but posts to the student-account endpoint. A successful add
     * also triggers a full reload through findTutor.
     */
    private fun addTutorAsAlumn(body: AddTutorAsAlumn) {

        ltoPlay()

        val urlBase =
            this.servicesWS.client()
                .url(
                    "SMBASEURLSM",
                    "/alumn/tutor/addTutorAsAlumn"
                )

        val bodyRequest = this.util.gson.toJson(body)

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    addTutorAsAlumnResponse(urlBase, bodyRequest)
                }
                val responseMessage = this@ListTutorProfile.util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )

                if (response.status == HttpStatusCode.OK) {
                    if (responseMessage.code == ErrorCode.Successfull) {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        findTutor(this@ListTutorProfile.alumnId)
                    }
                    else {
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    }
                }
                else {
                    if (!responseMessage.code.isNullOrEmpty())
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCodeSM(responseMessage.code)
                    else
                        this@ListTutorProfile.util.resolverMessage?.messageStatusCode(response.status)
                }
            }
            catch (ex: Exception){
            }
            finally {
                ltoPause()
            }
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. It does nothing when no view
     * has focus, since there is no token to pass.
     */
    private fun closeKeyBoard(){
        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Loads the avatar through Glide, center-cropped and sized to 200 by 200. The user icon shows
     * while loading and when loading fails. Passing the activity to Glide.with ties the request to
     * the activity's lifecycle.
     */
    private fun loadPictureProfile(url: String) {
        try {

            val options = RequestOptions()
                .centerCrop()
                .override(200, 200)
                .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_user))
                .error(ContextCompat.getDrawable(this, R.drawable.ic_user))

            Glide.with(this)
                .load(url)
                .apply(options)
                .into(this.binding.includeProfile.imgAvatar)

        } catch (ex: Exception) {}
    }

    /**
     * Shows the load overlay and starts its animation; each call is paired with ltoPause in the
     * caller's finally block.
     */
    private fun ltoPlay(){
        this.binding.includeLoad.lteLoad.playAnimation()
        this.binding.includeLoad.load.visibility = View.VISIBLE
    }

    /**
     * Stops the animation and removes the overlay. findTutor calls this too, even though it starts
     * only the animation itself.
     */
    private fun ltoPause(){
        this.binding.includeLoad.lteLoad.pauseAnimation()
        this.binding.includeLoad.load.visibility = View.GONE
    }
}
