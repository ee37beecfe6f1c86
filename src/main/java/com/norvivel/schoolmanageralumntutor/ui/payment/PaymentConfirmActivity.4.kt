package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.configuration.ConfigurationResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.useCfdiResponse
import io.ktor.http.HttpStatusCode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener, ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener, ListItemConcepHistorytAdapter.OnItemCLickListener{

    private lateinit var binding: PaymentConfirmLayoutBinding
    private var isInvoiceVisibility: Boolean = false
    private lateinit var util: Utilities

    private var useCfdi: List<useCfdiResponse> = ArrayList()
    private var fiscalData:  List<FiscalDataResponse> = ArrayList()
    private var cfdi: String = ""
    private var fiscalDataID: String = ""

    private var adapterGroupCollapse: HashMap<String, Boolean> = hashMapOf()

    private suspend fun fetchUseCfdi(context: Context): ClientResponse =
        withContext(Dispatchers.IO) {
            ClientHttp().send(
                context = context,
                route = "USE_CFDI"
            )
        }

    private fun orderPaymentConcept(listConcept: List<PaymentConceptAdapterModel>): ArrayList<PaymentGroupAdapterModel> {
        val orderListPaymentConcept: ArrayList<PaymentGroupAdapterModel> = ArrayList()

        val groupPaymentConceptData = LinkedHashMap<String, ArrayList<PaymentConceptAdapterModel>>()
        // LinkedHashMap keeps the groups in the order their first concept appears in the list.
        // Concepts inside a group are sorted by orderBy afterwards.
        listConcept.forEach {

            var idConcept = it.groupBy

            if (!groupPaymentConceptData.containsKey(idConcept)) {
                groupPaymentConceptData[idConcept] = ArrayList()
            }

            groupPaymentConceptData[idConcept]?.add(it)
        }

        groupPaymentConceptData.forEach { entry ->
            var conceptName = ""

            // Every group holds at least one concept, so index 0 exists. The title comes from that
            // first concept only, and each non-empty part after the first gets a " / " prefix. For
            // example, cycle "A", period "", degree "B" and grade "C" give "A / B / C".
            if (entry.value[0].schoolCycleName.isNotEmpty()) {
                conceptName += "${entry.value[0].schoolCycleName}"
            }

            if (entry.value[0].periodName.isNotEmpty()) {
                conceptName += " / ${entry.value[0].periodName}"
            }

            if (entry.value[0].academicDegreeName.isNotEmpty()) {
                conceptName += " / ${entry.value[0].academicDegreeName}"
            }

            if (entry.value[0].schoolGradeDescription.isNotEmpty()) {
                conceptName += " / ${entry.value[0].schoolGradeDescription}"
            }

            val isConceptName = conceptName.isNotEmpty().toString()

            isConceptName.replaceFirstChar { "" }

            orderListPaymentConcept.add(
                PaymentGroupAdapterModel(
                    idConcept = entry.key,
                    conceptName = conceptName,
                    detail = entry.value.sortedBy { it.orderBy },
                    isCollapse = adapterGroupCollapse.getOrDefault(entry.key, false)
                )
            )
        }

        return orderListPaymentConcept
    }

    /**
     * Only the first "CARD" detail is checked, and its gateway is compared without regard to case.
     * A null openPay, a missing CARD detail or a null gateway all give false.
     */
    private fun isBanamexGatewayFromOpenpay(openPay: OpenPayResponse?): Boolean {
        if (openPay == null) return false
        return openPay.openPayDetail
            .firstOrNull { it.method == "CARD" }
            ?.paymentGateway
            ?.uppercase() == "BANAMEX"
    }

    private fun loadUseCfdi() {
        var cfdis: MutableList<String> = mutableListOf()
        // Continue stays disabled unless at least one use is offered.
        binding.btnContinue.isEnabled = false

        useCfdi.forEach {

            cfdis.add(it.description)
            // The first entry's code is preselected, which is the "D10" entry when present because
            // of the ordering in findUseCfdi. cfdi keeps its previous value when the list is
            // empty.
            cfdi = useCfdi.get(0).codeUseCfdi
        }

        if (cfdis.size > 0) {
            binding.btnContinue.isEnabled = true
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            binding.root.context,
            com.norvivel.schoolmanageralumntutor.R.layout.support_simple_spinner_dropdown_item,
            cfdis
        )

        binding.txtCfdiDropdown.setAdapter(adapter)

        // The dropdown items were added in useCfdi order, so the clicked position indexes useCfdi
        // directly.
        binding.txtCfdiDropdown.setOnItemClickListener { _, _, i, _ ->
            cfdi = useCfdi.get(i).codeUseCfdi
        }
    }

    private fun loadDataFiscal() {
        ltoPlay()

        var fiscalData0s: MutableList<String> = mutableListOf()
        binding.btnContinue.isEnabled = false

        fiscalData.forEach {
            fiscalData0s.add(it.bussinessName)
            // The first fiscal record is preselected. fiscalDataID keeps its previous value when
            // there are none.
            fiscalDataID = fiscalData.get(0).idFiscalData
        }

        if (fiscalData0s.size > 0) {
            binding.btnContinue.isEnabled = true
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            binding.root.context,
            com.norvivel.schoolmanageralumntutor.R.layout.support_simple_spinner_dropdown_item,
            fiscalData0s
        )

        binding.txtFiscalDataDropdown.setAdapter(adapter)

        // The positions match fiscalData because the names were added in the same order.
        binding.txtFiscalDataDropdown.setOnItemClickListener { _, _, i, _ ->
            fiscalDataID = fiscalData.get(i).idFiscalData
        }

        ltoPause()
    }

    fun findUseCfdi() {
        ltoPlay()

        lifecycleScope.launch {
            try {
                val response = fetchUseCfdi(this@PaymentConfirmActivity)
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                // A response counts as successful only with both HTTP 200 and body code "999".
                // Otherwise useCfdi and the dropdown are left as they were.
                if (response.status == HttpStatusCode.OK && baseResponse.code == "999") {
                    val records = baseResponse.records
                    val json = util.gson.toJson(records)
                    // records is converted back to JSON and parsed again to get a typed array.
                    val useCfdiResponse = util.gson.fromJson(json, Array<useCfdiResponse>::class.java)
                    
                    var useCfdiList: MutableList<useCfdiResponse> = mutableListOf()
                    
                    // "D10" entries go first, followed by the rest in their original order
                    if (useCfdiResponse.isNotEmpty()) {
                        useCfdiResponse.forEach {
                            if (it.codeUseCfdi == "D10") {
                                useCfdiList.add(it)
                            }
                        }

                        useCfdiResponse.forEach {
                            if (it.codeUseCfdi != "D10") {
                                useCfdiList.add(it)
                            }
                        }
                    }
                    
                    useCfdi = useCfdiList
                    loadUseCfdi()
                }
            } catch (e: Exception) {
            } finally { ltoPause() }
        }
    }

    private suspend fun fetchConfiguration(
        context: Context, data: ConfigurationRequest
    ): ClientResponse = withContext(Dispatchers.IO) {
        ClientHttp().send(
            context = context,
            route = "CONFIGURATION",
            body = util.gson.toJson(data)
        )
    }

    private fun findConfiguration() {
        ltoPlay()
        val data = ConfigurationRequest(
            route = "ENABLE_INVOICE"
        )

        // The loading indicator started by ltoPlay is stopped in finally, so it ends even when the
        // request or parsing throws.
        lifecycleScope.launch {
            try {
                val response = fetchConfiguration(this@PaymentConfirmActivity, data)
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK && baseResponse.code == "999") {
                    val records = baseResponse.records
                    val json = util.gson.toJson(records)
                    val configurationResponse = util.gson.fromJson(json, Array<ConfigurationResponse>::class.java)

                    if (configurationResponse.isNotEmpty()) {
                        for (conf in configurationResponse) {
                            if (conf.code == "ENABLE_INVOICE") {
                                // String.toBoolean gives true only for "true", ignoring case. Any
                                // other value disables the invoice toggle, and fiscal data and
                                // CFDI uses are fetched only when it is true.
                                binding.toggleInvoice.isEnabled = conf.value.toBoolean()
                                isInvoiceVisibility = conf.value.toBoolean()
                                if (isInvoiceVisibility) {
                                    findFiscalData()
                                    findUseCfdi()
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
            } finally { ltoPause() }
        }
    }

}
