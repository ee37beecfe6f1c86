/*
 * Exercises the payments page and everything reached from it, acting as the signed-in tutor. That
 * covers pending concepts per child, the cart kept as JSON in the SMSHOPCART preference, coupons
 * and partial amounts, the gateway list, card, transfer, store and bank checkouts, receipts,
 * invoices and the article store. paymentPage hosts PaymentFragment in a one-page ViewPager2.
 * Small helpers find rows inside nested lists, turn each started intent into the next screen, and
 * wait for dialogs or loaded dropdowns. Some tests call the services directly through
 * TestSupport.call to set up or check backend state, and the card gateway flag on BackendStub is
 * switched on only inside try/finally.
 */
package com.norvivel.schoolmanageralumntutor.hub.payment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentFragment
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentShoppingCartActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.TabPaymentFragment
import com.norvivel.schoolmanageralumntutor.ui.payment.TabPaymentHistoryFragment
import com.norvivel.schoolmanageralumntutor.ui.web.WebActivity
import android.widget.AutoCompleteTextView
import com.norvivel.schoolmanageralumntutor.pick
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateConceptAmountRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreatePayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnPaymentsResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.finance.FinanceService
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentCVVActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentConfirmActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentResponseActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentServiceActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentWayActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMethodAddCardActivity
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import stubs.backend.BackendStub
import com.norvivel.schoolmanageralumntutor.ui.article.ArticleActivity
import com.norvivel.schoolmanageralumntutor.ui.article.ArticleDetailActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.BanamexWarningActivity
import com.norvivel.schoolmanageralumntutor.ui.payment.SantanderRefActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebPaymentActivity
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
    /**
     * Every test starts with the tutor session from TestSupport.
     */
    @Before
    fun signIn() { TestSupport.signIn("tutor") }

    /** Page 2 of NavigationActivity's pager (PaymentFragment), hosted the way that pager does; returns its shown tab. */
    private inline fun <reified T : Fragment> paymentPage(tab: Int = 0): Pair<AppCompatActivity, T> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager2(activity)
        activity.setContentView(pager)
        // A single page, so the position is ignored and each created fragment is a new
        // PaymentFragment.
        pager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = PaymentFragment()
        }
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() }
        // Waits until at least one tab inside PaymentFragment has a view, so the tab strip is
        // there to tap.
        idleUntil { page()?.childFragmentManager?.fragments?.any { it.view != null } == true }
        // Any positive tab switches to history by tapping its visible title; 0 keeps the first
        // tab.
        if (tab > 0) TestSupport.tapText(pager, "Historial")
        lateinit var shown: T
        // Polls for a child fragment of the requested type that has a view; lateinit is assigned
        // inside the lambda, so it is set whenever the wait ends normally.
        idleUntil { page()!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.also { shown = it } != null }
        return activity to shown
    }

    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rvList)

    /** The user opens the first group of the list (groups start collapsed) and waits for [text] in it. */
    private fun expand(list: RecyclerView, text: String) {
        idleUntil { list.childCount > 0 }
        // The first child of the list is the first group's header, and tapping its title opens the
        // group.
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.lblTitleGroup))
        idleUntil { text in texts(list) }
    }

    /** The row of the inner list showing [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Checks the direct children of each RecyclerView for a concept or ticket label equal to
        // text. When none matches, it searches the RecyclerView as a plain ViewGroup, which
        // reaches lists nested inside rows. The first match in depth order wins, and no match
        // fails on the !! below.
        fun find(v: View): View? = (v as? RecyclerView)?.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { c -> c.findViewById<TextView>(R.id.lblConcept)?.text == text || c.findViewById<TextView>(R.id.lblTicket)?.text == text }
        } ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(list)!!
    }


    /** What HomeFragment stores for a profile whose name, last names and e-mail are filled in. */
    private fun profileComplete() = TestSupport.prefs.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)

    @Test
    fun pendingConceptsPerChildAndTheirBreakdown() {
        val (_, tab) = paymentPage<TabPaymentFragment>()
        val list = list(tab)
        expand(list, "Colegiatura enero")
        // The breakdown link opens an AlertDialog whose text includes the concept's amount,
        // formatted as $3500.00.
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.lblSeeBreakdown))
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("$3500.00" in texts(detail.window!!.decorView))
        detail.dismiss()
        // The second child: Luis, sixth grade is Ana's, third grade is his.
        val avatars = tab.requireView().findViewById<RecyclerView>(R.id.rvListAvatar)
        // Scrolling first makes the adapter bind position 1, so its holder exists before it is
        // tapped.
        avatars.scrollToPosition(1)
        idleUntil { avatars.findViewHolderForAdapterPosition(1) != null }
        TestSupport.tap(avatars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.imgAvatar))
        idleUntil { list.childCount > 0 && texts(list).any { it.contains("Tercero") } }
    }

    @Test
    fun addConceptToTheCart_needsACompleteProfile() {
        val (host, tab) = paymentPage<TabPaymentFragment>()
        val list = list(tab)
        expand(list, "Colegiatura enero")
        // Incomplete profile: the code's own dialog offers the profile instead.
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.imgShop))
        // The cart button checks the profile flag first; without it the dialog asking to complete
        // the data appears, and the badge later shows that nothing was added.
        assertTrue(tab.getString(R.string.completeDataViewHistory) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        profileComplete()
        // onResume is called directly so the tab rereads the preference without a real lifecycle
        // change.
        tab.onResume()
        // The group stays open as the user left it.
        idleUntil { "Colegiatura enero" in TestSupport.shown(list) }
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.imgShop))
        // The cart is stored as JSON in SMSHOPCART, so the concept's name appears in it once the
        // item is added.
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains("Colegiatura enero") }
        // The badge counts the cart's items: one.
        assertEquals("1", tab.requireView().findViewById<TextView>(R.id.cpNumberShop).text.toString())
        TestSupport.tap(tab.requireView().findViewById(R.id.fabShop))
        assertEquals(PaymentShoppingCartActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyPerChild_andTheReceiptOpensInTheWebViewer() {
        profileComplete()
        // The profile flag is set before the page loads, since it controls whether history tickets
        // can be viewed.
        val (host, history) = paymentPage<TabPaymentHistoryFragment>(tab = 1)
        val list = list(history)
        // "A 1" is matched against ticket labels, as history rows show tickets rather than
        // concepts.
        expand(list, "A 1")
        TestSupport.tap(row(list, "A 1").findViewById(R.id.lblSeeBreakdown))
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The receipt URL is the front address plus the viewer route for the institution code and
        // ticket id 1.
        assertTrue(web.getStringExtra("SMWEBVIEWURL")!!.endsWith("/front#/DEMO/ViewerSaleNote#?idticket=1"))
    }

    /** The user adds Ana's [concept] on the payments page and opens the cart (fabShop). */
    private fun cart(concept: String = "Colegiatura enero"): PaymentShoppingCartActivity {
        // The profile is completed first, or the cart button would only offer the profile dialog.
        profileComplete()
        val (host, tab) = paymentPage<TabPaymentFragment>()
        expand(list(tab), concept)
        TestSupport.tap(row(list(tab), concept).findViewById(R.id.imgShop))
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains(concept) }
        TestSupport.tap(tab.requireView().findViewById(R.id.fabShop))
        // The cart screen is built from the intent the fab started, so it gets the same extras the
        // app passed.
        return Robolectric.buildActivity(PaymentShoppingCartActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun total(a: AppCompatActivity) = a.findViewById<TextView>(R.id.lblAmount).text.toString()

    /** The next screen the activity started, brought up. */
    private inline fun <reified T : AppCompatActivity> next(from: AppCompatActivity): T {
        // Pops the next started intent, checks its class, and builds that activity from it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Takes the latest dialog shown anywhere; callers open one just before calling it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The confirmation screen once its invoice choices have come in: until then their loading turns Continue off and on. */
    private fun loaded(confirm: PaymentConfirmActivity) = idleUntil {
        confirm.findViewById<AutoCompleteTextView>(R.id.txtCfdiDropdown).adapter != null &&
            confirm.findViewById<AutoCompleteTextView>(R.id.txtFiscalDataDropdown).adapter != null
    }

    @Test
    fun cartListsTheConceptAndRemovesIt() {
        val cart = cart()
        val list = cart.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Colegiatura enero" in texts(list) }
        assertEquals("$3500.00", total(cart))
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.imgShop))
        idleUntil { "Colegiatura enero" !in texts(list) }
        assertEquals("$0.00", total(cart))
        assertTrue(!TestSupport.prefs.getPreference("SMSHOPCART").contains("Colegiatura enero"))
    }

    @Test
    fun couponDiscountsTheCart_anUnknownCodeShowsTheServerMessage() {
        val cart = cart()
        val list = cart.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Colegiatura enero" in texts(list) }
        fun applyCoupon(code: String) {
            // The chip group on the first cart row opens the coupon dialog, where the code is
            // typed and confirmed.
            TestSupport.tap(list.getChildAt(0).findViewById(R.id.chipGroup))
            dialog().findViewById<TextView>(R.id.txtCoupon)!!.text = code
            TestSupport.tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        }
        applyCoupon("NOEXISTE")
        // An unknown code shows the server's own text and leaves the total at the full amount.
        idleUntil { TestSupport.lastMessage() == "Cupón no válido" }
        assertEquals("$3500.00", total(cart))
        applyCoupon("DEMO10")
        // The app subtracts the coupon's Amount as the discount (10 % of 3500 = 350).
        idleUntil { total(cart) == "$3150.00" }
    }

    @Test
    fun partialPaymentOfAConcept() {
        val cart = cart()
        val list = cart.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Colegiatura enero" in texts(list) }
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.lblPayment))
        // 1000 is entered as the partial amount, and the total then shows it instead of the full
        // 3500.
        dialog().findViewById<TextView>(R.id.txtPayment)!!.text = "1000"
        TestSupport.tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        idleUntil { total(cart) == "$1000.00" }
    }

    @Test
    fun partialPaymentAppliedUnchangedKeepsTheAmount() {
        val cart = cart()
        val list = cart.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Colegiatura enero" in texts(list) }
        TestSupport.tap(row(list, "Colegiatura enero").findViewById(R.id.lblPayment))
        // Confirming without typing keeps the value the dialog was prefilled with.
        TestSupport.tap(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        // The amount to pay the cart keeps for the concept: the prefilled 3500 (it starts at 0 when added).
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains("\"AmountPaymentd\":3500.0") }
        assertEquals("$3500.00", total(cart))
    }

    /** Cart → gateway list: the school's OpenPay configuration, chosen and continued to the methods. */
    private fun paymentWay(cart: PaymentShoppingCartActivity): PaymentWayActivity {
        // Waits for the cart rows before Continue, then checks that the gateway list offers the
        // configured methods.
        idleUntil { texts(cart.findViewById(R.id.rvList)).any { it.startsWith("Colegiatura") } }
        TestSupport.tap(cart.findViewById(R.id.btnContinue))
        val service = next<PaymentServiceActivity>(cart)
        val gateways = service.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Pago en línea" in texts(gateways) }
        // The method names are joined with commas in one text, which is matched whole.
        assertTrue("Efectivo,Spei,Tarjeta" in texts(gateways))
        // The first gateway is chosen before Continue.
        TestSupport.tap(gateways.getChildAt(0).findViewById(R.id.txtTitle))
        TestSupport.tap(service.findViewById(R.id.btnContinue))
        return next(service)
    }

    @Test
    fun speiReferenceFromTheGatewayList() {
        // A saved card makes the card group visible on the methods screen.
        saveCard()
        val way = paymentWay(cart())
        TestSupport.tap(way.findViewById(R.id.lblTransfer))
        // A card picked in the card dialog meanwhile leaves the transfer's request as it is
        idleUntil { way.findViewById<View>(R.id.grpCardDefaul).visibility == View.VISIBLE }
        TestSupport.tap(way.findViewById(R.id.lblCard), long = true)
        TestSupport.tap(dialog().findViewById(R.id.rbtItemCustomSingleCheck)!!)
        TestSupport.tap(way.findViewById(R.id.btnContinue))
        // The payment request stored for the confirmation carries the transfer's SAT payment way
        // code, "03".
        assertEquals("03", com.google.gson.JsonParser.parseString(TestSupport.prefs.getPreference("SMPAYMENTSEND")).asJsonObject["SatPaymentWayCode"].asString)
        val confirm = next<PaymentConfirmActivity>(way)
        // The subtotal is formatted with two decimals and the currency.
        assertEquals("$3500.00 MXN", confirm.findViewById<TextView>(R.id.lblSubTotalAmount).text.toString())
        loaded(confirm)
        TestSupport.tap(confirm.findViewById(R.id.btnContinue))
        lateinit var pdf: android.content.Intent
        // The reference PDF screen opens once the backend answers; the intent is captured inside
        // the wait.
        idleUntil { shadowOf(confirm).nextStartedActivity?.also { pdf = it } != null }
        assertEquals(PdfRendererActivity::class.java.name, pdf.component!!.className)
        assertTrue(pdf.getStringExtra("URLFILE")!!.contains("/files/reference-"))
        // A finished reference empties the cart preference.
        assertEquals("", TestSupport.prefs.getPreference("SMSHOPCART"))
    }

    /** A card saved on the device the way the profile's "payment methods" screen saves it. */
    private fun saveCard() {
        // The card is filled in and saved through the real add-card screen, so SMLISTCARD holds it
        // in the app's own format.
        val add = Robolectric.buildActivity(PaymentMethodAddCardActivity::class.java).setup().get()
        add.findViewById<TextView>(R.id.txtOwnerName).text = "María García"
        add.findViewById<TextView>(R.id.txtCard).text = "4111111111111111"
        add.findViewById<TextView>(R.id.txtMMAA).text = "12/30"
        TestSupport.tap(add.findViewById(R.id.fabSave))
        idleUntil { TestSupport.prefs.getPreference("SMLISTCARD").contains("4111111111111111") }
    }

    @Test
    fun cardIsDeclinedUntilTheGatewayPays() {
        saveCard()
        // December's tuition: paying it here leaves January's for the other tests.
        val way = paymentWay(cart("Colegiatura diciembre"))
        idleUntil { way.findViewById<View>(R.id.grpCardDefaul).visibility == View.VISIBLE }
        // The card group shows once the saved card has loaded, and tapping it selects the card.
        TestSupport.tap(way.findViewById(R.id.lblCard))
        TestSupport.tap(way.findViewById(R.id.btnContinue))
        // The card path asks for the CVV before the confirmation.
        val cvv = next<PaymentCVVActivity>(way)
        cvv.findViewById<TextView>(R.id.txtCvvv).text = "123"
        TestSupport.tap(cvv.findViewById(R.id.btnContinue))
        val confirm = next<PaymentConfirmActivity>(cvv)
        loaded(confirm)
        TestSupport.tap(confirm.findViewById(R.id.btnContinue))
        // The declined charge ends in a message starting with 3001, and the concept stays in the
        // cart.
        idleUntil { TestSupport.lastMessage()?.startsWith("3001") == true }
        assertTrue(TestSupport.prefs.getPreference("SMSHOPCART").contains("Colegiatura diciembre"))
        // Paid: the charge goes through and the ticket opens.
        BackendStub.setCardGatewayPaid(true)
        try {
            // A new confirmation screen, built with no intent, repeats the charge with the gateway
            // now paying; the flag is reset in finally so later tests see the declining gateway
            // again.
            val again = Robolectric.buildActivity(PaymentConfirmActivity::class.java).setup().get()
            loaded(again)
            TestSupport.tap(again.findViewById(R.id.btnContinue))
            lateinit var ticket: android.content.Intent
            idleUntil { shadowOf(again).nextStartedActivity?.also { ticket = it } != null }
            assertTrue(ticket.getStringExtra("URLFILE")!!.contains("/files/ticket-"))
        } finally { BackendStub.setCardGatewayPaid(false) }
    }

    @Test
    fun invoiceAtCheckoutOffersTheUsesAndFiscalData() {
        val way = paymentWay(cart())
        // Store payment is chosen, so the confirmation follows directly, with no card or CVV step.
        TestSupport.tap(way.findViewById(R.id.lblStore))
        TestSupport.tap(way.findViewById(R.id.btnContinue))
        val confirm = next<PaymentConfirmActivity>(way)
        val toggle = confirm.findViewById<android.widget.CompoundButton>(R.id.toggleInvoice)
        // The invoice toggle turns on only once the confirmation's data has loaded.
        idleUntil { toggle.isEnabled }
        TestSupport.tap(toggle)
        val uses = confirm.findViewById<AutoCompleteTextView>(R.id.txtCfdiDropdown)
        val fiscal = confirm.findViewById<AutoCompleteTextView>(R.id.txtFiscalDataDropdown)
        // Polls for three uses and one fiscal record, then checks the first of each by its text.
        idleUntil { uses.adapter?.count == 3 && fiscal.adapter?.count == 1 }
        assertEquals("Pagos por servicios educativos (colegiaturas)", uses.adapter.getItem(0))
        assertEquals("María García Pérez", fiscal.adapter.getItem(0))
        // Continue stays enabled with invoicing on and both lists filled.
        assertTrue(confirm.findViewById<View>(R.id.btnContinue).isEnabled)
    }

    @Test
    fun resultScreenDownloadsTheReferenceAndEmptiesTheCart() {
        // The cart is set to a non-empty value so that clearing it can be seen.
        TestSupport.prefs.addPreference("SMSHOPCART", "[]")
        // As PaymentConfirmActivity.redirectResponse starts it.
        val result = Robolectric.buildActivity(PaymentResponseActivity::class.java, android.content.Intent(TestSupport.app, PaymentResponseActivity::class.java)
            .putExtra("SMURLPAYMENTREFERENCE", TestSupport.backend.baseUrl() + "/files/reference-9.pdf").putExtra("SMPAYMENTTRANSACTION", "tr9")).setup().get()
        assertEquals(result.getString(R.string.paymentReference), result.findViewById<TextView>(R.id.lblTitle).text.toString())
        // The shadow DownloadManager counts queued requests, and the reference URL produces
        // exactly one.
        val dm = shadowOf(result.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(1, dm.requestCount)
        assertEquals("", TestSupport.prefs.getPreference("SMSHOPCART"))
        TestSupport.tap(result.findViewById(R.id.btnContinue))
        assertEquals(NavigationActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun reinscriptionOfAStudent() {
        val (_, tab) = paymentPage<TabPaymentFragment>()
        val fab = tab.requireView().findViewById<View>(R.id.exfabReinscription)
        // Waits for the re-enrolment button to appear once the page has loaded.
        idleUntil { fab.visibility == View.VISIBLE }
        TestSupport.tap(fab)
        // The success message names the new cycle, and then the button hides.
        idleUntil { TestSupport.lastMessage()?.contains("Ciclo 2027-2028") == true }
        idleUntil { fab.visibility == View.GONE }
    }

    @Test
    fun invoiceForAPastPayment() {
        // A payment of Luis made this month (the card gateway paying), so it can still be invoiced.
        BackendStub.setCardGatewayPaid(true)
        try {
            // Built by hand: one card payment for child 2, paying 3200 against plan concept 3,
            // with the total including commission also 3200.
            val pay = PayConceptRequest().apply {
                openPayPayMethod = "CARD"; totalAmountWhitComission = 3200f
                listPayments = mutableListOf(CreatePayConceptRequest().apply { alumnId = "2"; totalAmount = 3200f
                    listConceptsAmount = mutableListOf(CreateConceptAmountRequest(paymentPlanConceptAlumnId = "3", amount = 3200f)) })
            }
            // Called straight on the service so the payment exists before the page loads.
            TestSupport.call { FinanceService(TestSupport.app).createPayment(pay) }
        } finally { BackendStub.setCardGatewayPaid(false) }
        profileComplete()
        val (_, history) = paymentPage<TabPaymentHistoryFragment>(tab = 1)
        val list = list(history)
        idleUntil { texts(list).any { it.contains("Sexto") } } // Ana's payments come first
        val avatars = history.requireView().findViewById<RecyclerView>(R.id.rvListAvatar)
        avatars.scrollToPosition(1)
        idleUntil { avatars.findViewHolderForAdapterPosition(1) != null }
        TestSupport.tap(avatars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.imgAvatar))
        idleUntil { texts(list).any { it.contains("Tercero") } } // then Luis's replace them
        expand(list, "Factura")
        // The first row whose text starts with "A " is a ticket, and its invoice link opens the
        // invoice form dialog.
        TestSupport.tap(row(list, texts(list).first { it.startsWith("A ") }).findViewById(R.id.lblInvoice))
        val form = dialog()
        // pick selects the dropdown entry by its text, once for the use and once for the fiscal
        // data.
        pick(form.findViewById(R.id.txtCfdiDropdown)!!, "Pagos por servicios educativos (colegiaturas)")
        pick(form.findViewById(R.id.txtFiscalDataDropdown)!!, "María García Pérez")
        TestSupport.tap(form.getButton(AlertDialog.BUTTON_POSITIVE))
        // Checks the backend, not the screen: polls child 2's payments until one of them carries
        // an invoice.
        idleUntil { payments("2").any { it.invoice != null } }
    }

    private fun payments(alumn: String): List<AlumnPaymentsResponse> {
        val res = TestSupport.call { AlumnService(TestSupport.app).findPayments(FindAlumnPaymentsRequest(idAlumn = alumn)) }
        val gson = com.google.gson.Gson()
        // Records comes back untyped, so it is written back to JSON and parsed again as an array
        // of payment responses.
        return gson.fromJson(gson.toJson(gson.fromJson(res.result, BaseResponse::class.java).records), Array<AlumnPaymentsResponse>::class.java).toList()
    }

    /** The store, opened from the first group of the payments page. */
    private fun store(): ArticleActivity {
        profileComplete()
        val (host, tab) = paymentPage<TabPaymentFragment>()
        expand(list(tab), "Colegiatura enero")
        // The group's store button (shown for plans whose concepts are store-enabled; the seed's are not, so it is tapped hidden).
        TestSupport.tap(list(tab).getChildAt(0).findViewById(R.id.btnStore))
        return next<ArticleActivity>(host)
    }

    @Test
    fun storeByCategory_articleDetailIntoTheCart() {
        val store = store()
        val articles = store.findViewById<RecyclerView>(R.id.reciclyViewListArticle)
        idleUntil { "Playera deportiva talla 12" in texts(articles) && "Libro de lecturas sexto grado" in texts(articles) }
        // Chooses the Libros category, and the search icon applies the filter.
        pick(store.findViewById(R.id.articleCategorySelect), "Libros")
        TestSupport.tap(store.findViewById(R.id.iconSearch))
        idleUntil { "Playera deportiva talla 12" !in texts(articles) && "Libro de lecturas sexto grado" in texts(articles) }
        // After filtering, the book is the first row, so tapping its image opens its detail.
        TestSupport.tap(articles.getChildAt(0).findViewById(R.id.imgArticle))
        val detail = next<ArticleDetailActivity>(store)
        assertEquals("Libro de lecturas sexto grado", detail.findViewById<TextView>(R.id.nameProduct).text.toString())
        TestSupport.tap(detail.findViewById(R.id.addArticleCar))
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains("Libro de lecturas") }
    }

    @Test
    fun articleWithoutImageIsAddedToTheCart() {
        val store = store()
        val articles = store.findViewById<RecyclerView>(R.id.reciclyViewListArticle)
        idleUntil { "Libro de lecturas sexto grado" in texts(articles) }
        // Finds the row that holds the book's title instead of relying on its position.
        TestSupport.tap((0 until articles.childCount).map { articles.getChildAt(it) }
            .first { "Libro de lecturas sexto grado" in texts(it) }.findViewById(R.id.imgArticle))
        // The store's own extras, for an article the school sent without an image (no UrlFile).
        val intent = shadowOf(store).nextStartedActivity
        // The article's JSON extra is edited and put back into the same intent before the detail
        // screen is built from it.
        val article = com.google.gson.JsonParser.parseString(intent.getStringExtra("dataArticle")).asJsonObject
        article.remove("UrlFile")
        intent.putExtra("dataArticle", article.toString())
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        TestSupport.tap(detail.findViewById(R.id.addArticleCar))
        idleUntil { TestSupport.prefs.getPreference("SMSHOPCART").contains("Libro de lecturas") }
    }

    /** A school whose gateway is [gateway]: the configuration the pending concepts brought, as the cart stored it, with that gateway. */
    private fun gatewayIs(gateway: String) {
        val config = TestSupport.prefs.getPreference("SMSHOPCARTOPENPAYCONFIG")
        // Rewrites only the exact serialized text for the OPENPAY gateway; a config written any
        // other way stays unchanged.
        TestSupport.prefs.addPreference("SMSHOPCARTOPENPAYCONFIG", config.replace("\"PaymentGateway\":\"OPENPAY\"", "\"PaymentGateway\":\"$gateway\""))
    }

    /** Cart → gateway list → continue with the only gateway. */
    private fun continueWithGateway(cart: PaymentShoppingCartActivity): PaymentServiceActivity {
        TestSupport.tap(cart.findViewById(R.id.btnContinue))
        val service = next<PaymentServiceActivity>(cart)
        val gateways = service.findViewById<RecyclerView>(R.id.rvList)
        // Any gateway row will do, and the first one is chosen.
        idleUntil { gateways.childCount > 0 }
        TestSupport.tap(gateways.getChildAt(0).findViewById(R.id.txtTitle))
        TestSupport.tap(service.findViewById(R.id.btnContinue))
        return service
    }

    /** The next screen [a] started for a result, of class [cls]. */
    private fun forResult(a: AppCompatActivity, cls: Class<*>): org.robolectric.shadows.ShadowActivity.IntentForResult {
        lateinit var r: org.robolectric.shadows.ShadowActivity.IntentForResult
        // Each poll takes the next intent started for a result and keeps it only when it targets
        // cls, so intents for other classes are dropped.
        idleUntil { shadowOf(a).nextStartedActivityForResult?.takeIf { it.intent.component?.className == cls.name }?.also { r = it } != null }
        return r
    }

    @Test
    fun tutorsPaymentTabShowsTheErrorWhenTheChildrenCannotBeLoaded() {
        // The error page from TestSupport answers the app's calls, and PaymentFragment is added
        // directly without the pager, so loading the children ends in the generic error.
        val page = TestSupport.errorPage()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PaymentFragment()).commitNow()
        idleUntil { TestSupport.lastMessage() == activity.getString(R.string.error) }
        page.stop(0)
    }

    @Test
    fun conceptRowsKeepTheirPartialPaymentTapWhenRecycledAndLeaveInTurn() {
        // Records the order of callbacks: the payment tap adds the concept, the breakdown tap a
        // marker, and the row tap its position.
        val tapped = mutableListOf<String>()
        // Starts as a foreign cart row, so the holder is first bound in that state.
        val rows = mutableListOf(PaymentConceptAdapterModel(concept = "Colegiatura enero", isShoppingCart = true, isForerign = true))
        val adapter = ListItemConceptAdapter(rows, object : ListItemConceptAdapter.OnItemCLickListener {
            override fun onItemClick(v: View, position: Int) { tapped += "row $position" }
            override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {}
            override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) { tapped += "breakdown" }
            override fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel) { tapped += obj.concept }
            override fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel) {}
            override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {}
        })
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); itemAnimator = null; this.adapter = adapter }
        screen.setContentView(list)
        idleUntil { list.childCount == 1 }
        // The foreign cart row's holder, bound again to a local concept that may be paid in part
        rows[0] = PaymentConceptAdapterModel(concept = "Colegiatura febrero", applyPaymentPartial = true)
        // With no item animator, notifyItemChanged rebinds the same holder to the new model.
        adapter.notifyItemChanged(0)
        idleUntil { list.childCount == 1 }
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.lblPayment))
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.lblSeeBreakdown))
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.lblConcept))
        // The three taps arrive in order, each on the listener meant for it.
        assertEquals(listOf("Colegiatura febrero", "breakdown", "row 0"), tapped)
        // A removal announces only the removed row, and the next one takes its place
        val removed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })
        rows.add(PaymentConceptAdapterModel(concept = "Colegiatura marzo"))
        adapter.notifyItemInserted(1)
        idleUntil { list.childCount == 2 }
        // The animator is set only now, so the removed row stays in the list while it fades out.
        list.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        // Keeps the first row's payment button from before the removal.
        val leaving = list.getChildAt(0).findViewById<View>(R.id.lblPayment)
        adapter.removeItem(0)
        assertEquals(listOf(0), removed)
        // Its button touched while the row fades out of the list: there is no row to report
        TestSupport.touchNow(leaving)
        assertEquals(3, tapped.size)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // After one second of animation only the second row remains, now in first place.
        idleUntil { list.childCount == 1 }
        assertEquals("Colegiatura marzo", list.getChildAt(0).findViewById<TextView>(R.id.lblConcept).text.toString())
    }

    @Test
    fun santanderSlipIsSavedAsAPdf() {
        val cart = cart()
        idleUntil { "Colegiatura enero" in texts(cart.findViewById(R.id.rvList)) }
        // The stored configuration is switched to the bank reference gateway.
        gatewayIs("SANTANDER")
        // Luis's concepts are in the same cart: each child gets a reference
        val stored = com.google.gson.JsonParser.parseString(TestSupport.prefs.getPreference("SMSHOPCART")).asJsonArray
        // A copy of the first cart item with IdAlumn "2" puts items for two children in the cart.
        stored.add(stored[0].deepCopy().asJsonObject.apply { addProperty("IdAlumn", "2") })
        TestSupport.prefs.addPreference("SMSHOPCART", stored.toString())
        val service = continueWithGateway(cart)
        val started = mutableMapOf<String, android.content.Intent>()
        // Each poll takes one started intent and files it under the IdAlumn in its DATA_REPORT
        // JSON, until both children have one.
        idleUntil {
            shadowOf(service).nextStartedActivity?.let { started[com.google.gson.JsonParser.parseString(it.getStringExtra("DATA_REPORT")).asJsonObject["IdAlumn"].asString] = it }
            started.size == 2
        }
        // The slip for child 1 is built from its intent, and its Continue turns on once it is
        // ready.
        val slip = Robolectric.buildActivity(SantanderRefActivity::class.java, started["1"]).setup().get()
        idleUntil { slip.findViewById<View>(R.id.btnContinue).isEnabled }
        // The file is looked for in the public Downloads folder under the exact name shown, and
        // its first five bytes must be the PDF header.
        val pdf = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Referencia de pago  0012345.pdf")
        assertTrue(pdf.readBytes().decodeToString(0, 5) == "%PDF-")
    }

    @Test
    fun banamexCheckoutIsVerifiedWithTheBank() {
        val cart = cart()
        idleUntil { "Colegiatura enero" in texts(cart.findViewById(R.id.rvList)) }
        gatewayIs("BANAMEX")
        val confirm = next<PaymentConfirmActivity>(continueWithGateway(cart))
        loaded(confirm)
        TestSupport.tap(confirm.findViewById(R.id.btnContinue))
        // The warning screen, accepted.
        val warning = forResult(confirm, BanamexWarningActivity::class.java)
        // Accepting the warning is simulated by returning RESULT_OK for its intent.
        shadowOf(confirm).receiveResult(warning.intent, android.app.Activity.RESULT_OK, null)
        // The hosted checkout opens with the session's URL; the bank reports the order back.
        val checkout = forResult(confirm, WebPaymentActivity::class.java)
        // The order id is read from the checkout URL and handed back in the result, together with
        // success.
        val orderId = checkout.intent.getStringExtra("url")!!.substringAfter("orderId=")
        shadowOf(confirm).receiveResult(checkout.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("success", true).putExtra("orderId", orderId))
        // The stand-in bank declines: nothing is paid and Continue comes back.
        idleUntil { confirm.findViewById<View>(R.id.btnContinue).isEnabled && TestSupport.lastMessage() != null }
        assertTrue(TestSupport.prefs.getPreference("SMSHOPCART").contains("Colegiatura enero"))
    }
}
