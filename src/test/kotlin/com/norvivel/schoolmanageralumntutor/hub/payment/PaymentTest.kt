package com.norvivel.schoolmanageralumntutor.hub.payment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentFragment
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentShoppingCartActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.TabPaymentFragment
import com.norvivel.schoolmanageralumntutor.ui.payment.TabPaymentHistoryFragment
import com.norvivel.schoolmanageralumntutor.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pending payments, the cart and history (PAY-*) from the payments page, as the tutor María, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @Before
    fun signIn() { TestSupport.signIn("tutor") }

    /** Page 2 of NavigationActivity's pager (PaymentFragment), hosted the way that pager does; returns its shown tab. */
    private inline fun <reified T : Fragment> paymentPage(tab: Int = 0): Pair<AppCompatActivity, T> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager2(activity)
        activity.setContentView(pager)
        pager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = PaymentFragment()
        }
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() }
        idleUntil { page()?.childFragmentManager?.fragments?.any { it.view != null } == true }
        // Tab 1 is what onTabSelected(1) shows; payment_layout's TabLayout has no tab items yet, so the swap is made as that handler makes it.
        if (tab > 0) page()!!.childFragmentManager.beginTransaction().replace(R.id.frgPayment, TabPaymentHistoryFragment()).commit()
        lateinit var shown: T
        idleUntil { page()!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.also { shown = it } != null }
        return activity to shown
    }

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rvList)

    /** The user opens the first group of the list (groups start collapsed) and waits for [text] in it. */
    private fun expand(list: RecyclerView, text: String) {
        idleUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.grpParent).performClick()
        idleUntil { text in texts(list) }
    }

    /** The row of the inner list showing [text]. */
    private fun row(list: RecyclerView, text: String): View {
        fun find(v: View): View? = (v as? RecyclerView)?.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { c -> c.findViewById<TextView>(R.id.lblConcept)?.text == text || c.findViewById<TextView>(R.id.lblTicket)?.text == text }
        } ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(list)!!
    }

    private fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.cookieMessage)?.text?.toString()

    /** What HomeFragment stores for a profile whose name, last names and e-mail are filled in. */
    private fun profileComplete() = TestSupport.prefs.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)

    @Test
    fun pay1_pendingConceptsPerChildAndTheirBreakdown() {
        val (_, tab) = paymentPage<TabPaymentFragment>()
        val list = list(tab)
        expand(list, "Colegiatura enero")
        assertTrue("Colegiatura diciembre" in texts(list))
        row(list, "Colegiatura diciembre").findViewById<View>(R.id.lblSeeBreakdown).performClick()
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("$3850.00" in texts(detail.window!!.decorView))
        detail.dismiss()
        // The second child: Luis, sixth grade is Ana's, third grade is his.
        val avatars = tab.requireView().findViewById<RecyclerView>(R.id.rvListAvatar)
        println("AVATARS ${avatars.childCount} ${avatars.adapter?.itemCount} ${avatars.width} ${texts(avatars)}")
        avatars.scrollToPosition(1)
        idleUntil { avatars.findViewHolderForAdapterPosition(1) != null }
        avatars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgAvatar).performClick()
        idleUntil { list.childCount > 0 && texts(list).any { it.contains("Tercero") } }
    }

    @Test
    fun pay2_addConceptToTheCart_needsACompleteProfile() {
        val (host, tab) = paymentPage<TabPaymentFragment>()
        val list = list(tab)
        expand(list, "Colegiatura enero")
        // Incomplete profile: the code's own dialog offers the profile instead.
        row(list, "Colegiatura enero").findViewById<View>(R.id.imgShop).performClick()
        assertTrue(tab.getString(R.string.completeDataViewHistory) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        profileComplete()
        tab.onResume()
        expand(list, "Colegiatura enero")
        row(list, "Colegiatura enero").findViewById<View>(R.id.imgShop).performClick()
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains("Colegiatura enero") }
        assertEquals("1", tab.requireView().findViewById<TextView>(R.id.cpNumberShop).text.toString())
        tab.requireView().findViewById<View>(R.id.fabShop).performClick()
        assertEquals(PaymentShoppingCartActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun pay15_historyPerChild_andPay16_theReceiptOpensInTheWebViewer() {
        profileComplete()
        val (host, history) = paymentPage<TabPaymentHistoryFragment>(tab = 1)
        val list = list(history)
        try { expand(list, "A 1") } finally { println("HIST " + texts(history.requireView())) }
        row(list, "A 1").findViewById<View>(R.id.lblSeeBreakdown).performClick()
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("SMWEBVIEWURL")!!.endsWith("/front#/DEMO/ViewerSaleNote#?idticket=1"))
    }
}
