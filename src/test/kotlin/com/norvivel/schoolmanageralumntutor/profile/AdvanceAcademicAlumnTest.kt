/*
 * Opens AdvanceAcademicAlumnActivity with a child record serialized by Gson into the SMJSONEXTRA
 * extra. Signed in as the tutor, the child's progress rows load and the header joins the three
 * name parts. Signed in as the alumn with an empty record, the lock view shows and the list is
 * hidden.
 */
package com.norvivel.schoolmanageralumntutor.profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.profile.AdvanceAcademicAlumnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Academic progress, as ProfileActivity opens it for a child and Home for the alumn. */
@RunWith(RobolectricTestRunner::class)
class AdvanceAcademicAlumnTest {
    private fun open(child: AlumnAsTutorItemResponse): AdvanceAcademicAlumnActivity {
        // Permissions are settled before the screen starts, so its setup is not held up by a
        // permission request.
        TestSupport.permissionsSettled()
        val intent = Intent(TestSupport.app, AdvanceAcademicAlumnActivity::class.java).putExtra("SMJSONEXTRA", Gson().toJson(child))
        return Robolectric.buildActivity(AdvanceAcademicAlumnActivity::class.java, intent).setup().get()
    }

    @Test
    fun tutorSeesAChildsProgress() {
        TestSupport.signIn("tutor")
        // Only the id and the three name parts are set; every other field keeps its default.
        val screen = open(AlumnAsTutorItemResponse().apply { idAlumn = "1"; name = "Ana"; lastName = "García"; motherLastName = "López" })
        val rows = screen.findViewById<RecyclerView>(R.id.rvList)
        // Progress loads asynchronously; shown collects the texts visible in the list.
        idleUntil { "Primaria" in shown(rows) }
        assertTrue("88%" in shown(rows))
        // The header is the name, last name and mother's last name joined by single spaces.
        assertEquals("Ana García López", screen.findViewById<android.widget.TextView>(R.id.lblName).text.toString())
    }

    @Test
    fun withoutThePermissionTheAlumnSeesTheLock() {
        // Home sends an empty record; Ana's family permissions lack ACADEMIC_ADVANCEMENT_VIEW.
        TestSupport.signIn("alumn")
        val screen = open(AlumnAsTutorItemResponse())
        // No wait is needed: the lock is already visible once setup returns.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clLock).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvList).visibility)
    }
}
