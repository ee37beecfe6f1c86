/*
 * Exercises RequestDeliveryAlumnActivity and RequestDeliveryForegrountService. Location comes from
 * the HostLocationServices shadow, and biometrics are granted through Robolectric shadows.
 * requestPickUp walks the screen to a confirmed request, whose id ends up in the
 * SMREQUESDELIVERYID preference. Tests then read the delivery back through DeliveryService, cancel
 * it, or run the service so it reports a distance and the status becomes INPROGRESS. Every test
 * signs in as the tutor first, and withdraw deletes any request whose id is still stored. standAt
 * sets the position before the screen or service reads it.
 */
package com.norvivel.schoolmanageralumntutor.requesDeliveryAlumn

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.hardware.biometrics.BiometricManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.standAt
import com.norvivel.schoolmanageralumntutor.pick
import com.norvivel.schoolmanageralumntutor.models.requestDelivery.RequestDeliveryForegrountService
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeleteDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.FindDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery.DeliveryAlunmResponse
import com.norvivel.schoolmanageralumntutor.services.serviceEryraSM.delivery.DeliveryService
import com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn.RequestDeliveryAlumnActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.location.HostLocationServices

/** Request a pick-up, background distance tracking, cancel; started as the drawer item navDeliveryRequest starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class RequestDeliveryTest {
    /**
     * Getters, so each access reads TestSupport's current application and preferences.
     */
    private val app get() = TestSupport.app
    private val prefs get() = TestSupport.prefs

    @Before fun setUp() {
        TestSupport.signIn("tutor")
        // BiometricManager reports that authentication is possible, so confirming reaches the
        // biometric prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** Whatever the test left open at the stand-in is withdrawn. */
    @After fun withdraw() {
        val id = prefs.getPreference("SMREQUESDELIVERYID")
        // Runs only when an id is still stored, so tests that never requested anything delete
        // nothing.
        if (id.isNotEmpty()) TestSupport.call { DeliveryService(app).delete(DeleteDeliveryRequest(id)) }
    }

    /** The stand-in's record of a delivery (one row per child). */
    private fun delivery(id: String): List<DeliveryAlunmResponse> {
        val reply = TestSupport.call { DeliveryService(app).find(FindDeliveryRequest(idDelivery = id)) }
        val gson = Gson()
        // records is turned back into JSON and parsed again so it becomes typed
        // DeliveryAlunmResponse rows.
        return gson.fromJson(gson.toJson(gson.fromJson(reply.result, BaseResponse::class.java).records), Array<DeliveryAlunmResponse>::class.java).toList()
    }

    private fun row(rv: RecyclerView, i: Int): View {
        // Idles first so the row at position i is bound and has a holder.
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The tutor picks the door, the car and Ana, confirms with the fingerprint. */
    private fun requestPickUp(): ActivityController<RequestDeliveryAlumnActivity> {
        val controller = Robolectric.buildActivity(RequestDeliveryAlumnActivity::class.java, Intent(app, RequestDeliveryAlumnActivity::class.java)).setup()
        val screen = controller.get()
        val door = screen.findViewById<AutoCompleteTextView>(R.id.txtDoorDropdown)
        // Waits until the door adapter has entries and the SMEYRAUSERACCESSID preference is
        // filled.
        TestSupport.idleUntil { (door.adapter?.count ?: 0) > 0 && prefs.getPreference("SMEYRAUSERACCESSID").isNotEmpty() }
        assertEquals("Campus Centro - Puerta principal", door.adapter.getItem(0))
        pick(door, "Campus Centro - Puerta principal")
        val toggle = screen.findViewById<CompoundButton>(R.id.toggleVehicle)
        // Taps only when the toggle is off, since a tap flips it.
        if (!toggle.isChecked) TestSupport.tap(toggle)
        TestSupport.tap(row(screen.findViewById(R.id.rvListCar), 0).findViewById(R.id.crdCardItem))
        // Selects the first car, then the first child, before checking that confirm is enabled.
        TestSupport.tap(row(screen.findViewById(R.id.rvList), 0).findViewById(R.id.txtAlumn))
        val confirm = screen.findViewById<Button>(R.id.btnConfirm)
        assertTrue(confirm.isEnabled)
        TestSupport.tap(confirm)
        // Idling lets the biometric prompt open before its session is authenticated.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The request counts as made once its id is stored.
        TestSupport.idleUntil { prefs.getPreference("SMREQUESDELIVERYID").isNotEmpty() }
        return controller
    }

    @Test
    fun requestThenCancelAPickUp() {
        standAt(20.9700, -89.6243) // about 290 m from the door, outside its 100 m radius
        val controller = requestPickUp()
        val screen = controller.get()
        val id = prefs.getPreference("SMREQUESDELIVERYID")
        val stored = delivery(id)
        // One row per child, and only one child was picked.
        assertEquals(listOf("Ana"), stored.map { it.name })
        assertEquals("PENDING", stored[0].delivery.deliveryStatus.name)
        assertEquals("YUC-123-A", stored[0].delivery.vehicle.registre)
        // The stored latitude is the door's, not the tutor's: 20.9700 − 20.9674 = 0.0026° of
        // latitude, about 290 m.
        assertEquals("20.9674", prefs.getPreference("SMREQUESDELIVERYLATITUDE"))
        // Confirming started the foreground service; nextStartedService returns its Intent.
        assertEquals(RequestDeliveryForegrountService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The screen follows the open request: the button now cancels it
        val confirm = screen.findViewById<Button>(R.id.btnConfirm)
        // Waits for the button to switch to cancelling the open request.
        TestSupport.idleUntil { confirm.text == screen.getString(R.string.cancelDelivery) }
        TestSupport.tap(confirm)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Cancelling clears the stored id, which also leaves withdraw with nothing to delete.
        TestSupport.idleUntil { prefs.getPreference("SMREQUESDELIVERYID").isEmpty() }
        // After cancelling, the lookup returns no rows for that id.
        assertEquals(emptyList<DeliveryAlunmResponse>(), delivery(id))
        assertEquals(screen.getString(R.string.requestDelivery), confirm.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun openPickUpShowsTheStudentInProcess() {
        standAt(20.9700, -89.6243)
        val screen = requestPickUp().get()
        TestSupport.idleUntil { screen.findViewById<Button>(R.id.btnConfirm).text == screen.getString(R.string.cancelDelivery) }
        // With a request open, the first child's row shows the in-process status.
        val info = row(screen.findViewById(R.id.rvList), 0).findViewById<TextView>(R.id.txtInfoStatus)
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(screen.getString(R.string.statusProcess), info.text.toString())
    }

    /** Two touches on the car in quick succession: the second lands before the list is laid out again. */
    @Test
    fun quickSecondTouchOnAVehicleDoesNotCrash() {
        // No request is made here, so withdraw finds no id.
        val screen = Robolectric.buildActivity(RequestDeliveryAlumnActivity::class.java, Intent(app, RequestDeliveryAlumnActivity::class.java)).setup().get()
        val cars = screen.findViewById<RecyclerView>(R.id.rvListCar)
        TestSupport.idleUntil { cars.adapter != null && screen.findViewById<RecyclerView>(R.id.rvList).adapter != null }
        val toggle = screen.findViewById<CompoundButton>(R.id.toggleVehicle)
        if (!toggle.isChecked) TestSupport.tap(toggle)
        val card = row(cars, 0).findViewById<MaterialCardView>(R.id.crdCardItem)
        // Window coordinates of the card; every event is aimed at its centre.
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // All four events share the time t and are sent from the root view with no idling
            // between them; each is recycled after dispatch.
            MotionEvent.obtain(t, t, action, at[0] + card.width / 2f, at[1] + card.height / 2f, 0).also { card.rootView.dispatchTouchEvent(it); it.recycle() }
        // The holder is fetched again after idling, because the row may have been rebound to
        // another view.
        val checked = row(cars, 0).findViewById<MaterialCardView>(R.id.crdCardItem)
        // After the four events, the card is expected to show as selected, with the bgSuccess
        // colour.
        assertEquals(screen.getColor(R.color.bgSuccess), checked.cardBackgroundColor.defaultColor)
    }

    @Test
    fun backgroundServiceReportsTheDistance() {
        standAt(20.9700, -89.6243)
        // The screen is torn down right away, while the request id stays in preferences for the
        // service.
        requestPickUp().pause().stop().destroy()
        val id = prefs.getPreference("SMREQUESDELIVERYID")
        // On the way: 40 m from the door, the service measures and reports; the school sees the tutor arriving
        standAt(20.96776, -89.6243)
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(RequestDeliveryForegrountService::class.java).create().startCommand(0, 1)
        // Polls the stored delivery until the service has moved its status on.
        TestSupport.idleUntil { delivery(id)[0].delivery.deliveryStatus.name == "INPROGRESS" }
        val distance = prefs.getPreference("SMREQUESDELIVERYDISTANCE").toDouble()
        // 20.96776 − 20.9674 = 0.00036° of latitude, about 40 m, so 30–50 m brackets the value the
        // service stores.
        assertTrue("distance $distance", distance in 30.0..50.0)
    }
}
