package com.norvivel.schoolmanageralumntutor.services.response.finance

class OpenPayResponse {
    var IdOpenPayConfig : String = ""
    var PaymentGateway : String = ""
    var Description : String = ""
    var IdAcademicDegree : String = ""
    var Method : String = ""
    var IsReferenced : Boolean = false
    var InUse : Boolean = false
    var Use3D : Boolean = false
    /**
     * Unlike the Boolean of the same name in OpenPayDetail, this is a list of ItemMSI entries.
     */
    var MonthsWithoutInterest:List<ItemMSI> = mutableListOf()
    var OpenPayDetail:List<OpenPayDetail> = mutableListOf()
    /**
     * This is a String, unlike the Boolean Active in OpenPayDetail, so compare it as text.
     */
    var Active : String = ""
    var IdReferencedPayments : String = ""
    /**
     * This is the only nullable property here, so check it before reading it.
     */
    var ReferencedReadConfiguration : ReferencedPaymentsReadConfigurationResponse? = null
}
