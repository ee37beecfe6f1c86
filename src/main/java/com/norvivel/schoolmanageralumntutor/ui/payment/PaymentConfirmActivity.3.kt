package com.norvivel.schoolmanageralumntutor.ui.payment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse

class PaymentConfirmActivity : AppCompatActivity(),
    View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentConfirmLayoutBinding
    private lateinit var util: Utilities
    private var shopCardList: MutableList<ShopCartResponse> = mutableListOf()
    /**
     * Keeps each student's collapsed state by idAlumn across rebuilds; unknown students start
     * expanded.
     */
    private var adapterGroupCollapse = HashMap<String, Boolean>()

    /**
     * Builds the payment groups of the shopping cart, one per student, and shows the subtotal,
     * the OpenPay charge and the total on screen.
     */
    private fun paymentShoppingConcept(): MutableList<PaymentGroupAdapterModel> {
        var groupAlumn = mutableListOf<PaymentGroupAdapterModel>()
        var conceptAlumnPay = mutableListOf<PaymentConceptAdapterModel>()
        var totalPay = 0f
        var commissionOpenPay = 0f
        var ivaAmount = 0f
        var chargeAmount = 0f
        var netAmount = 0f
        val preferencesShopCartOpenPayMethod =
            util.getPreferences()?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        val openPayMethodData: OpenPayResponse? = if (preferencesShopCartOpenPayMethod.isNotEmpty()) {
            val dataJson =
                util.getGson().fromJson(
                    preferencesShopCartOpenPayMethod,
                    Array<OpenPayResponse>::class.java
                )
            // Only the configuration flagged inUse is applied; first {} throws if none is flagged.
            dataJson.toMutableList().first { openPay -> openPay.inUse }
        } else {
            null
        }
        if (shopCardList.size > 0) {
            for (alumnTutor in shopCardList) {
                // Reset per student so each group holds only its own concepts.
                conceptAlumnPay = mutableListOf()
                // Students with no concepts get no group and add nothing to totalPay.
                if (alumnTutor.concepts.size > 0) {
                    var tutorTotal = 0f
                    for (pay in alumnTutor.concepts) {
                        var couponAmount = 0f
                        var queryDiscount = false
                        var taxAmount: Float
                        if (alumnTutor.applyCoupon) {
                            if (alumnTutor.coupon.listConcepts.any { concept -> concept.idReference == pay.uuidReference }) {
                                queryDiscount = true
                                couponAmount =
                                    alumnTutor.coupon.listConcepts.first { concept -> concept.idReference == pay.uuidReference }
                                        .amount
                            }
                            if (pay.isArticle && !pay.isFromStore) {
                                // When both lists match, the article coupon replaces the concept
                                // coupon because it is assigned last.
                                if (alumnTutor.coupon.listArticle.any { article -> article.idReference == pay.idArticle }) {
                                    queryDiscount = true
                                    couponAmount =
                                        alumnTutor.coupon.listArticle.first { article -> article.idReference == pay.idArticle }
                                            .amount
                                }
                            }
                        }
                        val amountUnitCalculation: Float?
                        val totalSubscription: Float?
                        if (queryDiscount) {
                            // Subscriptions and concepts without a unit amount get no coupon discount
                            if (pay.isSubscription || pay.unitCalculationAmount!! <= 0f) {
                                couponAmount = 0f
                            }
                            // The coupon is taken off the unit amount before tax: 500 − 100 = 400,
                            // plus 0.16 × 400 = 464.
                            amountUnitCalculation = pay.unitCalculationAmount?.minus(couponAmount)
                            taxAmount = if (pay.detail.details.tax != null) {
                                pay.detail.details.tax?.satRateOrFee!! * amountUnitCalculation!!
                            } else {
                                0f
                            }
                            totalSubscription = amountUnitCalculation?.plus(taxAmount)
                        } else {
                            // Articles are priced from their pre-tax final total, other concepts
                            // from their unit amount.
                            amountUnitCalculation = if (pay.isArticle) pay.finalTotaWithoutTax else pay.unitCalculationAmount
                            taxAmount = if (pay.detail.details.tax != null) {
                                pay.detail.details.tax?.satRateOrFee!! * amountUnitCalculation!!
                            } else {
                                0f
                            }
                            totalSubscription = amountUnitCalculation?.plus(taxAmount)
                        }

                        var subTotal = 0f
                        var total = 0f
                        if (queryDiscount) {
                            // Subscriptions paid at an amount other than their unit amount lose
                            // the coupon, and couponAmount is zeroed for the model too. Concepts
                            // with no positive unit amount subtract nothing.
                            subTotal = if (pay.amountPaymentd == pay.unitCalculationAmount || !pay.isSubscription) {
                                if (pay.unitCalculationAmount!! > 0) couponAmount else 0f
                            } else {
                                couponAmount = 0f
                                0f
                            }
                            // For example, an amount paid of 500 with a coupon of 100 gives a
                            // subtotal of 400. At a rate of 0.16 the tax is 64 and the total is
                            // 464.
                            subTotal = pay.amountPaymentd - subTotal
                            if (pay.detail.details.tax != null) {
                                // This replaces the unit-based tax from above, so the stored tax
                                // follows the amount actually paid.
                                taxAmount = subTotal * pay.detail.details.tax?.satRateOrFee!!
                            }

                            total = subTotal + taxAmount
                        } else {
                            subTotal = pay.amountPaymentd
                            if (pay.detail.details.tax != null) {
                                taxAmount = subTotal * pay.detail.details.tax?.satRateOrFee!!
                            }
                            total = subTotal + taxAmount
                        }
                        val cu = util.getPreferences()
                            ?.getPreference("SMDIVISAALUMN") == "USD"
                        conceptAlumnPay.add(
                            PaymentConceptAdapterModel(
                                pay.uuidReference,
                                idPaymentPlan = pay.idPaymentPlan,
                                namePaymentPlan = pay.namePaymentPlan,
                                idSchoolCycle = pay.idSchoolCycle,
                                schoolCycleName = pay.schoolCycleName,
                                idPeriod = pay.idPeriod,
                                periodName = pay.periodName,
                                idAcademicDegree = pay.idAcademicDegree,
                                academicDegreeName = pay.academicDegreeName,
                                idSchoolGrade = pay.idSchoolGrade,
                                schoolGradeDescription = pay.schoolGradeDescription,
                                nameConcept = if (pay.nameConcept != "") pay.nameConcept else pay.nameArticle,
                                currencyDescription = String.format("$%.2f", totalSubscription),
                                subTotalAmount = amountUnitCalculation ?: 0f,
                                amountUnitCalculation = totalSubscription!!,
                                unitCalculationAmountDescription = String.format("$%.2f", pay.unitCalculationAmount),
                                unitCalculationAmount = pay.unitCalculationAmount!!,
                                isSubscription = pay.isSubscription,
                                payDescription = String.format("$%.2f", total),
                                totalAmount = total,
                                couponAmountDescription = String.format("$%.2f", pay.amount),
                                taxTotalAmount = taxAmount,
                                isCredit = false,
                                isSelected = true,
                                detail = util.getGson().toJson(pay),
                                openPayMethod = util.getGson().toJson(openPayMethodData),
                                couponCode = alumnTutor.coupon.code,
                                applyCoupon = queryDiscount,
                                couponAmount = couponAmount,
                                keyItem = pay.conceptKey + pay.idConcept,
                                currency = cu,
                                isEditable = true
                            )
                        )
                        // Concepts without a calculationAmount add nothing to the student's total.
                        // When nothing has been paid yet, the unit-based total is counted instead.
                        tutorTotal += if (pay.calculationAmount != null) {
                            if (pay.amountPaymentd > 0f) total else totalSubscription
                        } else {
                            0f
                        }
                    }
                    totalPay += tutorTotal
                    var data = orderPaymentConcept(conceptAlumnPay)
                    groupAlumn.add(
                        PaymentGroupAdapterModel(
                            alumnTutor.idAlumn,
                            alumnTutor.name,
                            showDetail = false,
                            applyCoupon = alumnTutor.applyCoupon,
                            coupon = true,
                            listPayment = data,
                            expanded = true,
                            tutorTotalAmount = tutorTotal,
                            totalAmountDescription = String.format("$%.2f", tutorTotal),
                            collapsed = adapterGroupCollapse.getOrDefault(alumnTutor.idAlumn, false)
                        )
                    )
                }
            }
        }
        val currency = util.getPreferences()?.getPreference("SMDIVISAALUMN")
        if (openPayMethodData != null) {
            var methodSelected = openPayMethodData.openPayDetail.first().paymentGateway
            // A BANAMEX gateway always charges as CARD. Otherwise the stored method is used, or an
            // empty string if there is none. The first {} below throws if no detail has that
            // method.
            methodSelected = if (methodSelected == "BANAMEX") {
                "CARD"
            } else {
                util.getPreferences()
                    ?.getPreference("SMSHOPCARTOPENPAYMETHOD") ?: ""
            }
            val openPayMethod =
                openPayMethodData.openPayDetail.first { openPay -> openPay.method == methodSelected }
            if (currency != "USD") {
                commissionOpenPay = if (totalPay > 0) {
                    // Percentage of the cart subtotal plus the fixed fee; dividing by (100 /
                    // totalPay) equals multiplying by totalPay / 100. For example, 2.9 and 1000
                    // give 2.9 / 0.1 = 29 before the fixed amount is added. The totalPay > 0 guard
                    // avoids dividing by zero.
                    openPayMethod.alumnPercentageCommission / (100 / totalPay) + openPayMethod.alumnFiexedAmount
                } else {
                    0f
                }
                // IVA is a percentage of the commission, not of the cart. For example, 16 on a
                // commission of 29 gives 16 / (100 / 29) = 4.64. It is skipped at zero so 100 /
                // commissionOpenPay never divides by zero.
                if (commissionOpenPay > 0) ivaAmount = openPayMethod.alumnIva / (100 / commissionOpenPay)
            } else {
                // USD carts carry no OpenPay charge. ivaAmount stays 0 because it is only set in
                // the other branch.
                binding.lblChargeAmount.visibility = View.GONE
                commissionOpenPay = 0f
            }
            chargeAmount = commissionOpenPay + ivaAmount
            // Without an OpenPay configuration, the charge and net amount stay 0, so the total
            // shows and stores 0.00.
            netAmount = commissionOpenPay + totalPay + ivaAmount
        }
        binding.lblSubTotalAmount.text = "${String.format("$%.2f", totalPay)} $currency"
        binding.lblChargeAmount.text = "${String.format("$%.2f", chargeAmount)} $currency"
        binding.lblTotoalAmount.text = "${String.format("$%.2f", netAmount)} $currency"
        // Stored as a bare two-decimal number without symbol or currency.
        util.getPreferences()
            ?.addPreference("SMSHOPCARTAMOUNT", String.format("%.2f", netAmount))
        return groupAlumn
    }

}
