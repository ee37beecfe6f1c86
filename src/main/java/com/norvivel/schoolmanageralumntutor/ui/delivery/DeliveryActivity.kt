/*
 * Shows the article lines of one paid ticket, with how many of each have been delivered, plus the
 * folio as text and a QR code. onCreate sets up the binding and the Utilities helper, then init
 * reads the "SMJSONEXTRA" extra in two steps: first a PaymentConceptHistoryAdapterModel, then its
 * value string as an AlumnPaymentsResponse. Each ticket line that has an article id becomes one
 * grid cell carrying its ordered and delivered quantities and its movement history as JSON.
 * Tapping a cell that has history opens DeliveryDetailActivity and passes that JSON under the same
 * extra key.
 */
package com.norvivel.schoolmanageralumntutor.ui.delivery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.delivery.ListDeliveryArticuleAdapter
import com.norvivel.schoolmanageralumntutor.databinding.DeliveryLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnPaymentsResponse
import java.util.ArrayList

class DeliveryActivity : AppCompatActivity(),
    ListDeliveryArticuleAdapter.OnItemCLickListener {
    val servicesWS: ServicesWS = ServicesWS(this)

    private lateinit var binding: DeliveryLayoutBinding
    private lateinit var util: Utilities

    private lateinit var adapter: ListDeliveryArticuleAdapter

    /**
     * Filled by init and then handed to the adapter in loadAdapterArticles, so rows must be added
     * before that call.
     */
    private var adapterModel: MutableList<DeliveryArticuleAdapterModel> = ArrayList()
    private var paymentHistory: PaymentConceptHistoryAdapterModel? = PaymentConceptHistoryAdapterModel()

    private var modelHistory: AlumnPaymentsResponse = AlumnPaymentsResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeliveryLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Must be set before init runs, because init uses its gson and barCode helpers.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        init()
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        try {
            intent.getStringExtra("SMJSONEXTRA")
            val strObjext = intent.getStringExtra("SMJSONEXTRA")

            // Gson returns null for a null string, so a missing extra leaves paymentHistory null
            // and skips both the nested parse and the folio block.
            paymentHistory = util.gson.fromJson(strObjext, PaymentConceptHistoryAdapterModel::class.java)

            if (paymentHistory != null) {
                modelHistory =
                    util.gson.fromJson(paymentHistory?.value, AlumnPaymentsResponse::class.java)
            }

            // Without a ticket or line list nothing is added, and the grid is still attached but
            // stays empty.
            if (modelHistory.ticket != null && modelHistory.ticket?.listTicketLine != null) {
                for (item in modelHistory.ticket?.listTicketLine!!) {
                    // Example: movements with quantities 2 and 1 give deliveredQuantity 3 and
                    // historyStr as a JSON array of both; with no movements the values stay 0 and
                    // "".
                    var deliveredQuantity = 0

                    var historyStr = ""

                    // Items already delivered: sum the delivered quantities and keep their history as JSON
                    if (item.listInventoryMovement != null && item.listInventoryMovement!!.isNotEmpty()) {
                        deliveredQuantity = item.listInventoryMovement!!.sumOf { it.quantity }

                        historyStr = util.gson.toJson(item.listInventoryMovement!!)
                    }

                    // Lines without an article id are left out of the grid.
                    if (item.idArticle != null) {
                        adapterModel.add(
                            DeliveryArticuleAdapterModel(
                                id = item.idTicketLine,
                                idArticule =  item.idArticle!!,
                                name =  item.description,
                                url = item.urlArticule ?: "",
                                quantity = item.quantity.toInt(),
                                deliveryQuantity = deliveredQuantity,
                                value = historyStr
                            )
                        )
                    }
                }
            }

            // Any exception thrown while parsing skips this call, so no adapter is attached, but
            // the folio block below still runs.
            loadAdapterArticles()
        } catch (ex: Exception) {
        }

        if (paymentHistory != null) {
            var folio = paymentHistory?.folioInvoice

            // The invoice folio is used when it is non-empty; a null or empty invoice folio falls
            // back to the ticket folio.
            if (folio == null || folio.isEmpty()) {
                folio = paymentHistory?.folioTicket
            } else {
                folio = paymentHistory?.folioInvoice
            }

            binding.lblFolio.text = folio

            // A null folio is encoded as an empty string, and the image is only set when a bitmap
            // comes back.
            val imageQR = util.barCode.createQrCode(folio ?: "", 300)

            if (imageQR != null) {
                binding.imgQr.setImageBitmap(imageQR)
            }
        }
    }

    private fun loadAdapterArticles() {
        adapter = ListDeliveryArticuleAdapter(adapterModel, this)
        // Two columns, scrolling vertically.
        val llm = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = llm
        binding.rvList.adapter = adapter
    }

    override fun onItemClick(v: View?, position: Int, data: DeliveryArticuleAdapterModel) {
        // Only cells with movement history open the detail screen, which reads this JSON under the
        // same key.
        if (!data.value.isNullOrEmpty()) {
            val myIntent = Intent(this, DeliveryDetailActivity::class.java)
            myIntent.putExtra("SMJSONEXTRA", data.value)
            startActivity(myIntent)
        }
    }
}
