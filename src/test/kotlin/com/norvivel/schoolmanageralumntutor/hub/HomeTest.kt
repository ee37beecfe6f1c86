package com.norvivel.schoolmanageralumntutor.hub

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.academic.AcademicDocumentsActivity
import com.norvivel.schoolmanageralumntutor.ui.academic.ConfirmationInstitutionalDocumentActivity
import com.norvivel.schoolmanageralumntutor.ui.diary.DiaryActivity
import com.norvivel.schoolmanageralumntutor.ui.home.HomeFragment
import com.norvivel.schoolmanageralumntutor.ui.profile.AdvanceAcademicAlumnActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dashboard page of NavigationActivity, as a tutor and as a student. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var home: View
    private lateinit var fragment: HomeFragment
    private val base get() = TestSupport.backend.baseUrl()

    private fun open(role: String): NavigationActivity {
        TestSupport.signIn(role)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        TestSupport.idleUntil { nav.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        fragment = nav.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        home = fragment.requireView()
        // the dashboard's loading ends with the video card (onInitConfigData)
        TestSupport.idleUntil { card(R.id.itemPlayVideo, R.id.cvListItemView).hasOnClickListeners() }
        return nav
    }

    /** A part of an included card; the include's id replaces the id of the card's root (grpItem, grpItemA, crdToDay). */
    private fun card(item: Int, part: Int): View = home.findViewById<View>(item).let { it.findViewById(part) ?: it }

    /** Taps what a card shows (its title, or its icon where it has none) as a finger does; the screen it opens. */
    private fun tap(item: Int, shown: Int = R.id.lblTitle): Intent {
        TestSupport.tap(card(item, shown))
        return TestSupport.nextStarted()
    }

    @Test
    fun tutorDashboard() {
        open("tutor")
        // No profile photo yet, so the reminder opens the profile asking for it
        TestSupport.idleUntil { card(R.id.itemConfigurationAvatar, R.id.grpItem).visibility == View.VISIBLE }
        assertTrue(TestSupport.prefs.getBooleanPreference("SMISPROFILEINCOMPLETE"))
        val profile = tap(R.id.itemConfigurationAvatar)
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        assertTrue(profile.getBooleanExtra("profile", false))
        // The tutor's schedule card opens the agenda; the student's today card is hidden
        assertEquals(View.GONE, card(R.id.itemCalendar, R.id.crdToDay).visibility)
        assertEquals(DiaryActivity::class.java.name, tap(R.id.itemSchedule).component?.className)
        // The campus virtual classroom
        TestSupport.idleUntil { card(R.id.itemSelectCampusA, R.id.grpItemA).visibility == View.VISIBLE && fragment.urlVirtualClassRoomSelected.isNotEmpty() }
        assertEquals(View.GONE, card(R.id.itemPayment, R.id.grpItem).visibility)
        val classroom = tap(R.id.itemSelectCampusA, R.id.imgIcon)
        assertEquals("$base/front/virtual", classroom.dataString)
        // The overall progress is the student's: hidden here; then the academic documents and the playlists
        assertEquals(View.GONE, card(R.id.itemAdvanceAcademic, R.id.grpItem).visibility)
        assertEquals(AcademicDocumentsActivity::class.java.name, tap(R.id.itemAcademicDocuments).component?.className)
        assertEquals(YoutubePlayListActivity::class.java.name, tap(R.id.itemPlayVideo).component?.className)
    }

    @Test
    fun studentDashboard() {
        open("alumn")
        // an unconfirmed institutional document asks for its confirmation first
        val confirm = TestSupport.nextStarted()
        assertEquals(ConfirmationInstitutionalDocumentActivity::class.java.name, confirm.component?.className)
        assertTrue(confirm.getStringExtra("SMJSONEXTRA")!!.contains("Reglamento escolar"))
        // The overall progress
        TestSupport.idleUntil { card(R.id.itemAdvanceAcademic, R.id.lblAdvance).let { it as TextView }.text == "66%" }
        assertEquals(AdvanceAcademicAlumnActivity::class.java.name, tap(R.id.itemAdvanceAcademic).component?.className)
        // The student's virtual classroom takes the payments card
        TestSupport.idleUntil { card(R.id.itemPayment, R.id.lblTitle).let { it as TextView }.text == home.context.getString(R.string.virtualClassRoom) }
        assertEquals("$base/front/virtual", tap(R.id.itemPayment).dataString)
        // Today's classes (or the no-schedule line) and the agenda
        assertEquals(View.VISIBLE, card(R.id.itemCalendar, R.id.crdToDay).visibility)
        TestSupport.idleUntil {
            (card(R.id.itemCalendar, R.id.rvList) as RecyclerView).adapter != null ||
                card(R.id.itemCalendar, R.id.tvNoScheduleMessage).visibility == View.VISIBLE
        }
        TestSupport.tap(card(R.id.itemCalendar, R.id.txtTitle))
        assertEquals(DiaryActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals(View.GONE, card(R.id.itemSchedule, R.id.grpItem).visibility)
        // The academic documents and the playlists
        assertEquals(AcademicDocumentsActivity::class.java.name, tap(R.id.itemAcademicDocuments).component?.className)
        assertEquals(YoutubePlayListActivity::class.java.name, tap(R.id.itemPlayVideo).component?.className)
    }

    @Test
    fun studentWithoutVirtualClassGoesToPayments() {
        val nav = open("luis")
        // Luis has no virtual class, so the card stays the payments one and turns to the payments tab
        TestSupport.idleUntil { card(R.id.itemPayment, R.id.grpItem).visibility == View.VISIBLE }
        assertEquals(home.context.getString(R.string.makePayments), (card(R.id.itemPayment, R.id.lblTitle) as TextView).text)
        TestSupport.tap(card(R.id.itemPayment, R.id.lblTitle))
        assertEquals(2, nav.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
    }
}
