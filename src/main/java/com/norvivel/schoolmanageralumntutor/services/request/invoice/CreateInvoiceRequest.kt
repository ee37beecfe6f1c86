/*
 * Holds invoice-creation fields for Gson serialization, each written under the PascalCase key in
 * its annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.request.invoice

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string or false, so the no-argument constructor works and
 * callers can assign fields afterward.
 */
data class CreateInvoiceRequest(
    @SerializedName("TicketId") var ticketId:String = "",
    @SerializedName("UseCfdi") var useCfdi:String = "",
    @SerializedName("SatCoinCode") var satCoinCode:String = "",
    @SerializedName("SatPaymentMethod") var satPaymentMethod:String = "",
    @SerializedName("SatPaymentWayCode") var satPaymentWayCode:String = "",
    @SerializedName("FiscalDataId") var fiscalDataId:String = "",
    @SerializedName("EmitionDate") var emitionDate:String = "",
    @SerializedName("Exportation") var exportation:String = "",
    @SerializedName("IsGlobal") var isGlobal:Boolean = false
)
