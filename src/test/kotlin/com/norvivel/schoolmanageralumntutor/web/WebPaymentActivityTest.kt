package com.norvivel.schoolmanageralumntutor.web

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexSessionResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.finance.FinanceService
import com.norvivel.schoolmanageralumntutor.ui.web.WebPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebPaymentActivity's part of the Banamex hosted checkout and of the OpenPay 3-D Secure page. */
@RunWith(RobolectricTestRunner::class)
class WebPaymentActivityTest {
    @Before fun signIn() { TestSupport.signIn("tutor") }

    /** A checkout session as PaymentConfirmActivity creates it, and the page opened the way openBanamexWebView opens it. */
    private fun openCheckout(): Pair<BanamexSessionResponse, WebPaymentActivity> {
        val reply = TestSupport.call { FinanceService(TestSupport.app).createBanamexSession(PayConceptRequest()) }
        val session = Gson().fromJson(Gson().fromJson(reply.result, JsonObject::class.java).get("Result"), BanamexSessionResponse::class.java)
        val intent = Intent(TestSupport.app, WebPaymentActivity::class.java)
            .putExtra("url", session.checkoutUrl).putExtra("isBanamex", true).putExtra("successIndicator", session.successIndicator)
        val page = Robolectric.buildActivity(WebPaymentActivity::class.java, intent).setup().get()
        assertEquals(session.checkoutUrl, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return session to page
    }

    /** The gateway's page navigates the WebView to [url] (its next page, or the return page when it is done). */
    private fun gatewayOpens(page: Activity, url: String) {
        val web = page.findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
    }

    private fun returnPage(resultIndicator: String) = TestSupport.backend.baseUrl() + "/front/checkout/done?resultIndicator=$resultIndicator"

    @Test
    fun returnWithTheSessionsIndicatorReportsSuccessAndTheOrder() {
        val (session, page) = openCheckout()
        gatewayOpens(page, returnPage(session.successIndicator!!))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(shadowOf(page).resultIntent.getBooleanExtra("success", false))
        assertEquals(session.orderId, shadowOf(page).resultIntent.getStringExtra("orderId"))
    }

    @Test
    fun gatewayPagesWithoutTheReturnOrWithAnotherIndicatorGiveNoSuccess() {
        val (session, page) = openCheckout()
        // A page of the gateway that is not its return (a declined card leaves it open) keeps the screen until the user leaves
        gatewayOpens(page, session.checkoutUrl)
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        assertFalse(shadowOf(page).resultIntent?.getBooleanExtra("success", false) ?: false)
        // A return page whose indicator is not the session's is no success either
        val (_, other) = openCheckout()
        gatewayOpens(other, returnPage("forged"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
        assertFalse(shadowOf(other).resultIntent.getBooleanExtra("success", true))
    }

    @Test
    fun threeDSecurePageOpensTheUrlTheServerGave() {
        val url = TestSupport.backend.baseUrl() + "/front/3ds?id=tr1"
        val page = Robolectric.buildActivity(WebPaymentActivity::class.java,
            Intent(TestSupport.app, WebPaymentActivity::class.java).putExtra("SMWEBVIEWURL", url)).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
