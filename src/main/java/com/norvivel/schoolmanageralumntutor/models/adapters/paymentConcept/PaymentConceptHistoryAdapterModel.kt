package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, so display
 * flags like isCollapseXml count too. Changing one makes an item unequal to its former copy. Every
 * field has a default, so an empty instance can be built. Only LoockInvoice, IsDelivery and
 * IsQrEnable start true.
 */
data class PaymentConceptHistoryAdapterModel(var Id:String = "",
                                             var Concept:String = "",
                                             var Amount:String = "",
                                             var Date:String ="",
                                             var Status:String = "",
                                             var DateInvoice:String = "",
                                             var Successful:Boolean = false,
                                             var Ticket:Boolean = false,
                                             var FolioTicket: String = "",
                                             var TicketURL: String = "",
                                             var Invoice:Boolean = false,
                                             var InvoiceURL: String = "",
                                             var FolioInvoice: String = "",
                                             var XML: String = "",
                                             var IsInvoiceVisibility:Boolean = false,
                                             var isCollapseXml: Boolean = false,
                                             var profileDataComplete:Boolean = false,
                                             var IdPaymentPlan:String = "",
                                             var PaymentPlanDescription:String = "",
                                             var IdSchoolCycle:String = "",
                                             var SchoolCycleName:String = "",
                                             var IdPeriod:String = "",
                                             var PeriodName:String = "",
                                             var AcademicDegreeId:String = "",
                                             var AcademicDegreeName:String = "",
                                             var IdSchoolGrade:String = "",
                                             var SchoolGradeDescription:String = "",
                                             var LoockInvoice:Boolean = true,
                                             var IsDelivery: Boolean = true,
                                             var IsQrEnable: Boolean = true,
                                             var Value:String = "",
                                             var IsStore:Boolean = false,
                                             var Divisa:String = "",
                                             var DivisaValue:Float = 0.0f,
                                             var Billable:Boolean = false){
    // The ids are joined with no separator, in the order plan, cycle, degree, period. For example,
    // plan "7", cycle "3", degree "1" and period "2" give "7312". Empty ids add nothing, so a
    // default item gives "".
    fun getGroupBy() = "${IdPaymentPlan}${IdSchoolCycle}${AcademicDegreeId}${IdPeriod}"
}
