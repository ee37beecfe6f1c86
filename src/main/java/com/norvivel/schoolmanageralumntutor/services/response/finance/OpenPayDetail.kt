package com.norvivel.schoolmanageralumntutor.services.response.finance

class OpenPayDetail {
    var IdOpenpayMethod : String =""
    var PaymentGateway : String = ""
    var Method : String = ""
    var PercentageCommission : Float = 0.0f
    var FixedAmount : Float = 0.0f
    var Iva : Float = 0.0f
    /**
     * These Alumn-prefixed values are kept separately from the three commission values above, and
     * each defaults to zero.
     */
    var AlumnFiexedAmount : Float = 0.0f
    var AlumnPercentageCommission : Float = 0.0f
    var AlumnIva : Float = 0.0f
    /**
     * Here this is a Boolean flag, while OpenPayResponse holds a list of ItemMSI under the same
     * name.
     */
    var MonthsWithoutInterest : Boolean = false
    var Active : Boolean = false
}
