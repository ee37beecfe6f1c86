/*
 * Gson model for one payment gateway configuration, returned in a list by
 * PaymentPlanConceptsAlumnResponse. It nests months-without-interest options as ItemMSI,
 * per-method entries as OpenPayDetail and an optional ReferencedPaymentsReadConfigurationResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class OpenPayResponse {
    @SerializedName("IdOpenPayConfig") var idOpenPayConfig : String = ""
    @SerializedName("PaymentGateway") var paymentGateway : String = ""
    @SerializedName("Description") var description : String = ""
    @SerializedName("IdAcademicDegree") var idAcademicDegree : String = ""
    @SerializedName("Method") var method : String = ""
    @SerializedName("IsReferenced") var isReferenced : Boolean = false
    @SerializedName("InUse") var inUse : Boolean = false
    @SerializedName("Use3D") var use3D : Boolean = false
    @SerializedName("MonthsWithoutInterest") var monthsWithoutInterest:List<ItemMSI> = mutableListOf()
    @SerializedName("OpenPayDetail") var openPayDetail:List<OpenPayDetail> = mutableListOf()
    /**
     * Read as a String, unlike the Boolean Active in each OpenPayDetail.
     */
    @SerializedName("Active") var active : String = ""
    @SerializedName("IdReferencedPayments") var idReferencedPayments : String = ""
    /**
     * Stays null when the key is absent, so callers must check before use.
     */
    @SerializedName("ReferencedReadConfiguration") var referencedReadConfiguration : ReferencedPaymentsReadConfigurationResponse? = null
}
