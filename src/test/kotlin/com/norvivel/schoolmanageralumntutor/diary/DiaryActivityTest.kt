/*
 * Opens the diary as a tutor with no extras, then goes from the week list to a class's detail
 * dialog and on to the child's attendance screen. The clock and permissions are set before the
 * activity is built, since its first load uses them. Each day's classes sit in their own
 * RecyclerView inside the week list, so a small recursive search finds the row that shows the
 * subject before its check button is tapped.
 */
package com.norvivel.schoolmanageralumntutor.diary

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.tapText
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.assistant.AssistanceActivity
import com.norvivel.schoolmanageralumntutor.ui.diary.DiaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The week's classes per child (Home opens the diary with no extras), a class's detail and its attendance. */
@RunWith(RobolectricTestRunner::class)
class DiaryActivityTest {
    @Test
    fun tutorSeesTheChildsWeek_classDetailAndAttendance() {
        TestSupport.signIn("tutor")
        // The host's clock shows today (the diary reads it through android.icu).
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        TestSupport.permissionsSettled()
        val screen = Robolectric.buildActivity(DiaryActivity::class.java).setup().get()
        val week = screen.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Matemáticas" in shown(week) }
        // With no extras the screen picks a child on its own, and that child's id is the one the
        // attendance intent carries later.
        assertEquals("Ana García López", screen.findViewById<android.widget.TextView>(R.id.lblName).text.toString())
        assertTrue("Español" in shown(week))
        // The class's type opens its detail; its hour opens the attendance of the selected child.
        tapText(week, "Clase")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // row walks the view tree. At any RecyclerView other than the week list, it returns the
        // first child row that shows the subject. Otherwise it recurses into a ViewGroup's
        // children, and a view that is not a ViewGroup yields null.
        fun row(v: View): View? = if (v is RecyclerView && v !== week) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { "Matemáticas" in shown(it) }
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        // The !! fails the test if no inner row shows the subject.
        TestSupport.tap(row(week)!!.findViewById<Button>(R.id.btnCheck))
        // The intent started by the hour's button must name the attendance screen and pass on the
        // selected child's id.
        val attendance = TestSupport.nextStarted()
        assertEquals(AssistanceActivity::class.java.name, attendance.component!!.className)
        assertEquals("1", attendance.getStringExtra("SMALUMNID"))
    }
}
