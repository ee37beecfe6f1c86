package com.norvivel.schoolmanageralumntutor.checkInOut

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.standAt
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.checkInOut.CheckInOutAdapter
import com.norvivel.schoolmanageralumntutor.ui.checkInOut.CheckInOutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.location.HostLocationServices

/** Check a child in or out at the campus, within its range; started as the (hidden) drawer item navCheckIn starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class CheckInOutTest {
    private fun names(rv: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.lblTitle).text.toString() }
    }

    @Test
    fun checkInWithinRangeAndRefusalOutOfRange() {
        TestSupport.signIn("tutor")
        standAt(20.9680, -89.6240) // about 70 m from the campus point; its range is 200 m
        val screen = Robolectric.buildActivity(CheckInOutActivity::class.java, Intent(TestSupport.app, CheckInOutActivity::class.java)).setup().get()
        val checkIn = screen.findViewById<RecyclerView>(R.id.rvCheckIn)
        val checkOut = screen.findViewById<RecyclerView>(R.id.rvCheckOut)
        // Both children left yesterday: both wait in the check-in list
        TestSupport.idleUntil { checkIn.adapter!!.itemCount == 2 }
        assertEquals(setOf("Ana García López", "Luis García López"), names(checkIn).toSet())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lblCheckOutNoData).visibility)

        // Tap Ana, confirm: the stand-in records her entry and she moves to the check-out list
        TestSupport.tapText(checkIn, "Ana García López")
        shadowOf(Looper.getMainLooper()).idle()
        TestSupport.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.idleUntil { checkOut.adapter!!.itemCount == 1 && checkIn.adapter!!.itemCount == 1 }
        assertEquals(listOf("Ana García López"), names(checkOut))
        assertEquals(listOf("Luis García López"), names(checkIn))

        // Far from the campus, a tap is refused with the code's own message and nothing is sent
        standAt(20.9900, -89.6243)
        TestSupport.tapText(checkIn, "Luis García López")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.outRange), TestSupport.lastMessage())
        assertEquals(listOf("Luis García López"), names(checkIn))

        // A row tapped as it leaves its list, before the list is laid out again, has no row to report
        val title = checkIn.getChildAt(0).findViewById<View>(R.id.lblTitle)
        (checkIn.adapter as CheckInOutAdapter).removeItem(0)
        TestSupport.touchNow(title)
        assertEquals(0, checkIn.adapter!!.itemCount)
    }
}
