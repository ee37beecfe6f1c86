package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest

/**
 * Every field has a default, so an instance can be built empty and filled in afterwards; unset
 * strings stay empty rather than null.
 */
class PayStoreRequest () {

    var ChargeComission:Float = 0F;
    var TotalAmountWhitComission:Float = 0F
    var TotalAmountWhitoutComission:Float = 0f
    var WithOutOpenpay:Boolean =false

    var IsInvoice:Boolean = false
    var SatCoinCode: String = ""

    var OpenPayPayMethodId: String = ""
    var OpenPayId: String = ""
    var GatewayId: String = ""

    var SatPaymentMethod: String = ""
    var SatPaymentWayCode: String = ""
    var SatPaymentWayDescription: String = ""
    var FiscalDataId: String = ""

    var UseCFDI: String = ""
    var Exportation: String = ""

    var ListPayments: List<CreatePayStoreRequest> = ArrayList()

    var OpenPay: OpenPayCardRequest = OpenPayCardRequest()
}
