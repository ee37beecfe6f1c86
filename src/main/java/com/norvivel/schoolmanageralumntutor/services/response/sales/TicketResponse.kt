package com.norvivel.schoolmanageralumntutor.services.response.sales

class TicketResponse()
{
    var IdTicket : String = ""
    var Serie: String = ""
    var Folio: String = ""

    var InvoiceId: String = ""
    var CampusId: String= ""
    var TicketStatusId: String = ""
    /**
     * Its String type comes only from the empty default.
     */
    var EmitionDate = ""
    /**
     * Total, SubTotal, Discount and Charges are strings; parse them before arithmetic.
     */
    var Total: String=""
    var SubTotal: String= ""
    var Discount : String=""
    var Charges : String=""
    var OpenPayStatus: String = ""
    var AcademicDegreeId: String = ""
    var AcademicDegreeName: String = ""
    var IdPaymentPlan: String = ""
    var PaymentPlanName: String = ""
    var IdSchoolCycle: String = ""
    var SchoolCycleName: String = ""
    var IdPeriod: String = ""
    var PeriodName: String = ""
    var IdSchoolGrade: String = ""
    var SchoolGradeName: String = ""
    var Billable : Boolean = false
    var IsStore : Boolean = false
    /**
     * Starts as an empty mutable list, never null, so it can be iterated or appended to without a
     * null check.
     */
    var ListTicketLine : MutableList<TicketLineResponse> = emptyList<TicketLineResponse>().toMutableList()
    var Divisa : String = ""
    var DivisaValue : Float = 0f

}
