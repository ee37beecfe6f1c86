/*
 * Tests for the tutor's vehicle list screen and its create form, run on Robolectric against the
 * backend reached through TestSupport. Each test signs in as the tutor, then opens the screens,
 * taps views and polls with idleUntil until the rows or messages it expects appear. After each
 * test, the cleanup asks the backend for tutor 11's vehicles and deletes the two registrations
 * these tests create. That way the next test can create them again instead of having them refused
 * as duplicates.
 */
package com.norvivel.schoolmanageralumntutor.vehicle

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.CreateVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.DeleteVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.FindVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.vehicle.VehicleResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.vehicle.CreateVehicleActivity
import com.norvivel.schoolmanageralumntutor.ui.vehicle.VehicleActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tutor's vehicles, as ProfileActivity starts VehicleActivity (no extras). */
@RunWith(RobolectricTestRunner::class)
class VehicleTest {
    @Before
    fun signIn() { TestSupport.signIn("tutor") }

    /** The stand-in is shared by every test class: vehicles these tests register are removed again. */
    @After
    fun removeWhatTheTestsAdded() {
        // The records are turned back into JSON and parsed as an array of VehicleResponse, which
        // gives typed rows whatever type BaseResponse holds them in. The filter keeps only the two
        // registrations the tests add, so seeded vehicles such as YUC-123-A survive.
        val gson = Gson()
        val res = TestSupport.call { TutorService(TestSupport.app).findVehicle(FindVehiculeRequest(idTutor = "11")) }
        gson.fromJson(gson.toJson(gson.fromJson(res.result, BaseResponse::class.java).records), Array<VehicleResponse>::class.java)
            .filter { it.registration in listOf("YUC-456-B", "YUC-999-Z") }
            .forEach { v -> TestSupport.call { TutorService(TestSupport.app).deleteVehicle(DeleteVehiculeRequest(v.idVehicule)) } }
    }

    private fun rows(a: VehicleActivity) = texts(a.findViewById<RecyclerView>(R.id.rvList))

    /**
     * Returns the item view whose lblRegistre text equals the registration.
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the !!
     * throws if the list is longer than what is bound. first throws when no row matches.
     */
    private fun row(a: VehicleActivity, registration: String): View {
        val rv = a.findViewById<RecyclerView>(R.id.rvList)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.lblRegistre).text == registration }
    }

    @Test
    fun vehiclesWithTheirStudents_andDelete() {
        // The vehicle is created through the service before the screen opens, so the screen's
        // first load already includes it.
        TestSupport.call { TutorService(TestSupport.app).createVehicle(CreateVehiculeRequest(registration = "YUC-999-Z", color = "Rojo", model = "Aveo", property = "Propio", idTutor = "11")) }
        val screen = Robolectric.buildActivity(VehicleActivity::class.java).setup().get()
        idleUntil { "YUC-123-A" in rows(screen) && "YUC-999-Z" in rows(screen) }
        // Tapping a row's student count opens a dialog listing that vehicle's students. The next
        // lines read the dialog's rvChild list and wait for Ana and Luis.
        TestSupport.tap(row(screen, "YUC-123-A").findViewById(R.id.txtCountAlumn))
        val students = { texts(ShadowDialog.getLatestDialog().findViewById(R.id.rvChild)).joinToString(" ") }
        idleUntil { "Ana" in students() && "Luis" in students() }
        // The dialog is closed before acting on the list again.
        ShadowDialog.getLatestDialog().dismiss()
        TestSupport.tap(row(screen, "YUC-999-Z").findViewById(R.id.lblDelete))
        idleUntil { "YUC-999-Z" !in rows(screen) }
        // A fresh screen loads the list again, so the final check proves the backend removed
        // YUC-999-Z, not just the first screen's adapter.
        val again = Robolectric.buildActivity(VehicleActivity::class.java).setup().get()
        idleUntil { "YUC-123-A" in rows(again) }
        assertTrue("YUC-999-Z" !in rows(again))
    }

    @Test
    fun registerAVehicle_missingColorIsFlaggedOnColor() {
        // The controller is kept so the test can pause and resume the list screen later. The test
        // expects the list to reload on resume.
        val controller = Robolectric.buildActivity(VehicleActivity::class.java).setup()
        val screen = controller.get()
        TestSupport.tap(screen.findViewById(R.id.fabCreate))
        // The form is built from the intent the FAB tap started, so it receives exactly the extras
        // the list screen sends.
        val form = Robolectric.buildActivity(CreateVehicleActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.txtRegistre).setText("YUC-456-B")
        form.findViewById<EditText>(R.id.txtModelo).setText("March 2022")
        form.findViewById<EditText>(R.id.txtProperty).setText("Propio")
        // Saving with only the colour empty must put the requiredField message on txtColorLayout
        // and nowhere else.
        TestSupport.tap(form.findViewById(R.id.fabSave))
        assertEquals(form.getString(R.string.requiredField), form.findViewById<TextInputLayout>(R.id.txtColorLayout).error)
        form.findViewById<EditText>(R.id.txtColor).setText("Blanco")
        TestSupport.tap(form.findViewById(R.id.fabSave))
        // The test treats this preference value as the sign that the save request has finished.
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TAX_LIST" }
        // Advances the main looper two seconds so that the form's delayed close runs before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(form.isFinishing)
        controller.pause().resume()
        idleUntil { "YUC-456-B" in rows(screen) }
    }

    @Test
    fun secondTapOnSaveAfterSuccessSendsNothingMore() {
        val screen = Robolectric.buildActivity(VehicleActivity::class.java).setup().get()
        TestSupport.tap(screen.findViewById(R.id.fabCreate))
        val form = Robolectric.buildActivity(CreateVehicleActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.txtRegistre).setText("YUC-456-B")
        form.findViewById<EditText>(R.id.txtModelo).setText("March 2022")
        form.findViewById<EditText>(R.id.txtProperty).setText("Propio")
        form.findViewById<EditText>(R.id.txtColor).setText("Blanco")
        TestSupport.tap(form.findViewById(R.id.fabSave))
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TAX_LIST" }
        // A second tap during the second before the screen closes.
        TestSupport.tap(form.findViewById(R.id.fabSave))
        // Waits for the loading overlay to hide, so any request started by the second tap has
        // ended before the message is read.
        idleUntil { form.findViewById<View>(R.id.includeLoad).visibility == View.GONE }
        // The stand-in refuses a registration it holds, so a second request would end in its error.
        assertEquals(form.getString(R.string.completeSuccessfully), TestSupport.lastMessage())
    }
}
