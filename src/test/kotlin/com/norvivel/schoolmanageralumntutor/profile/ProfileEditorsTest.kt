/*
 * Opens UpdateProfileAlumnActivity, UpdateProfileTutorActivity and ScholarshipActivity with the
 * given String extras and checks what they load, refuse and save. Both editing tests read the
 * loaded values, save new ones, and reopen the screen to see them come back. They then save the
 * originals again, so the record ends as it began. The validation tests expect the requiredField
 * error on the name layout for an empty or blank name. The scholarship test also recreates the
 * activity to see the bottom sheet return, then signs in as the alumn to see the lock.
 */
package com.norvivel.schoolmanageralumntutor.profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.profile.ScholarshipActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.UpdateProfileAlumnActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.UpdateProfileTutorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The legacy profile editors (nothing starts them in the app, so they are started as their
 * extras and the login's preferences imply) and scholarships (as ProfileActivity starts them).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest {
    /**
     * Reified so the activity class is known both for the Intent and for buildActivity; each pair
     * becomes one String extra.
     */
    private inline fun <reified A : android.app.Activity> open(vararg extras: Pair<String, String>): A {
        val intent = Intent(TestSupport.app, A::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Reads an EditText's current text on any activity, by view id.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<EditText>(id).text.toString()

    @Test
    fun alumnProfileEditedByTheTutor() {
        // A tutor opens a child's record (extra SMALUMNID); an alumn would open their own.
        TestSupport.signIn("tutor")
        var screen = open<UpdateProfileAlumnActivity>("SMALUMNID" to "2")
        // Waits for both the loaded email and an enabled save button before editing.
        idleUntil { screen.text(R.id.txtEmailProfile) == "luis.garcia@colegio.test" && screen.findViewById<View>(R.id.fabSave).isEnabled }
        // The original values are kept so they can be restored at the end.
        val (cell, school) = screen.text(R.id.txtCellPhoneProfile) to screen.text(R.id.txtSchoolProvenanceProfile)
        screen.findViewById<EditText>(R.id.txtCellPhoneProfile).setText("5550009999")
        screen.findViewById<EditText>(R.id.txtSchoolProvenanceProfile).setText("Preescolar Luna")
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        idleUntil { TestSupport.lastMessage() == screen.getString(R.string.completeSuccessfully) }
        // A fresh screen with the same extra, so the fields show what was saved rather than what
        // the old screen still held.
        screen = open("SMALUMNID" to "2")
        idleUntil { screen.text(R.id.txtCellPhoneProfile) == "5550009999" }
        assertEquals("Preescolar Luna", screen.text(R.id.txtSchoolProvenanceProfile))
        // Puts the original values back so the saved record is as it was before the test.
        screen.findViewById<EditText>(R.id.txtCellPhoneProfile).setText(cell)
        screen.findViewById<EditText>(R.id.txtSchoolProvenanceProfile).setText(school)
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        // Waits for the save button to be enabled again before the test ends.
        idleUntil { screen.findViewById<View>(R.id.fabSave).isEnabled }
    }

    @Test
    fun tutorEditsNameAndEmptyNameIsRefused() {
        TestSupport.signIn("tutor")
        var screen = open<UpdateProfileTutorActivity>()
        // Waits for a loaded name and an enabled save button.
        idleUntil { screen.text(R.id.txtNameProfile).isNotEmpty() && screen.findViewById<View>(R.id.fabSave).isEnabled }
        val (name, phone) = screen.text(R.id.txtNameProfile) to screen.text(R.id.txtPhoneProfile)
        screen.findViewById<EditText>(R.id.txtNameProfile).setText("")
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        // The empty name is refused without waiting on anything, so the error is checked right
        // after the tap.
        assertEquals(screen.getString(R.string.requiredField), screen.findViewById<TextInputLayout>(R.id.txtlayoutNameProfile).error)
        screen.findViewById<EditText>(R.id.txtNameProfile).setText("María José")
        screen.findViewById<EditText>(R.id.txtPhoneProfile).setText("9991234567")
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        // With a valid name, the earlier error is switched off.
        assertFalse(screen.findViewById<TextInputLayout>(R.id.txtlayoutNameProfile).isErrorEnabled)
        idleUntil { TestSupport.lastMessage() == screen.getString(R.string.completeSuccessfully) }
        // Reopening shows the saved name and phone.
        screen = open()
        idleUntil { screen.text(R.id.txtNameProfile) == "María José" }
        assertEquals("9991234567", screen.text(R.id.txtPhoneProfile))
        screen.findViewById<EditText>(R.id.txtNameProfile).setText(name)
        screen.findViewById<EditText>(R.id.txtPhoneProfile).setText(phone)
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        idleUntil { screen.findViewById<View>(R.id.fabSave).isEnabled }
    }

    @Test
    fun nameOfOnlySpacesIsRefused() {
        TestSupport.signIn("tutor")
        val screen = open<UpdateProfileTutorActivity>()
        idleUntil { screen.text(R.id.txtNameProfile).isNotEmpty() && screen.findViewById<View>(R.id.fabSave).isEnabled }
        // A name made only of spaces must be refused like an empty one.
        screen.findViewById<EditText>(R.id.txtNameProfile).setText("   ")
        TestSupport.tap(screen.findViewById(R.id.fabSave))
        assertEquals(screen.getString(R.string.requiredField), screen.findViewById<TextInputLayout>(R.id.txtlayoutNameProfile).error)
    }

    @Test
    fun scholarshipsShowWithThePermissionAndLockWithoutIt() {
        // María is the main tutor: her child's scholarships show.
        TestSupport.signIn("tutor")
        // The controller is kept so the same activity can be recreated later.
        val screen = Robolectric.buildActivity(ScholarshipActivity::class.java, Intent(TestSupport.app, ScholarshipActivity::class.java).putExtra("SMALUMNID", "1")).setup()
        val granted = screen.get()
        // Waits until the scholarship's title shows in the list.
        idleUntil { "Beca académica 20%" in texts(granted.findViewById<RecyclerView>(R.id.rvList)) }
        // Passes whether the lock is GONE or INVISIBLE.
        assertFalse(granted.findViewById<View>(R.id.clLock).visibility == View.VISIBLE)
        // A scholarship's sheet outlives the screen being created again, as on a rotation
        TestSupport.tapText(granted.findViewById(R.id.rvList), "Beca académica 20%")
        // recreate destroys and rebuilds the activity under the same controller.
        screen.recreate()
        // Asks get() again for the rebuilt activity and looks up the sheet by its ModalBottomSheet
        // tag there.
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view?.findViewById<TextView>(R.id.titleScholarship)?.text == "Beca académica 20%" }
        // Ana's family permissions lack ACADEMIC_SCHOLARSHIP_VIEW: the lock shows and nothing loads.
        TestSupport.signIn("alumn")
        // Opened without SMALUMNID; the lock shows right after setup.
        val locked = open<ScholarshipActivity>()
        assertTrue(locked.findViewById<View>(R.id.clLock).visibility == View.VISIBLE)
        assertFalse(locked.findViewById<View>(R.id.rvList).visibility == View.VISIBLE)
    }
}
