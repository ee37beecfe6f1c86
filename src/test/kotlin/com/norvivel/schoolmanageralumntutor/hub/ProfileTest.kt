package com.norvivel.schoolmanageralumntutor.hub

import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvivel.schoolmanageralumntutor.PickedFiles
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ProfileCategoryBottomSheet
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.serviceSM.academic.AcademicService
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.humanResources.UploadPersonalDocumentsActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.FamilyActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.FamilyMemberPermissionActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ListAlumnProfile
import com.norvivel.schoolmanageralumntutor.ui.profile.ListTutorProfile
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.UpdateProfileActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMehodCardActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ScholarshipActivity
import com.norvivel.schoolmanageralumntutor.ui.taxFiscal.TaxFiscalActivity
import com.norvivel.schoolmanageralumntutor.ui.vehicle.VehicleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/** The profile hub, reached from the hub's drawer header, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private fun started(from: Activity): Intent {
        var i: Intent? = null
        TestSupport.idleUntil { i = shadowOf(from).nextStartedActivity; i != null }
        return i!!
    }

    private inline fun <reified T : AppCompatActivity> open(i: Intent): T {
        assertEquals(T::class.java.name, i.component?.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    /** The profile as the drawer header's avatar opens it. */
    private fun profile(role: String = "tutor"): ProfileActivity {
        TestSupport.signIn(role)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        nav.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout).openDrawer(androidx.core.view.GravityCompat.START, false)
        TestSupport.tap(nav.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.imgAvatar))
        return open(started(nav))
    }

    /** Taps the title of the profile's menu row [row], where a finger touches it. */
    private fun tapRow(p: Activity, row: Int) = TestSupport.tap(p.findViewById<View>(row).findViewById(R.id.lblTitle))

    private fun rows(rv: RecyclerView, n: Int = 1): List<View> {
        TestSupport.idleUntil { (rv.adapter?.itemCount ?: 0) >= n && rv.childCount >= n }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The records of a stand-in reply's JSON [result]. */
    private fun records(result: String) = JsonParser.parseString(result).asJsonObject.getAsJsonArray("Records").map { it.asJsonObject }

    private fun tutorRecord() = records(TestSupport.call { TutorService(TestSupport.app).findTutor(FindTutorRequest(idTutor = "11")) }.result)[0]

    private fun anaRecord() = records(TestSupport.call { AlumnService(TestSupport.app).findAlumn(FindAlumnRequest("1")) }.result)[0]

    /** Ana's profile, opened from her row in the family list of profile [p]. */
    private fun anaProfile(p: Activity): ProfileActivity {
        TestSupport.tap(p.findViewById(R.id.grpFamilyList))
        val family = open<FamilyActivity>(started(p))
        TestSupport.tap(rows(family.findViewById(R.id.rvList))[0].findViewById(R.id.imgCollapse))
        TestSupport.tap(rows(family.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById(R.id.rvList), 4)
            .first { it.findViewById<TextView>(R.id.lblTitle).text.startsWith("Ana") }.findViewById(R.id.grpItem))
        return open(started(family))
    }

    /** The personal-information sheet that the basic-information card of [edit] opens, once it shows the stored name. */
    private fun personalSheet(edit: UpdateProfileActivity): View {
        val card = edit.findViewById<View>(R.id.basicInformationLayout)
        TestSupport.idleUntil { card.hasOnClickListeners() }
        TestSupport.tap(card.findViewById(R.id.text))
        var sheet: View? = null
        TestSupport.idleUntil { sheet = edit.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view
            sheet?.findViewById<EditText>(R.id.txtNameProfile)?.text?.isNotEmpty() == true }
        return sheet!!
    }

    /** Jorge's (family member 2) permission entry for Ana, as the stand-in holds it. */
    private fun jorgeForAna(): com.google.gson.JsonObject {
        val reply = TestSupport.call { AlumnService(TestSupport.app).findFamilyRelationShip(FindFamilyMemberRequest(idTutor = "12")) }
        val members = records(reply.result)[0].getAsJsonArray("ListFamilyMember")
        return members.map { it.asJsonObject }.first { it.get("IdFamilyMember").asString == "2" }
            .getAsJsonArray("ListPermission").map { it.asJsonObject }.first { it.get("AlumnId").asString == "1" }
    }

    @Test
    fun profileHubShowsTheTutorAndOpensItsSections() {
        val p = profile()
        // The tutor's own profile and where its rows lead
        assertEquals("María García Pérez", p.findViewById<TextView>(R.id.lblNameAvatar).text.toString())
        assertEquals(p.getString(R.string.tutor), p.findViewById<TextView>(R.id.lblRoleEmploye).text.toString())
        tapRow(p, R.id.grpPersonalInformation)
        assertEquals(UpdateProfileActivity::class.java.name, started(p).component?.className)
        tapRow(p, R.id.grpDocuments)
        assertEquals(UploadPersonalDocumentsActivity::class.java.name, started(p).component?.className)
        // the screens that came in earlier, opened from their rows
        for ((row, screen) in listOf(R.id.grpPaymentMethod to PaymentMehodCardActivity::class.java,
                R.id.grpFiscalData to TaxFiscalActivity::class.java, R.id.grpTrasport to VehicleActivity::class.java)) {
            tapRow(p, row)
            assertEquals(screen.name, started(p).component?.className)
        }
        // The terms and support rows stay hidden, as the screen leaves them
        assertTrue(p.findViewById<View>(R.id.grpHelp).visibility != View.VISIBLE)
        assertTrue(p.findViewById<View>(R.id.grpPrivacyPolicy).visibility != View.VISIBLE)
    }

    @Test
    fun newPhotoIsUploadedAndKept() {
        val p = profile()
        // Camera icon, "take photo", the camera's thumbnail goes to the stand-in
        TestSupport.idleUntil { p.findViewById<View>(R.id.imgCamera).isEnabled }
        TestSupport.tap(p.findViewById(R.id.imgCamera))
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        TestSupport.tapText(choose.window!!.decorView, p.getString(R.string.takePhoto))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // a list item's click follows its pressed state
        val camera = started(p)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val shot = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }
        shadowOf(p).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", shot))
        TestSupport.idleUntil { TestSupport.prefs.getPreference("SMPROFILEPICTURE").isNotEmpty() }
        assertTrue(TestSupport.prefs.getPreference("SMPROFILEPICTUREID").isNotEmpty())
        // the screen reloads itself after the upload
        assertEquals(ProfileActivity::class.java.name, started(p).component?.className)
    }

    @Test
    fun personalDataIsSavedAndARequiredFieldIsChecked() {
        TestSupport.signIn("tutor")
        val p = profile()
        tapRow(p, R.id.grpPersonalInformation)
        val edit = open<UpdateProfileActivity>(started(p))
        // The basic-information card opens the tutor's sheet with the stored data
        val sheet = personalSheet(edit)
        val cell = sheet.findViewById<EditText>(R.id.txtCellPhoneProfile)
        assertEquals("5550000011", cell.text.toString())
        // an empty mobile number is refused with the form's own message
        cell.setText("")
        TestSupport.tap(sheet.findViewById(R.id.save))
        assertTrue(!sheet.findViewById<TextInputLayout>(R.id.txtlayoutCellPhoneProfile).error.isNullOrEmpty())
        cell.setText("5550000099")
        TestSupport.tap(sheet.findViewById(R.id.save))
        TestSupport.idleUntil { tutorRecord().get("PhoneCel").asString == "5550000099" }
        // the alumn path: Ana's own sheet, from her profile in the family list, saves her data
        val ana = anaProfile(p)
        tapRow(ana, R.id.grpPersonalInformation)
        val anaSheet = personalSheet(open(started(ana)))
        anaSheet.findViewById<EditText>(R.id.txtCellPhoneProfile).setText("5550000101")
        TestSupport.tap(anaSheet.findViewById(R.id.save))
        TestSupport.idleUntil { anaRecord().get("PhoneCel").asString == "5550000101" }
    }

    @Test
    fun birthDateIsKeptWhenOnlyThePhoneIsSavedInAZoneApartFromUtc() {
        val zone = java.util.TimeZone.getDefault()
        // either zone puts the local time of day on the side where the local day differs from UTC's
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour < 12) "Etc/GMT+12" else "Etc/GMT-12"))
        try {
            val p = profile()
            tapRow(p, R.id.grpPersonalInformation)
            val sheet = personalSheet(open(started(p)))
            sheet.findViewById<EditText>(R.id.txtCellPhoneProfile).setText("5550000099")
            TestSupport.tap(sheet.findViewById(R.id.save))
            TestSupport.idleUntil { tutorRecord().get("PhoneCel").asString == "5550000099" }
            assertTrue(tutorRecord().get("BirthDate").asString, tutorRecord().get("BirthDate").asString.startsWith("1985-06-20"))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun personalSheetReportsTheSaveAndEnablesGuardarAgain() {
        val p = profile()
        // "Guardar" of the personal-information sheet shows the result and can be tapped again
        TestSupport.tap(p.findViewById(R.id.grpPersonalInformation))
        val edit = open<UpdateProfileActivity>(started(p))
        val sheet = personalSheet(edit)
        val save = sheet.findViewById<View>(R.id.save)
        // without a connection it shows the generic error instead
        offline()
        TestSupport.tap(save)
        TestSupport.idleUntil { save.isEnabled && edit.getString(R.string.error) in TestSupport.shown(sheet.rootView) }
        backOnline()
        TestSupport.tap(save)
        TestSupport.idleUntil { save.isEnabled && edit.getString(R.string.completeSuccessfully) in TestSupport.shown(sheet.rootView) }
    }

    /** The device loses its connection. */
    private fun offline() {
        val cm = TestSupport.app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
    }

    /** The connection is back, and a message shown meanwhile has gone from over the buttons. */
    private fun backOnline() {
        TestSupport.hostReady()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
    }

    @Test
    fun childsPhotoTakenInTheTutorsSessionLandsOnTheChild() {
        val p = profile()
        // Ana's profile opened from the family list; her new photo is stored on her, not on María
        val ana = anaProfile(p)
        val before = TestSupport.prefs.getPreference("SMPROFILEPICTUREDETAIL")
        TestSupport.idleUntil { ana.findViewById<View>(R.id.imgCamera).isEnabled }
        TestSupport.tap(ana.findViewById(R.id.imgCamera))
        TestSupport.tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(0))
        val shot = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF1565C0.toInt()) }
        shadowOf(ana).receiveResult(started(ana), Activity.RESULT_OK, Intent().putExtra("data", shot))
        TestSupport.idleUntil { TestSupport.prefs.getPreference("SMPROFILEPICTUREDETAIL") != before }
        assertEquals(TestSupport.prefs.getPreference("SMPROFILEPICTUREDETAIL"), anaRecord().get("Url").asString)
        assertEquals("", tutorRecord().get("Url").asString)
    }

    @Test
    fun addressAndAdditionalFieldsAreSaved() {
        val p = profile()
        tapRow(p, R.id.grpPersonalInformation)
        val edit = open<UpdateProfileActivity>(started(p))
        // The address card opens the address sheet; a new street is stored
        val card = edit.findViewById<View>(R.id.addressLayout)
        TestSupport.idleUntil { card.hasOnClickListeners() }
        TestSupport.tap(card.findViewById(R.id.text))
        var sheet: View? = null
        TestSupport.idleUntil { sheet = edit.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view; sheet != null }
        val street = sheet!!.findViewById<EditText>(R.id.txtStreet)
        street.setText("Calle 60 Norte")
        TestSupport.tap(sheet!!.findViewById(R.id.save))
        TestSupport.idleUntil { tutorRecord().getAsJsonObject("Address").get("Street").asString == "Calle 60 Norte" }
        (edit.supportFragmentManager.findFragmentByTag("ModalBottomSheet") as androidx.fragment.app.DialogFragment).dismiss()
        // The "Datos generales" category opens its fields; the occupation is changed
        val category = rows(edit.findViewById(R.id.rvList)).first { texts(it).any { t -> t.startsWith("Datos generales") } }
        TestSupport.tap(category.findViewById(R.id.text))
        var fields: View? = null
        TestSupport.idleUntil { fields = edit.supportFragmentManager.fragments.filterIsInstance<ProfileCategoryBottomSheet>().firstOrNull()?.view; fields != null }
        val occupation = rows(fields!!.findViewById(R.id.rvList)).map { it.findViewById<EditText>(R.id.txt) }.first { it.text.toString() == "Arquitecta" }
        occupation.setText("Ingeniera")
        // without a connection the save shows the error and Save can be tapped again
        offline()
        TestSupport.tap(fields!!.findViewById(R.id.save))
        TestSupport.idleUntil { fields!!.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == edit.getString(R.string.error) }
        backOnline()
        TestSupport.idleUntil { fields!!.findViewById<View>(R.id.save).isEnabled && fields!!.rootView.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null }
        TestSupport.tap(fields!!.findViewById(R.id.save))
        TestSupport.idleUntil { fieldValue("3") == "Ingeniera" }
    }

    private fun fieldValue(field: String): String? {
        val reply = TestSupport.call { AcademicService(TestSupport.app).findAdditionalFieldValues(FindAdditionalFieldsValueRequest(relationId = "11", typeRelation = "TUTOR")) }
        return records(reply.result).firstOrNull { it.get("AdditionalFieldId").asString == field }?.get("Value")?.asString
    }

    @Test
    fun familyListsTheMembersAndOpensAChildsProfile() {
        val p = profile()
        // The family row, the family group, Ana's row opens her profile
        tapRow(p, R.id.grpFamilyList)
        val family = open<FamilyActivity>(started(p))
        val group = rows(family.findViewById(R.id.rvList))[0]
        assertEquals("Familia García López", group.findViewById<TextView>(R.id.lblTitleGroup).text.toString())
        TestSupport.tap(group.findViewById(R.id.lblTitleGroup))
        val members = rows(family.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById(R.id.rvList), 4)
        val ana = members.first { it.findViewById<TextView>(R.id.lblTitle).text.startsWith("Ana") }
        TestSupport.tap(ana.findViewById(R.id.lblTitle))
        val child = open<ProfileActivity>(started(family))
        assertEquals("Ana García López", child.findViewById<TextView>(R.id.lblNameAvatar).text.toString().trim())
        assertEquals(child.getString(R.string.alumn), child.findViewById<TextView>(R.id.lblRoleEmploye).text.toString())
        // the scholarships row shows on a child's profile (the tutor's own has none)
        tapRow(child, R.id.grpScholarship)
        assertEquals(ScholarshipActivity::class.java.name, started(child).component?.className)
    }

    @Test
    fun mainTutorManagesAMembersPermissionsAndAMemberWithoutItIsLockedOut() {
        val p = profile()
        // The padlock of the co-tutor opens his permissions per child
        tapRow(p, R.id.grpFamilyList)
        val family = open<FamilyActivity>(started(p))
        TestSupport.tap(rows(family.findViewById(R.id.rvList))[0].findViewById(R.id.lblTitleGroup))
        val members = rows(family.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById(R.id.rvList), 4)
        val jorge = members.first { it.findViewById<TextView>(R.id.lblTitle).text.startsWith("Jorge") }
        assertEquals(View.VISIBLE, jorge.findViewById<View>(R.id.CardPermission).visibility)
        TestSupport.tap(jorge.findViewById(R.id.imgPermissionToView))
        val perms = open<FamilyMemberPermissionActivity>(started(family))
        assertEquals("Padre", perms.findViewById<TextView>(R.id.tvRol).text.toString())
        // Ana's group: grant "Ver becas" and save; then disable him for Ana and enable him again
        fun ana() = rows(perms.findViewById(R.id.rvList), 2).first { it.findViewById<TextView>(R.id.lblTitleGroup).text.startsWith("Ana") }
        // what a user waits for before the next touch: the screen done with the reply, its loading view gone and the groups laid out again
        fun settled() = perms.findViewById<View>(R.id.includeLoad).visibility == View.GONE && !perms.findViewById<RecyclerView>(R.id.rvList).hasPendingAdapterUpdates()
        TestSupport.tap(ana().findViewById(R.id.lblTitleGroup))
        val becas = rows(ana().findViewById(R.id.rvList), 5).first { it.findViewById<TextView>(R.id.tvDescriptionPermission).text == "Ver becas" }
        TestSupport.tap(becas.findViewById(R.id.chkPermission))
        TestSupport.tap(ana().findViewById(R.id.btnSave))
        TestSupport.idleUntil { jorgeForAna().toString().contains("ACADEMIC_SCHOLARSHIP_VIEW") && settled() }
        TestSupport.tap(ana().findViewById(R.id.swtDisabledAlumn))
        TestSupport.idleUntil { !jorgeForAna().get("IsEnabled").asBoolean && settled() }
        TestSupport.tap(ana().findViewById(R.id.swtDisabledAlumn))
        TestSupport.idleUntil { jorgeForAna().get("IsEnabled").asBoolean }
        // a member without ACADEMIC_FAMILY_VIEW (the student) sees the lock instead of the family
        TestSupport.signIn("alumn")
        val locked = Robolectric.buildActivity(FamilyActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.clLock).visibility)
        assertEquals(View.GONE, locked.findViewById<View>(R.id.swipeRefresh).visibility)
    }

    @Test
    fun childsTutorsAreAddedByCurpAndPhoneAndRemoved() {
        TestSupport.signIn("tutor")
        // The children's list (nothing in the app opens it): the tutor's children, then the tutors of one of them
        val kids = Robolectric.buildActivity(ListAlumnProfile::class.java).setup().get()
        TestSupport.tap(rows(kids.findViewById(R.id.rvList), 2).map { it.findViewById<TextView>(R.id.lblSubtitle) }.first { it.text.startsWith("Luis") })
        val tutors = open<ListTutorProfile>(started(kids))
        fun names() = rows(tutors.findViewById(R.id.rvList)).map { it.findViewById<TextView>(R.id.lblTitle).text.toString().trim() }
        assertEquals(listOf("María García Pérez"), names())
        // add the co-tutor by CURP and mobile number
        TestSupport.tap(tutors.findViewById(R.id.fabCreate))
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        add.findViewById<EditText>(R.id.txtCurp)!!.setText("GARJ830101HYNRZR03")
        add.findViewById<EditText>(R.id.txtPhone)!!.setText("5550000012")
        // with the right to update the child, ticked by its label
        TestSupport.tap(add.findViewById<EditText>(R.id.txtPermission)!!)
        val rights = ShadowDialog.getLatestDialog() as AlertDialog
        TestSupport.tap(rows(rights.findViewById(R.id.rvDialogCustomCheckListItem)!!, 3)
            .first { it.findViewById<TextView>(R.id.lblTitleItemCheck).text == tutors.getString(R.string.updatePermission) }.findViewById(R.id.chkItemCustomCheck))
        TestSupport.tap(rights.getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.tap(add.getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.idleUntil { names().size == 2 }
        assertTrue(names().any { it.startsWith("Jorge") })
        // the school got that right, and only it
        val store = BackendStub::class.java.getDeclaredField("db").apply { isAccessible = true }.get(TestSupport.backend)
        @Suppress("UNCHECKED_CAST") val links = (store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, List<JsonObject>>)["tutorAlumn"]!!
        assertEquals(listOf("UPDATE_ALUMN"), links.last().getAsJsonArray("Permissions").map { it.asJsonObject["Code"].asString })
        // and remove him again from his row's options
        TestSupport.tap(rows(tutors.findViewById(R.id.rvList), 2).map { it.findViewById<TextView>(R.id.lblTitle) }.first { it.text.startsWith("Jorge") })
        TestSupport.tapText(ShadowDialog.getLatestDialog().window!!.decorView, tutors.getString(R.string.delete))
        TestSupport.idleUntil { names() == listOf("María García Pérez") }
    }

    @Test
    fun errorPageFromTheSchoolLeavesTheProfileOpenAndTheDocumentsEmpty() {
        TestSupport.signIn("tutor")
        val page = TestSupport.errorPage()
        // what would end the app on a device: an exception nothing catches
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // the tutor's own profile, whose family lookup meets the page
            val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            Thread.sleep(1500)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.grpFamilyList).visibility)
            // a child's documents, as the child's profile opens them
            val docs = Robolectric.buildActivity(UploadPersonalDocumentsActivity::class.java, Intent(TestSupport.app, UploadPersonalDocumentsActivity::class.java).putExtra("SMALUMNID", "1")).setup().get()
            TestSupport.idleUntil { docs.findViewById<View>(R.id.rvList).visibility == View.GONE && docs.findViewById<View>(R.id.includeEmpty).visibility == View.VISIBLE }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
            page.stop(0)
        }
    }

    @Test
    fun personalDocumentsAreDownloadedAndUploadedForReview() {
        val p = profile()
        // Own documents: an accepted one is downloaded
        tapRow(p, R.id.grpDocuments)
        val mine = open<UploadPersonalDocumentsActivity>(started(p))
        TestSupport.tap(rows(mine.findViewById(R.id.rvList))[0].findViewById(R.id.lblTitle))
        val dm = shadowOf(mine.getSystemService(DownloadManager::class.java))
        val request = (0L..dm.requestCount + 1L).mapNotNull { dm.getRequest(it) }.last()
        assertTrue(shadowOf(request).uri.toString().endsWith("/files/ine-maria.pdf"))
        // a child's documents (Ana, from the family list): the missing vaccination card is uploaded as a PDF
        tapRow(p, R.id.grpFamilyList)
        val family = open<FamilyActivity>(started(p))
        TestSupport.tap(rows(family.findViewById(R.id.rvList))[0].findViewById(R.id.lblTitleGroup))
        rows(family.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById(R.id.rvList), 4)
            .map { it.findViewById<TextView>(R.id.lblTitle) }.first { it.text.startsWith("Ana") }.let { TestSupport.tap(it) }
        val ana = open<ProfileActivity>(started(family))
        tapRow(ana, R.id.grpDocuments)
        val docs = open<UploadPersonalDocumentsActivity>(started(ana))
        fun card() = rows(docs.findViewById(R.id.rvList), 2).first { it.findViewById<TextView>(R.id.lblTitle).text.startsWith("Cartilla") }
        fun upload(name: String, bytes: ByteArray) {
            TestSupport.tap(card().findViewById(R.id.lblTitle))
            TestSupport.tapText(ShadowDialog.getLatestDialog().window!!.decorView, docs.getString(R.string.uploadDocument))
            PickedFiles.answer(docs, PickedFiles.uri(name, "application/pdf", bytes))
        }
        // a file over the size limit is refused with the code's own message
        upload("grande.pdf", ByteArray(6 * 1024 * 1024))
        TestSupport.idleUntil { TestSupport.lastMessage() == docs.getString(R.string.filePermission) }
        upload("cartilla.pdf", PickedFiles.pdf)
        TestSupport.idleUntil { card().findViewById<TextView>(R.id.lblTitle).text.contains(docs.getString(R.string.statusReview)) }
    }
}
