package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest

/**
 * ListPayments holds one or more concept payments; amounts are Float and start at 0f.
 */
class PayConceptRequest {
    var OpenPayId: String = ""
    var GatewayId: String = ""
    var Divisa: String = ""
    var DivisaValue = 0f
    var OpenPayPayMethod: String = ""
    var OpenPayPayMethodId: String = ""
    var IsInvoice = false
    var SatPaymentMethod: String = ""
    var SatPaymentWayCode = ""
    var SatPaymentWayDescription = ""
    var SatCoinCode: String = ""
    var TimeZone: String = ""
    var FiscalDataId: String = ""
    var UseCFDI: String = ""
    var Exportation: String = ""
    var TotalAmountWhitoutComission = 0f
    var TotalAmountWhitComission = 0f
    var ChargeComission = 0f
    var ListPayments: MutableList<CreatePayConceptRequest> = arrayListOf()
    /**
     * Created eagerly, so OpenPay is not null on a new request.
     */
    var OpenPay = OpenPayCardRequest()
}
