package com.norvivel.schoolmanageralumntutor.services.request.invoice

/**
 * Every field has a default, so a no-argument instance exists; unset strings stay empty, never
 * null.
 */
data class CreateInvoiceRequest(
    var TicketId:String = "",
    var UseCfdi:String = "",
    var SatCoinCode:String = "",
    var SatPaymentMethod:String = "",
    var SatPaymentWayCode:String = "",
    var FiscalDataId:String = "",
    var EmitionDate:String = "",
    var Exportation:String = "",
    var IsGlobal:Boolean = false
)
