/*
 * Holds a store payment for sending as a Gson-serialized body, where each property's JSON key
 * comes from its @SerializedName annotation rather than from the Kotlin name. Every property has a
 * default, so the empty constructor builds a complete object that callers fill in by assignment
 * before serializing.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest

class PayStoreRequest () {

    /**
     * The three amounts are plain Floats that default to zero, and nothing here computes one from
     * another, so the caller must set the commission and both totals so they agree.
     */
    @SerializedName("ChargeComission") var chargeComission:Float = 0F;
    @SerializedName("TotalAmountWhitComission") var totalAmountWhitComission:Float = 0F
    @SerializedName("TotalAmountWhitoutComission") var totalAmountWhitoutComission:Float = 0f
    @SerializedName("WithOutOpenpay") var withOutOpenpay:Boolean =false

    @SerializedName("IsInvoice") var isInvoice:Boolean = false
    @SerializedName("SatCoinCode") var satCoinCode: String = ""

    @SerializedName("OpenPayPayMethodId") var openPayPayMethodId: String = ""
    @SerializedName("OpenPayId") var openPayId: String = ""
    @SerializedName("GatewayId") var gatewayId: String = ""

    @SerializedName("SatPaymentMethod") var satPaymentMethod: String = ""
    @SerializedName("SatPaymentWayCode") var satPaymentWayCode: String = ""
    @SerializedName("SatPaymentWayDescription") var satPaymentWayDescription: String = ""
    @SerializedName("FiscalDataId") var fiscalDataId: String = ""

    @SerializedName("UseCFDI") var useCFDI: String = ""
    @SerializedName("Exportation") var exportation: String = ""

    @SerializedName("ListPayments") var listPayments: List<CreatePayStoreRequest> = ArrayList()

    @SerializedName("OpenPay") var openPay: OpenPayCardRequest = OpenPayCardRequest()
}
