/*
 * Lists the payment gateways saved in preferences, lets the user pick one, and routes to the next
 * screen for that gateway. onResume reloads the cart total and the gateway configs from
 * preferences and rebuilds the list. Tapping a row marks that config as inUse and enables
 * Continue. Continue writes the configs, with their inUse flags, back to preferences. It then
 * opens PaymentConfirmActivity for BANAMEX, requests one Santander reference per student for
 * SANTANDER, and opens PaymentWayActivity for any other gateway.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentMehod.ListPaymentServiceAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentServiceLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod.PaymentServiceAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateReferenceSantanderRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.ListDetailSantanderRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexSessionResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ReferenceSantanderResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.ui.web.WebPaymentActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentServiceActivity : AppCompatActivity(), View.OnClickListener,
    ListPaymentServiceAdapter.OnItemCLickListener {
    private lateinit var binding: PaymentServiceLayoutBinding
    private lateinit var util: Utilities
    /**
     * Cart total read from preferences on each resume; the label changes only when this value is
     * above zero.
     */
    private var amountTotal = 0.0f
    /**
     * Gateway configs parsed from preferences; onItemClick sets the inUse flags, and Continue
     * saves them again so the next screens can read the selection.
     */
    private var openpayConfig = mutableListOf<OpenPayResponse>()
    var idAcademicSetting = ""
    private lateinit var adapter: ListPaymentServiceAdapter
    var fromStoreArticle = false
    var openPayMethodId = ""
    lateinit var servicesWS: ServicesWS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate so the first layout inflation already uses it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PaymentServiceLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrShoppingCart.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        fromStoreArticle = intent.getBooleanExtra("fromArticleStore", false)
        val idAcademicSettingExtra = intent.getStringExtra("idAcademicSetting")
        if (idAcademicSettingExtra != null) {
            // The field keeps its empty default when the extra is missing, but the Continue
            // handler below forwards the raw extra, which may be null.
            idAcademicSetting = idAcademicSettingExtra
        }

        binding.lblAmount.text = "$0.00"

        binding.btnContinue.setOnClickListener {
            // Saved before any navigation so the later screens see which config has inUse set.
            val configRaw = util.gson.toJson(openpayConfig)
            util.preferences?.addPreference("SMSHOPCARTOPENPAYCONFIG", configRaw)

            // If nothing is inUse, find returns null, the comparison is false and the else branch
            // runs.
            val hasBanamex = openpayConfig.find { it.inUse }?.paymentGateway == "BANAMEX"
            if (hasBanamex) {
                // Uses the first detail entry of the selected config whether or not it is active;
                // first() throws NoSuchElementException if either list is empty.
                openPayMethodId =
                    openpayConfig.filter { it.inUse }.first().openPayDetail.first().idOpenpayMethod

                val intent = Intent(this, PaymentConfirmActivity::class.java)
                intent.putExtra("fromArticleStore", fromStoreArticle)
                intent.putExtra("idAcademicSetting", idAcademicSettingExtra)
                intent.putExtra("openPayMethodId", openPayMethodId)
                startActivity(intent)

            }else{
                val info = openpayConfig.find { it.inUse }?.paymentGateway
                // A null gateway and OPENPAY both fall through to the else branch and open
                // PaymentWayActivity.
                when(info){
                    "SANTANDER" -> {
                        goSantander()
                    }
                    else ->{
                        val intent = Intent(this, PaymentWayActivity::class.java)
                        intent.putExtra("fromArticleStore", fromStoreArticle)
                        intent.putExtra("idAcademicSetting", idAcademicSettingExtra)
                        startActivity(intent)
                    }
                }

            }

        }

        // Stays disabled until onItemClick records a selection.
        binding.btnContinue.isEnabled = false


    }

    override fun onResume() {
        super.onResume()
        loadPreferCart()
        loadOpenpayConfig()
        // Disabled again on every resume because the list is rebuilt with every row unselected.
        binding.btnContinue.isEnabled = false
    }

    private fun loadPreferCart() {
        try {
            val accessId = util.preferences?.getPreference("SMUSERACCESSID").toString()
            // A missing or non-numeric preference makes toFloat throw; the empty catch then leaves
            // amountTotal at its previous value.
            amountTotal = util.preferences?.getPreference("SMSHOPCARTAMOUNT").toString().toFloat()
        } catch (ex: java.lang.Exception) {
        } finally {
            if (amountTotal > 0.0F) {
                // For example, 150.5 is shown as "$150.50".
                binding.lblAmount.text = "$%.2f".format(amountTotal)
            }
        }
    }

    private fun loadOpenpayConfig() {
        val responseConfig = util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        if (responseConfig.isNotEmpty()) {
            val jsonResponse = util.gson.fromJson(
                responseConfig, Array<OpenPayResponse>::class.java
            )
            // Replaces the whole list, including any inUse flags that were saved by an earlier
            // Continue.
            openpayConfig = jsonResponse.toMutableList()
            val listData = mutableListOf<PaymentServiceAdapterModel>()
            openpayConfig.forEach { data ->
                var typeList = ""
                val gateway = data.paymentGateway
                // Only active methods add a label to the row.
                val methodList = data.openPayDetail.filter { it -> it.active }
                when(gateway){
                    "OPENPAY" -> {
                        // Descending string order puts STORE, then SPEI, then CARD, so all three
                        // build "Efectivo,Spei,Tarjeta,".
                        methodList.sortedByDescending { it -> it.method }.forEach {

                            when (it.method) {
                                "CARD" -> {
                                    typeList += "Tarjeta,"
                                }
                                "SPEI" -> {
                                    typeList += "Spei,"
                                }
                                "STORE" -> {
                                    typeList += "Efectivo,"
                                }
                            }
                        }
                        // Drop the trailing comma
                        if (typeList.isNotEmpty()) {
                            // "Efectivo,Spei," becomes "Efectivo,Spei".
                            typeList = typeList.substring(
                                0, typeList.length - 1
                            )
                        }
                    }
                    "BANAMEX" -> {
                        typeList = "TARJETA"
                    }
                    "SANTANDER" -> {
                        typeList = "REFERENCIA"
                    }
                }
                // Every row starts unselected; a gateway not matched above gets an empty
                // description.
                listData.add(
                    PaymentServiceAdapterModel(
                        id = data.idOpenPayConfig,
                        description = typeList,
                        gateway = gateway,
                        name = data.description,
                        inUse = false
                    )
                )
            }
            loadAdapterService(listData)

        }

    }

    private fun loadAdapterService(listData: List<PaymentServiceAdapterModel>) {
        // A new adapter is built on each reload, so the list shows the current preferences.
        adapter = ListPaymentServiceAdapter(listData, this)
        binding.rvList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvList.adapter = adapter
    }

    override fun onClick(v: View?) {

    }

    override fun onItemClick(v: View, position: Int, data: PaymentServiceAdapterModel) {
        adapter.checkService(data.id)
        // map is used only for its side effect: the config whose id matches the tapped row gets
        // inUse true and every other config gets false.
        openpayConfig.map {
            it.inUse = data.id == it.idOpenPayConfig
        }
        binding.btnContinue.isEnabled = true
    }

    private fun goBanamexPayment() {
        // Gson returns null when the stored string is null, so the !! below throws and the catch
        // handles it.
        val requestConcepts = util.gson.fromJson(
            util.preferences?.getPreference("SMPAYMENTSEND"), PayConceptRequest::class.java
        )

        lifecycleScope.launch {
            try {
                val serviceFinance = servicesWS.financeService()
                val response = serviceFinance.createBanamexSession(requestConcepts!!)
                val serverResponse =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                // Any other code is ignored without feedback to the user.
                if (serverResponse.code == "200") {
                    val dataConvert = util.gson.toJson(serverResponse.records)
                    val banamexSession =
                        util.gson.fromJson(dataConvert, BanamexSessionResponse::class.java)
                    // The order id is stored before the hosted checkout URL opens in
                    // WebPaymentActivity.
                    util.preferences?.addPreference("BANAMEX_ORDER_ID", banamexSession.orderId)
                    val intent = Intent(
                        this@PaymentServiceActivity,
                        WebPaymentActivity::class.java
                    )
                    intent.putExtra("SMWEBVIEWURL", banamexSession.checkoutUrl)
                    this@PaymentServiceActivity.startActivity(intent)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun goSantander() {
        val preferCartList = mutableListOf<ShopCartResponse>()
        val preferCartRaw = util.preferences?.getPreference("SMSHOPCART")
        // The stored cart holds one entry per student, and each entry carries its own list of
        // concepts.
        val storedCart = util.gson.fromJson(preferCartRaw, Array<ShopCartResponse>::class.java)
        preferCartList.addAll(storedCart)

        val listReferenceRequest = mutableListOf<CreateReferenceSantanderRequest>()
        preferCartList.forEach { it ->
            val data = CreateReferenceSantanderRequest()
            data.idAlumn = it.idAlumn
            // Requires a config with inUse set; first throws otherwise, which Continue avoids
            // because it is enabled only after a selection.
            data.idReferencedPayments = openpayConfig.first { it.inUse }.idReferencedPayments
            it.concepts.forEach {
                data.concepts.add(
                    ListDetailSantanderRequest(
                        it.idPaymentPlan,
                        it.idConcept,
                        it.idPaymentPlanConceptAlumn)
                )
            }
            // Students with no concepts in the cart get no reference request.
            if (data.concepts.isNotEmpty()){
                listReferenceRequest.add(data)
            }
        }

        // One reference is created for each student with concepts in the cart.
        listReferenceRequest.forEach { referencesGenerate(it) }


    }

    fun referencesGenerate(data: CreateReferenceSantanderRequest) {
        // Each call disables Continue, and the finally block turns it back on whether the request
        // succeeds or fails.
        binding.btnContinue.isEnabled =  false
        lifecycleScope.launch {
            try{
                // The network call runs on the IO dispatcher; the rest of the coroutine resumes on
                // the main thread, where it touches views.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.financeService().santanderReference(data)
                }

                // The body is parsed before the status is checked, so a non-OK response still
                // navigates when noAgreement is non-empty.
                val referenceResponse = util.gson.fromJson(response.result, ReferenceSantanderResponse::class.java)

                if (response.status == HttpStatusCode.OK || referenceResponse.noAgreement.length > 0  ){
                    // Each successful reference opens its own SantanderRefActivity, so a cart with
                    // two students can open two screens.
                    goSantanderActivity(referenceResponse!!)

                }
            }catch (ex: Exception){
                Log.d("erroe cathc",ex.toString())
                // Any exception, from the network or from parsing, ends with this retry message.
                Toast.makeText(
                    this@PaymentServiceActivity,
                    "No se pudo generar la referencia, intenta de nuevo",
                    Toast.LENGTH_LONG
                ).show()
            }finally {
                binding.btnContinue.isEnabled = true
            }
        }
    }

    fun goSantanderActivity(data: ReferenceSantanderResponse){
        val intent = Intent(this, SantanderRefActivity::class.java)
        // The whole response is passed as JSON under DATA_REPORT, and SantanderRefActivity reads
        // it from there.
        intent.putExtra("DATA_REPORT", util.gson.toJson(data))
        startActivity(intent)
    }

}
