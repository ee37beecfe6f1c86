/*
 * Bundles a checkout: gateway and currency details, invoicing fields, totals with and without
 * commission, the individual payments as CreatePayConceptRequest items, and a nested
 * OpenPayCardRequest block.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest

class PayConceptRequest {
    @SerializedName("OpenPayId") var openPayId: String = ""
    @SerializedName("GatewayId") var gatewayId: String = ""
    @SerializedName("Divisa") var divisa: String = ""
    @SerializedName("DivisaValue") var divisaValue = 0f
    @SerializedName("OpenPayPayMethod") var openPayPayMethod: String = ""
    @SerializedName("OpenPayPayMethodId") var openPayPayMethodId: String = ""
    @SerializedName("IsInvoice") var isInvoice = false
    @SerializedName("SatPaymentMethod") var satPaymentMethod: String = ""
    @SerializedName("SatPaymentWayCode") var satPaymentWayCode = ""
    @SerializedName("SatPaymentWayDescription") var satPaymentWayDescription = ""
    @SerializedName("SatCoinCode") var satCoinCode: String = ""
    @SerializedName("TimeZone") var timeZone: String = ""
    @SerializedName("FiscalDataId") var fiscalDataId: String = ""
    @SerializedName("UseCFDI") var useCFDI: String = ""
    @SerializedName("Exportation") var exportation: String = ""
    /**
     * These totals are Float, so a value such as 0.1f is held as the nearest binary fraction
     * rather than exactly 0.1.
     */
    @SerializedName("TotalAmountWhitoutComission") var totalAmountWhitoutComission = 0f
    @SerializedName("TotalAmountWhitComission") var totalAmountWhitComission = 0f
    @SerializedName("ChargeComission") var chargeComission = 0f
    /**
     * Each entry carries its own subtotal, total, coupon and item lines; the list starts empty.
     */
    @SerializedName("ListPayments") var listPayments: MutableList<CreatePayConceptRequest> = arrayListOf()
    /**
     * Created eagerly, so the OpenPay object is never null even when no card data is filled in.
     */
    @SerializedName("OpenPay") var openPay = OpenPayCardRequest()
}
