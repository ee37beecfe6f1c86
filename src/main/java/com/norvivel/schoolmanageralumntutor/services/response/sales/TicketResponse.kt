/*
 * Holds a ticket header as Gson decodes it, with its status, totals, currency, and academic and
 * payment-plan context. The ticket's lines come in the same payload as TicketLineResponse items in
 * the nested list. Defaults on every property let the no-arg constructor build a fully initialised
 * object when keys are missing.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class TicketResponse()
{
    @SerializedName("IdTicket") var idTicket : String = ""
    @SerializedName("Serie") var serie: String = ""
    @SerializedName("Folio") var folio: String = ""

    @SerializedName("InvoiceId") var invoiceId: String = ""
    @SerializedName("CampusId") var campusId: String= ""
    @SerializedName("TicketStatusId") var ticketStatusId: String = ""
    @SerializedName("EmitionDate") var emitionDate = ""
    /**
     * The money amounts here are strings, not numbers, so parse them before comparing or summing.
     */
    @SerializedName("Total") var total: String=""
    @SerializedName("SubTotal") var subTotal: String= ""
    @SerializedName("Discount") var discount : String=""
    @SerializedName("Charges") var charges : String=""
    @SerializedName("OpenPayStatus") var openPayStatus: String = ""
    @SerializedName("AcademicDegreeId") var academicDegreeId: String = ""
    @SerializedName("AcademicDegreeName") var academicDegreeName: String = ""
    @SerializedName("IdPaymentPlan") var idPaymentPlan: String = ""
    @SerializedName("PaymentPlanName") var paymentPlanName: String = ""
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = ""
    @SerializedName("SchoolCycleName") var schoolCycleName: String = ""
    @SerializedName("IdPeriod") var idPeriod: String = ""
    @SerializedName("PeriodName") var periodName: String = ""
    @SerializedName("IdSchoolGrade") var idSchoolGrade: String = ""
    @SerializedName("SchoolGradeName") var schoolGradeName: String = ""
    @SerializedName("Billable") var billable : Boolean = false
    @SerializedName("IsStore") var isStore : Boolean = false
    /**
     * Defaults to an empty mutable list, so a payload without this key yields a ticket with no
     * lines that callers can still append to.
     */
    @SerializedName("ListTicketLine") var listTicketLine : MutableList<TicketLineResponse> = emptyList<TicketLineResponse>().toMutableList()
    @SerializedName("Divisa") var divisa : String = ""
    @SerializedName("DivisaValue") var divisaValue : Float = 0f

}
