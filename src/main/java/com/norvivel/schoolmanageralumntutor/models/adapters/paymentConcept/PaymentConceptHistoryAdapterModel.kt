/*
 * Models one entry of a payment-concept history that Gson fills from JSON, where each annotated
 * property reads the key named in its @SerializedName. Every constructor parameter has a default,
 * so Kotlin also gives the class a no-argument constructor, and keys absent from the JSON keep
 * those defaults. The getGroupBy function joins four of the identifier fields into one string key
 * for grouping entries.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.google.gson.annotations.SerializedName

/**
 * Amounts, dates and identifiers stay as raw strings with no parsing; only divisaValue is numeric.
 * isCollapseXml and profileDataComplete have no annotation, so Gson matches them by their Kotlin
 * property names. loockInvoice, isDelivery and isQrEnable default to true, while every other
 * Boolean defaults to false. Because all properties are vars in the primary constructor, the
 * generated equals and hashCode include these two fields as well, so changing them changes
 * equality.
 */
data class PaymentConceptHistoryAdapterModel(@SerializedName("Id") var id:String = "",
                                             @SerializedName("Concept") var concept:String = "",
                                             @SerializedName("Amount") var amount:String = "",
                                             @SerializedName("Date") var date:String ="",
                                             @SerializedName("Status") var status:String = "",
                                             @SerializedName("DateInvoice") var dateInvoice:String = "",
                                             @SerializedName("Successful") var successful:Boolean = false,
                                             @SerializedName("Ticket") var ticket:Boolean = false,
                                             @SerializedName("FolioTicket") var folioTicket: String = "",
                                             @SerializedName("TicketURL") var ticketURL: String = "",
                                             @SerializedName("Invoice") var invoice:Boolean = false,
                                             @SerializedName("InvoiceURL") var invoiceURL: String = "",
                                             @SerializedName("FolioInvoice") var folioInvoice: String = "",
                                             @SerializedName("XML") var xml: String = "",
                                             @SerializedName("IsInvoiceVisibility") var isInvoiceVisibility:Boolean = false,
                                             var isCollapseXml: Boolean = false,
                                             var profileDataComplete:Boolean = false,
                                             @SerializedName("IdPaymentPlan") var idPaymentPlan:String = "",
                                             @SerializedName("PaymentPlanDescription") var paymentPlanDescription:String = "",
                                             @SerializedName("IdSchoolCycle") var idSchoolCycle:String = "",
                                             @SerializedName("SchoolCycleName") var schoolCycleName:String = "",
                                             @SerializedName("IdPeriod") var idPeriod:String = "",
                                             @SerializedName("PeriodName") var periodName:String = "",
                                             @SerializedName("AcademicDegreeId") var academicDegreeId:String = "",
                                             @SerializedName("AcademicDegreeName") var academicDegreeName:String = "",
                                             @SerializedName("IdSchoolGrade") var idSchoolGrade:String = "",
                                             @SerializedName("SchoolGradeDescription") var schoolGradeDescription:String = "",
                                             @SerializedName("LoockInvoice") var loockInvoice:Boolean = true,
                                             @SerializedName("IsDelivery") var isDelivery: Boolean = true,
                                             @SerializedName("IsQrEnable") var isQrEnable: Boolean = true,
                                             @SerializedName("Value") var value:String = "",
                                             @SerializedName("IsStore") var isStore:Boolean = false,
                                             @SerializedName("Divisa") var divisa:String = "",
                                             @SerializedName("DivisaValue") var divisaValue:Float = 0.0f,
                                             @SerializedName("Billable") var billable:Boolean = false){
    // The fields are joined with no separator, in the order plan, school cycle, academic degree,
    // period, which differs from their declaration order. For example, idPaymentPlan "4",
    // idSchoolCycle "7", academicDegreeId "2" and idPeriod "1" give "4721".
    fun getGroupBy() = "${idPaymentPlan}${idSchoolCycle}${academicDegreeId}${idPeriod}"
}
