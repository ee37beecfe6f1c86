package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.request.finance.CalculationArticleRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CalculationRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateArticleAmount
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateArticleAmountRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateConceptAmountRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreatePayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreatePayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse

class PaymentConfirmActivity : AppCompatActivity(),
    View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var util: Utilities
    private var shopCardList: MutableList<ShopCartResponse> = ArrayList()
    private var idAcademicSetting = ""
    private var pendingPayConcept: PayConceptRequest? = null
    private var pendingPayStore: PayStoreRequest? = null

    // Resumes the payment that waited for the Banamex warning once the user accepts it
    private val warningLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val payConcept = pendingPayConcept
            // Snapshot and clear both pending requests before checking the result, so a cancelled
            // warning drops the payment and a later launch cannot resume a stale request.
            val payStore = pendingPayStore
            pendingPayConcept = null
            pendingPayStore = null
            // Any result other than RESULT_OK, including back-navigation, abandons the payment
            // without sending it.
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            if (payConcept != null) createRequestPayment(payConcept, payConcept.openPay.use3d)
            if (payStore != null) createRequestPayStore(payStore, payStore.openPay.use3d)
        }



    /**
     * Builds one PayConceptRequest for every student in the cart. If no Openpay configuration is
     * marked inUse, all totals and the commission are sent as zero, but listPayments is still
     * filled.
     */
    private fun calculatePayment() {
        val payment = PayConceptRequest()

        val listPayment: MutableList<CreatePayConceptRequest> = mutableListOf()
        var openpayConfiguration: MutableList<OpenPayResponse> = mutableListOf()

        val stringconfig =
            this.util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        // An empty preference leaves the configuration list empty, so no gateway is selected
        // below.
        if (!stringconfig.isEmpty()) {
            openpayConfiguration = this.util.gson.fromJson(
                stringconfig,
                Array<OpenPayResponse>::class.java
            ).toMutableList()
        }


        var finalTotalAmount = 0.0F
        var useOpenpay = false
        var openpaySelected: OpenPayResponse? = null
        if (this.shopCardList.size > 0) {
            payment.timeZone = this.shopCardList.first().timeZone
            payment.divisa = this.shopCardList.first().divisa
            payment.divisaValue = this.shopCardList.first().divisaValue
            payment.satCoinCode = this.shopCardList.first().divisa
            this.shopCardList.forEach { shopacartd ->
                val paymentAmount = CreatePayConceptRequest()
                paymentAmount.alumnId = shopacartd.idAlumn
                paymentAmount.couponCode = shopacartd.coupon.code
                // The lookup does not depend on the student, so every pass picks the same
                // configuration and the last assignment is what is used after the loop.
                val openPayConfigUse = openpayConfiguration.firstOrNull { openpay -> openpay.inUse }
                openpaySelected = openPayConfigUse
                useOpenpay =  openPayConfigUse?.use3D ?: false

                var totalAmount = 0.0F

                var listConceptCreateAmount: MutableList<CreateConceptAmountRequest> = mutableListOf()
                var listArticlePayment: MutableList<CreateArticleAmountRequest> =mutableListOf()

                if(shopacartd.concepts.size >0){
                    shopacartd.concepts.forEach { concept->
                        var couponAmount = 0.0F
                        var applyCoupon = false
                        var amountToPayCalculado = 0.0F
                        var amountTempTax = 0.0F
                        if(shopacartd.applyCoupon){
                            shopacartd.coupon.listConcepts.firstOrNull { cuponConcept -> cuponConcept.idReference==concept.uuidReference }?.let { cuponConcept ->
                                couponAmount =  cuponConcept.amount
                                applyCoupon = true
                            }
                            // This check runs after the concept lookup, so when both match, the
                            // article coupon amount replaces the concept coupon amount.
                            if (concept.isArticle && !concept.isFromStore){
                                shopacartd.coupon.listArticle.firstOrNull { cuponArticle -> cuponArticle.idReference==concept.idArticle }?.let { cuponArticle ->
                                    couponAmount =  cuponArticle.amount
                                    applyCoupon = true
                                }
                            }
                        }
                        if(applyCoupon){
                            var collectCoupon = couponAmount
                            // When a subscription is being paid for an amount other than its unit
                            // amount, the coupon is neither subtracted nor reported.
                            if (concept.amountPaymentd != concept.unitCalculationAmount  && concept.isSubscription) {
                                couponAmount = 0F
                                collectCoupon = 0F
                            } else {
                                concept.unitCalculationAmount!!.toFloat()
                            }
                            // The tax rate applies after the coupon. Example: 500 paid, 100 coupon
                            // and a rate of 0.16 give 400 + 64 = 464.
                            var amountTemp = concept.amountPaymentd - couponAmount
                            amountTempTax = if (concept.detail.details.tax != null) concept.detail.details.tax?.satRateOrFee!! * amountTemp else 0.0F
                            amountToPayCalculado = amountTemp + amountTempTax
                            couponAmount =collectCoupon
                        }else{
                            // Without a coupon, articles are taxed on finalTotaWithoutTax and
                            // concepts on amountPaymentd.
                            var amountTemp = if(concept.isArticle) concept.finalTotaWithoutTax else concept.amountPaymentd
                            amountTempTax = if (concept.detail.details.tax != null) concept.detail.details.tax?.satRateOrFee!! * amountTemp else 0.0F
                            amountToPayCalculado = amountTemp + amountTempTax
                        }
                        totalAmount+= amountToPayCalculado
                        if(concept.isArticle){
                            // A quantity of zero or less is rewritten to 1 on the cart item
                            // itself, so the change persists in shopCardList.
                            if (concept.quantity<=0){ concept.quantity =1 }
                            var detail  =CalculationArticleRequest()
                            if (concept.detail.details.charge != null) {
                                detail.charge  = concept.detail.details.charge?.amount!!
                            }
                            if (concept.detail.details.discount != null) {
                                detail.discount   = concept.detail.details.discount?.amount!!
                            }
                            detail.originalAmount = concept.originalAmount
                            detail.amountPayment  = amountToPayCalculado
                            detail.coupon = couponAmount
                            detail.tax = amountTempTax
                            detail.finalTotal  = amountToPayCalculado

                            var articlePayment = CreateArticleAmountRequest(
                                idPayment = concept.idPaymentPlan,
                                idConceptReference = concept.idPaymentPlanArticleAlumn,
                                idArticule = concept.idArticle,
                                quantity = if(concept.isProgramed) concept.quantitySelected else concept.quantity,
                                amount = amountToPayCalculado,
                                calculation = detail
                            )
                            listArticlePayment.add(articlePayment)
                        }else{
                            var detail  =CalculationRequest()
                            if (concept.detail.details.charge != null) {
                                detail.charge  = concept.detail.details.charge?.amount!!
                            }
                            if (concept.detail.details.discount != null) {
                                detail.discount   = concept.detail.details.discount?.amount!!
                            }
                            if (concept.detail.details.schoolarShip != null) {
                                detail.schoolarShip   = concept.detail.details.schoolarShip?.amount!!
                            }
                            detail.originalAmount = concept.amount
                            detail.amountPayment  = amountToPayCalculado
                            detail.coupon = couponAmount
                            detail.tax = amountTempTax
                            detail.finalTotal  = amountToPayCalculado

                            var conceptPayment = CreateConceptAmountRequest(
                                idPayment = concept.idPaymentPlan,
                                idConceptReference = concept.idPaymentPlanConceptAlumn,
                                idConcepto = concept.idConcept,
                                amount = amountToPayCalculado,
                                  isFraccionado = concept.isCustomized,
                                  isFiscal = concept.isFiscal!!,
                                calculation = detail
                            )
                            listConceptCreateAmount.add(conceptPayment)
                        }
                    }
                    finalTotalAmount += totalAmount
                }


                paymentAmount.listConceptsAmount = listConceptCreateAmount
                paymentAmount.listArticleAmount = listArticlePayment
                paymentAmount.totalAmount = finalTotalAmount
                listPayment.add(paymentAmount)
            }




        }

        var alumnConvertDiviza = this.util.preferences?.getPreference("SMDIVISAALUMN")
        var chargeComission = 0.0F
        var totalAmountcomission4 = 0.0F



        if(openpaySelected!=null){
            var metodo = ""
            // The Banamex gateway always uses the CARD method. Other gateways use the stored
            // method, or "" if it is absent. first() throws if openPayDetail is empty.
            if(openpaySelected!!.openPayDetail.first().paymentGateway.uppercase() == "BANAMEX"){
                metodo = "CARD"
            }else{
                metodo = this.util.preferences?.getPreference("SMSHOPCARTOPENPAYMETHOD")?: ""
            }
            // first{} throws if no detail has the chosen method.
            val detailOpenpay = openpaySelected!!.openPayDetail.first {openpay -> openpay.method == metodo }

            // Students whose currency preference is USD are charged no commission in this flow.
            if(alumnConvertDiviza != "USD") {
                if(finalTotalAmount>0){
                    // pct / (100 / total) equals total * pct / 100. Example: total 1000, 3% and a
                    // fixed 2.5 give 32.5, and an IVA of 16 then adds 5.2 for 37.7. The guard
                    // means a zero total pays neither the percentage nor the fixed amount.
                    chargeComission = (detailOpenpay.alumnPercentageCommission/(100/finalTotalAmount)) +detailOpenpay.alumnFiexedAmount
                }
                // This guard avoids dividing by a zero commission.
                if(chargeComission>0){
                    chargeComission += (detailOpenpay.alumnIva / (100/chargeComission))
                }

            }

            totalAmountcomission4 = finalTotalAmount+chargeComission
            payment.openPay.use3d = openpaySelected!!.use3D
            payment.openPayId =openpaySelected!!.idOpenPayConfig
        } else {
            // With no gateway, the amount without commission is reported as zero as well.
            finalTotalAmount = 0.0F
        }
        payment.chargeComission = chargeComission
        payment.totalAmountWhitComission =totalAmountcomission4
        payment.totalAmountWhitoutComission=finalTotalAmount
        payment.openPay.totalComission = chargeComission
        payment.openPay.amount = totalAmountcomission4
        payment.listPayments = listPayment

        // For Banamex, the request is stashed and sent only after the warning screen returns
        // RESULT_OK.
        if (isBanamexGatewayFromOpenpay(openpaySelected)) {
            payment.openPay.description = "Pago"
            pendingPayConcept = payment
            showBanamexWarning()
        } else {
            // useOpenpay holds the use3D flag of the selected configuration and is passed as the
            // 3D option.
            createRequestPayment(payment, useOpenpay)
        }


    }

    private fun showBanamexWarning() {
        // The launcher is registered as a property initializer because AndroidX requires
        // registration before the activity reaches STARTED.
        val intent = Intent(this, BanamexWarningActivity::class.java)
        warningLauncher.launch(intent)
    }

    /**
     * Store purchases follow the same commission rules as calculatePayment, except that the USD
     * check is skipped and the gateway name must match "BANAMEX" exactly, without uppercasing.
     */
    private fun calculatePaymentArticleStore() {
        val payment = PayStoreRequest()

        val listPayment: MutableList<CreatePayStoreRequest> = mutableListOf()
        var openpayConfiguration: MutableList<OpenPayResponse> = mutableListOf()

        val stringconfig =
            this.util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        if (!stringconfig.isEmpty()) {
            openpayConfiguration = this.util.gson.fromJson(
                stringconfig,
                Array<OpenPayResponse>::class.java
            ).toMutableList()
        }


        var finalTotalAmount = 0.0F
        var useOpenpay = false
        var desc= ""
        var openpaySelected: OpenPayResponse? = null
        if (this.shopCardList.size > 0) {
            this.shopCardList.forEach { shopacartd ->
                val paymentAmount = CreatePayStoreRequest()
                paymentAmount.alumnId = shopacartd.idAlumn
                val openPayConfigUse = openpayConfiguration.firstOrNull { openpay -> openpay.inUse }
                openpaySelected = openPayConfigUse
                useOpenpay =  openPayConfigUse?.use3D ?: false

                var totalAmount = 0.0F
                var listArticleCreateAmount: MutableList<CreateArticleAmount> = mutableListOf()

                if (shopacartd.concepts.size > 0) {
                    shopacartd.concepts.forEach { article ->
                        if (article.quantity<=0){ article.quantity = 1}
                        // article.amount is taken as already final. Only the unit price and tax
                        // are scaled by quantity.
                        totalAmount += article.amount


                        var articulo = CreateArticleAmount(
                            idArticle = article.idArticle,
                            unitAmount  = article.amountRealArticle,
                            quantity = article.quantity,
                            originalAmount = article.amountRealArticle *  article.quantity,
                            tax = article.taxAmount * article.quantity,
                            amount = article.amount,
                        )
                        listArticleCreateAmount.add(articulo)
                        // The field keeps the last article's setting, and it carries over to later
                        // students with no articles.
                        idAcademicSetting = article.idAcademicSetting
                        // Each name is followed by ", ", and the trailing separator is removed
                        // when the description is set.
                        desc += (if(article.nameConcept.length>0) article.nameConcept else article.nameArticle) +", "
                    }
                    finalTotalAmount += totalAmount
                }

                paymentAmount.listArticleAmount = listArticleCreateAmount
                paymentAmount.totalAmount = finalTotalAmount
                paymentAmount.academicSettingId = idAcademicSetting
                listPayment.add(paymentAmount)

            }

        }

        var chargeComission = 0.0F
        var totalAmountcomission4 = 0.0F


        if (openpaySelected != null) {
            var metodo = ""
            // The comparison is case-sensitive here, unlike calculatePayment, so a lowercase
            // gateway name falls through to the stored method.
            if (openpaySelected!!.openPayDetail.first().paymentGateway == "BANAMEX") {
                metodo = "CARD"
            } else {
                metodo =
                    this.util.preferences?.getPreference("SMSHOPCARTOPENPAYMETHOD")
                        ?: ""
            }
            val detailOpenpay = openpaySelected!!.openPayDetail.first { openpay -> openpay.method == metodo }


            if (finalTotalAmount > 0) {
                chargeComission =
                    (detailOpenpay.alumnPercentageCommission / (100 / finalTotalAmount)) + detailOpenpay.alumnFiexedAmount
            }
            if (chargeComission > 0) {
                chargeComission += (detailOpenpay.alumnIva / (100 / chargeComission))
            }

            totalAmountcomission4 = finalTotalAmount + chargeComission
            payment.openPay.use3d = openpaySelected!!.use3D
            payment.openPayId = openpaySelected!!.idOpenPayConfig

        } else {
            finalTotalAmount = 0.0F
        }
        payment.chargeComission = chargeComission
        payment.totalAmountWhitComission = totalAmountcomission4
        payment.totalAmountWhitoutComission = finalTotalAmount
        payment.openPay.totalComission = chargeComission
        payment.openPay.amount = totalAmountcomission4
        payment.listPayments = listPayment
        // Store payments always go through Openpay.
        payment.withOutOpenpay = false
        payment.openPay.description = desc.removeSuffix(", ")

        // The description is set before stashing, so the request resumed after the warning carries
        // the article names.
        if (isBanamexGatewayFromOpenpay(openpaySelected)) {
            pendingPayStore = payment
            showBanamexWarning()
        } else {
            createRequestPayStore(payment, useOpenpay)
        }


    }

}
