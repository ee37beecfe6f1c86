/*
 * Builds the delivery screen from a real payments reply and checks the ticket's QR, its article
 * lines and the navigation into delivery history. storeTicket signs in, fetches the child's
 * payments through AlumnService and picks the first store ticket. It then wraps that ticket's JSON
 * in a history-row model and passes it as the SMJSONEXTRA extra, so the screen parses the same
 * shape a history row hands it. The optional edit hook rewrites that JSON before launch, which
 * lets a test change one field of the backend's reply.
 */
package com.norvivel.schoolmanageralumntutor.delivery

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnPaymentsResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService
import com.norvivel.schoolmanageralumntutor.ui.delivery.DeliveryActivity
import com.norvivel.schoolmanageralumntutor.ui.delivery.DeliveryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pick-up QR and the delivery state of bought store articles, opened from a payment-history row. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {
    /**
     * Idling first lets pending layout passes run. findViewHolderForAdapterPosition returns null
     * for a position with no bound holder, and the !! then throws.
     */
    private fun rows(rv: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The history row of Ana's store ticket, serialized as TabPaymentHistoryFragment.onItemQrClic passes it, its JSON passed through [edit]. */
    private fun storeTicket(edit: (String) -> String = { it }): DeliveryActivity {
        TestSupport.signIn("tutor")
        val reply = TestSupport.call { AlumnService(TestSupport.app).findPayments(FindAlumnPaymentsRequest(idAlumn = "1")) }
        val gson = Gson()
        // BaseResponse holds records as an untyped structure, so it is serialized and parsed again
        // to get typed AlumnPaymentsResponse objects.
        val payments = gson.fromJson(gson.toJson(gson.fromJson(reply.result, BaseResponse::class.java).records), Array<AlumnPaymentsResponse>::class.java)
        // first throws NoSuchElementException if the reply has no store ticket, which fails the
        // test before any screen is built.
        val store = payments.first { it.ticket?.isStore == true }
        // The folio is the series and the folio joined by one space. For example, series "T" and
        // folio 2 give "T 2", which the first test checks.
        val row = PaymentConceptHistoryAdapterModel(folioTicket = "${store.ticket?.serie} ${store.ticket?.folio}", value = edit(gson.toJson(store)))
        val intent = Intent(TestSupport.app, DeliveryActivity::class.java).putExtra("SMJSONEXTRA", gson.toJson(row))
        return Robolectric.buildActivity(DeliveryActivity::class.java, intent).setup().get()
    }

    @Test
    fun storeTicketShowsItsQrArticlesAndDeliveries() {
        val screen = storeTicket()
        assertEquals("T 2", screen.findViewById<TextView>(R.id.lblFolio).text.toString())
        // A BitmapDrawable in the image view shows that the QR was rendered into a bitmap.
        assertTrue(screen.findViewById<ImageView>(R.id.imgQr).drawable is BitmapDrawable)
        val articles = rows(screen.findViewById(R.id.rvList))
        assertEquals(listOf("Playera deportiva", "Libro de lecturas 6°"), articles.map { text(it, R.id.lblProduct) })
        assertEquals(listOf("Cantidad:2", "Cantidad:1"), articles.map { text(it, R.id.lblQuantity) })
        assertEquals(listOf("Entregado:1", "Entregado:0"), articles.map { text(it, R.id.lblDelivery) })
        assertEquals(listOf("Pendiente", "Pendiente"), articles.map { text(it, R.id.btnArticle) })

        // An article with no delivery opens nothing; one with deliveries opens their history
        TestSupport.tap(articles[1].findViewById(R.id.btnArticle))
        // nextStartedActivity returns null when no activity was started since the last read.
        assertNull(shadowOf(screen).nextStartedActivity)
        // The list is read again after the first tap, so the holders come from its current layout.
        TestSupport.tap(rows(screen.findViewById(R.id.rvList))[0].findViewById(R.id.btnArticle))
        val toDetail = shadowOf(screen).nextStartedActivity
        assertEquals(DeliveryDetailActivity::class.java.name, toDetail.component!!.className)
        // The detail screen is built from the captured intent, so it receives exactly the extras
        // the delivery screen sent.
        val detail = Robolectric.buildActivity(DeliveryDetailActivity::class.java, toDetail).setup().get()
        val deliveries = rows(detail.findViewById(R.id.rvList))
        assertEquals(listOf("1"), deliveries.map { text(it, R.id.lblQuantityValue) })
        assertEquals(listOf("2026-12-12T09:15:00"), deliveries.map { text(it, R.id.lblFechaValue) })
    }

    @Test
    fun storeTicketWithALineWithoutImage() {
        // The second line's article has no image: the backend sends UrlArticule as null
        val screen = storeTicket { it.replace(Regex("\"UrlArticule\":\"[^\"]*article-2.png\""), "\"UrlArticule\":null") }
        val articles = rows(screen.findViewById(R.id.rvList))
        assertEquals(listOf("Playera deportiva", "Libro de lecturas 6°"), articles.map { text(it, R.id.lblProduct) })
    }
}
