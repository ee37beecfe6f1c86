/*
 * Drives the tutor's tax-data list, create and edit screens under Robolectric against the backend
 * that TestSupport.call reaches. Tests seed rows through the service classes with stored, then
 * open TaxFiscalActivity with the extras described below. They wait with idleUntil for the list to
 * load and step through a row's menu dialog. Create and edit forms are built by hand from the
 * intent the list recorded. After a save the clock is advanced and the list paused and resumed, so
 * it fetches again. The @After step reads the stored data again and deletes every row a test can
 * leave, for tutor 11 and child 2.
 */
package com.norvivel.schoolmanageralumntutor.taxFiscal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.pick
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AddFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.RemoveFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.AddFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.RemoveFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.fiscal.FiscalService
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.taxFiscal.CreateTaxFiscalActivity
import com.norvivel.schoolmanageralumntutor.ui.taxFiscal.TaxFiscalActivity
import com.norvivel.schoolmanageralumntutor.ui.taxFiscal.UpdateTaxFiscalActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The tutor's own tax data, reached as ProfileActivity starts TaxFiscalActivity. */
@RunWith(RobolectricTestRunner::class)
class TaxFiscalTest {
    /**
     * Runs before each test, so every screen and service call acts as the tutor.
     */
    @Before
    fun signIn() { TestSupport.signIn("tutor") }

    /** The stand-in is shared by every test class: what these tests add is removed again. */
    @After
    fun removeWhatTheTestsAdded() {
        // Every business name a test can leave, including the renamed one, so rows from a test
        // that failed midway are removed too.
        val added = listOf("Papelería Luna", "Editado SA de CV", "Editar SA de CV", "Borrar SA de CV")
        // Two passes, one for the tutor's own data (tutor "11", no alumn) and one for child "2"
        // (no tutor). Whichever id is non-empty picks the service that removes.
        for ((alumn, tutor) in listOf("" to "11", "2" to "")) {
            // Matching rows become delete requests by id. When none match, no remove call is made.
            val ids = storedTaxData(alumn, tutor).filter { it.bussinessName in added }.map { DeleteFiscalDataRequest(it.idFiscalData) }.toMutableList()
            if (ids.isNotEmpty()) TestSupport.call { if (tutor != "") TutorService(TestSupport.app).removeFiscalDataTutor(RemoveFiscalDataTutorRequest(tutor, ids))
                else AlumnService(TestSupport.app).removeFiscalDataAlumn(RemoveFiscalDataAlumnRequest(alumn, ids)) }
        }
    }

    /**
     * Reads the rows the backend holds for one owner, bypassing the screens.
     */
    private fun storedTaxData(alumn: String, tutor: String): List<FiscalDataResponse> {
        val gson = Gson()
        val res = TestSupport.call { FiscalService(TestSupport.app).findFiscalTutorAlumn(FindFiscalDataTutorRequest(alumn, tutor)) }
        // Records parses as untyped maps, so it is written back to JSON and parsed again as an
        // array of FiscalDataResponse to get typed rows.
        return gson.fromJson(gson.toJson(gson.fromJson(res.result, BaseResponse::class.java).records), Array<FiscalDataResponse>::class.java).toList()
    }

    /** Own data (SMALUMNID "") or a child's (its id, SMISRELATEDALUMN true), as ProfileActivity starts it. */
    private fun list(alumn: String = ""): ActivityController<TaxFiscalActivity> = Robolectric.buildActivity(TaxFiscalActivity::class.java,
        Intent(TestSupport.app, TaxFiscalActivity::class.java).putExtra("SMALUMNID", alumn).putExtra("SMISRELATEDALUMN", alumn != "")).setup()

    private fun rows(a: TaxFiscalActivity) = texts(a.findViewById<RecyclerView>(R.id.rvList))

    /**
     * Taps the row whose text matches name; the row's menu opens as a dialog.
     */
    private fun tap(a: TaxFiscalActivity, name: String) = TestSupport.tapText(a.findViewById(R.id.rvList), name)

    /** Taps the option of the row's menu that shows [label]. */
    private fun option(label: Int) = ShadowDialog.getLatestDialog().let { TestSupport.tapText(it.window!!.decorView, it.context.getString(label)) }

    /**
     * Adds one tax record through the backend rather than the form: to tutor 11 when alumn is
     * empty, otherwise to that child. Only city, state, country and postal code are filled in the
     * address.
     */
    private fun stored(name: String, alumn: String = "") {
        val data = listOf(CreateFiscalDataRequest(name, "XAXX010101000", "616",
            address = AddressRequest(city = "Mérida", state = "Yucatán", country = "México", postalCode = "97000", street = "", streetCrosses = "", intNumber = "", outNumber = "")))
        TestSupport.call { if (alumn == "") TutorService(TestSupport.app).addFiscalDataTutor(AddFiscalDataTutorRequest("11", data))
            else AlumnService(TestSupport.app).addFiscalDataAlumn(AddFiscalDataAlumnRequest(alumn, data)) }
    }

    /** Stores "Editar SA de CV" and opens its edit form from the row's menu; gives the list's controller and the form. */
    private fun editForm(alumn: String = ""): Pair<ActivityController<TaxFiscalActivity>, UpdateTaxFiscalActivity> {
        stored("Editar SA de CV", alumn)
        val controller = list(alumn)
        val screen = controller.get()
        idleUntil { "Editar SA de CV" in rows(screen) }
        tap(screen, "Editar SA de CV")
        option(R.string.edit)
        // Robolectric does not start activities itself, so the edit form is built from the intent
        // the list recorded. That way it receives exactly the extras the list sent.
        return controller to Robolectric.buildActivity(UpdateTaxFiscalActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    /**
     * Advances the main looper's clock two seconds, so main-thread work posted with a delay after
     * a save runs before the list is resumed.
     */
    private fun backFromForm() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun listAndDelete() {
        stored("Borrar SA de CV")
        val screen = list().get()
        idleUntil { "Borrar SA de CV" in rows(screen) }
        tap(screen, "Borrar SA de CV")
        option(R.string.delete)
        idleUntil { "Borrar SA de CV" !in rows(screen) }
        // A second, fresh list checks the deletion against the stored data, not just against the
        // first screen's rows.
        val again = list().get()
        val rv = again.findViewById<RecyclerView>(R.id.rvList)
        // Waits until every adapter item has a laid-out row. Otherwise a list still loading, and
        // so empty, would pass the absence check below.
        idleUntil { rv.adapter != null && rv.childCount == rv.adapter!!.itemCount }
        assertFalse("Borrar SA de CV" in rows(again))
    }

    @Test
    fun addTaxData() {
        val controller = list()
        val screen = controller.get()
        TestSupport.tap(screen.findViewById(R.id.fabCreate))
        // The create button only records an intent, and the form is built from it.
        val form = Robolectric.buildActivity(CreateTaxFiscalActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The tax-regime dropdown gets its three options asynchronously, so picking before then
        // would find no entry.
        idleUntil { form.findViewById<android.widget.AutoCompleteTextView>(R.id.txtTaxRegimenDropdown).adapter?.count == 3 }
        form.findViewById<EditText>(R.id.txtBussinesName).setText("Papelería Luna")
        form.findViewById<EditText>(R.id.txtRFC).setText("PLU200101AB1")
        pick(form.findViewById(R.id.txtTaxRegimenDropdown), "Sin obligaciones fiscales")
        form.findViewById<EditText>(R.id.txtCity).setText("Mérida")
        form.findViewById<EditText>(R.id.txtCountry).setText("México")
        form.findViewById<EditText>(R.id.txtState).setText("Yucatán")
        form.findViewById<EditText>(R.id.txtPostalCode).setText("97100")
        TestSupport.tap(form.findViewById(R.id.fabSave))
        // The test takes SM_FIND_TAX_LIST appearing under SMACTIONEXECUTE as the sign that the
        // form's save went through.
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TAX_LIST" }
        backFromForm()
        // Pausing and resuming runs the list's onResume again, which is what this test relies on
        // to fetch the new row.
        controller.pause().resume()
        idleUntil { "Papelería Luna" in rows(screen) }
    }

    @Test
    fun ownEditShowsOnReturnToTheList() {
        val (controller, form) = editForm()
        val screen = controller.get()
        form.findViewById<EditText>(R.id.txtBussinesName).setText("Editado SA de CV")
        TestSupport.tap(form.findViewById(R.id.fabSave))
        // Here the save's success is read from the last message shown instead of the preference.
        idleUntil { TestSupport.lastMessage() == form.getString(R.string.completeSuccessfully) }
        backFromForm()
        controller.pause().resume()
        // Both conditions are checked, so a rename passes, but a new row added beside the old one
        // does not.
        idleUntil { "Editado SA de CV" in rows(screen) && "Editar SA de CV" !in rows(screen) }
    }

    @Test
    fun stateRepickedFromTheFilteredListAndActiveSwitchedOffAreSaved() {
        val form = editForm().second
        // The first pick filters the list down to that state, so the second is made from the filtered list.
        repeat(2) { pick(form.findViewById(R.id.txtState), "Jalisco") }
        // One tap flips the switch from its loaded state. The assertion below expects the stored
        // active flag to read "false", a string.
        TestSupport.tap(form.findViewById(R.id.switchActive))
        TestSupport.tap(form.findViewById(R.id.fabSave))
        idleUntil { TestSupport.lastMessage() == form.getString(R.string.completeSuccessfully) }
        // The saved values are read from the backend, not from the list screen.
        val saved = storedTaxData("", "11").first { it.bussinessName == "Editar SA de CV" }
        assertEquals("Jalisco" to "false", saved.address?.state to saved.active)
    }

    @Test
    fun editAChildsTaxData() {
        // With alumn "2", the row is seeded for that child and the list opens with SMALUMNID "2"
        // and SMISRELATEDALUMN true.
        val (controller, form) = editForm(alumn = "2")
        val screen = controller.get()
        // The form arrives filled with the stored name before it is changed.
        assertEquals("Editar SA de CV", form.findViewById<EditText>(R.id.txtBussinesName).text.toString())
        form.findViewById<EditText>(R.id.txtBussinesName).setText("Editado SA de CV")
        TestSupport.tap(form.findViewById(R.id.fabSave))
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TAX_LIST" }
        backFromForm()
        controller.pause().resume()
        idleUntil { "Editado SA de CV" in rows(screen) && "Editar SA de CV" !in rows(screen) }
    }
}
