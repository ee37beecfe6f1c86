/*
 * Recomputes a concept's payable total each time the editable amount changes. It parses the
 * entered pre-tax amount into the shared FloatRef, so the caller can read it afterwards, and
 * resets it to the subscription value when it falls outside zero to unitCalculationAmountValue. It
 * then adds tax from the concept's JSON detail, if any, and writes the total as currency.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import kotlin.jvm.internal.Ref

class PaymentTextWatcher(private val payment:TextView, private val paymentWitOutTax: Ref.FloatRef, private val obj:PaymentConceptAdapterModel, private val activity: PaymentShoppingCartActivity,private val amountPayment: TextView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        try {
            // Empty text leaves the previous pre-tax value in place.
            if(payment.text.toString().isNotEmpty()){
                paymentWitOutTax.element = payment.text.toString().toFloat()
            }

            if(paymentWitOutTax.element < 0f || paymentWitOutTax.element > obj.unitCalculationAmountValue){
                payment.text = obj.subscrptionWithOutTax
                paymentWitOutTax.element = obj.subscrptionWithOutTaxValue
            }

            val conceptDetail = activity.util.gson.fromJson(obj.value, ConceptDetailResponse::class.java)
            val paymentCalculate = if(conceptDetail.detail.details.tax != null){
                val taxFee = conceptDetail.detail.details.tax?.satRateOrFee
                // For example, 100 with a satRateOrFee of 0.16 gives a tax of 16 and a total shown
                // as "$116.00".
                val tax = paymentWitOutTax.element*(taxFee!!)

                paymentWitOutTax.element + tax

            }else{
                paymentWitOutTax.element
            }

            amountPayment.text = String.format("$%.2f", paymentCalculate)

        }catch (_:Exception){

        }
    }
}
