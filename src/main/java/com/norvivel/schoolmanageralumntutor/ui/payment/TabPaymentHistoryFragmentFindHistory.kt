/*
 * Loads one page of the payment history and turns each returned record into a row model for the
 * fragment's history list. The request runs on the IO dispatcher. The JSON envelope is parsed
 * first, and rows are built only when the HTTP status is OK and the body code is Successfull. The
 * fragment's shared state (pagination, adapter, institutionCode, alumnID, tutorID and the
 * invoice-visibility flag) is read while building rows. Pagination is replaced after each
 * successful page, so each later call depends on the previous one having run.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnPaymentsResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Consulta el historial de pagos y llena el adaptador con la página recibida.
 * Los errores se muestran al usuario; al terminar siempre se detiene el refresco y el indicador de carga.
 */
internal suspend fun TabPaymentHistoryFragment.findHistoryBody(requests: FindAlumnPaymentsRequest, isAlumn: Boolean?, request: FindAlumnPaymentsRequest) {
    try {
        requests.isApp = true

        // Only the network call runs on the IO dispatcher; the result comes back to the caller's
        // context, where the adapter and binding are changed.
        val result = withContext(Dispatchers.IO) {
            findHistoryResponse(request)
        }

        // The body is parsed before the status is checked, so a body that is not valid JSON throws
        // and goes to the catch block.
        val response = util.gson.fromJson(result.result, BaseResponse::class.java)

        if (result.status == HttpStatusCode.OK) {

            val data = ArrayList<PaymentConceptHistoryAdapterModel>()

            when (response.code) {
                ErrorCode.Successfull -> {

                    // The records are turned back into JSON and parsed as an AlumnPaymentsResponse
                    // array, so that each item gets typed fields.
                    val json = util.gson.toJson(response.records)
                    val history = util.gson.fromJson(json, Array<AlumnPaymentsResponse>::class.java)

                    data.addAll(history.map {

                        // This local copy shadows the fragment's flag, so narrowing it for one row
                        // never changes the value the next row starts from.
                        var IsInvoiceVisibility = IsInvoiceVisibility

                        var ticketEmitionDate = ""
                        var ticketUrl = ""
                        var ticketText = ""
                        var IsDeliveredButton = false
                        var IsFinishedButton = false
                        var isProductTicketHistory = false

                        if (it.ticket != null){

                            // emitionDate is read with !!, so a ticket with no date throws and
                            // fails the whole page.
                            val time = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(it.ticket?.emitionDate!!)
                            if (time != null){
                                // The flag is narrowed only when it starts out true and the date
                                // parsed; otherwise it keeps its starting value.
                                if (IsInvoiceVisibility){
                                    IsInvoiceVisibility = util.dateTimeUtil.isMonthValidInvoice(time.toLocalDate())
                                }
                            }

                            // Builds a zero-padded day/month/year string; for example, day 7 of
                            // month 3 gives "07/03/" followed by the year.
                            ticketEmitionDate = "${time?.dayOfMonth.toString().padStart(2, '0')}/${time?.monthValue.toString().padStart(2, '0')}/${time?.year.toString()}"
                            // The viewer link combines the BASEURLFRONT preference, the
                            // institution code and the ticket id in a hash route.
                            ticketUrl = "${util.preferences?.getPreference("BASEURLFRONT")?.let { baseUrl -> "${baseUrl}#/$institutionCode/ViewerSaleNote#?idticket=${it.ticket!!.idTicket}" }}"
                            ticketText = "${it.ticket?.serie} ${it.ticket?.folio}"

                            val listDelivery = it.ticket!!.listTicketLine.filter {
                                it.isDelivered
                            }

                            val validLines = it.ticket!!.listTicketLine.filter {
                                !it.idArticle.isNullOrEmpty()
                            }

                            // This compares the count of delivered lines (of any kind) with the
                            // count of lines that have an article id; for example, 3 article lines
                            // with 3 delivered lines gives true, and 0 article lines always gives
                            // false.
                            IsDeliveredButton = (validLines.size > 0 && validLines.size == listDelivery.size)

                            // The finished button shows whenever at least one line carries an
                            // article id.
                            IsFinishedButton = (validLines.isNotEmpty())

                            isProductTicketHistory = it.ticket!!.isStore

                        }

                        var InvoicePath = ""
                        var InvoiceTicketPath = ""
                        var InvoiceTicketText = ""
                        var invoiceEmitionDate = ""

                        if (it.invoice != null){

                            // The invoice date is formatted the same way but never changes the
                            // invoice visibility.
                            val time = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(it.invoice?.emitionDate!!)

                            invoiceEmitionDate = "${time?.dayOfMonth.toString().padStart(2, '0')}/${time?.monthValue.toString().padStart(2, '0')}/${time?.year.toString()}"
                            InvoicePath = "${util.preferences?.getPreference("BASEURLFRONT")?.let { baseUrl -> "${baseUrl}#/$institutionCode/ViewerInvoice#?idinvoice=${it.invoice!!.idInvoice}" }}"
                            InvoiceTicketPath = it.invoice!!.xmlString
                            InvoiceTicketText = "${it.invoice?.serie} ${it.invoice?.folio}"

                        }


                        // The FINANCE_INVOICE_CREATE permission is checked against alumnID only
                        // when isAlumn is true; false or null use tutorID.
                        val IsBillable:Boolean = if (isAlumn == true) {
                            PermissionUserFamilyMember.VerifyHasPermission( "FINANCE_INVOICE_CREATE", alumnID)
                        } else {
                            PermissionUserFamilyMember.VerifyHasPermission( "FINANCE_INVOICE_CREATE", tutorID)
                        }

                        // Arguments are positional. Every ticket field is read with !!, so a
                        // record without a ticket, or missing one of these fields, throws and
                        // sends the whole page to the catch block.
                        PaymentConceptHistoryAdapterModel(
                            it.ticket?.idTicket!!,
                            "${it.ticket?.serie} ${it.ticket?.folio}",
                            String.format("$%.2f", it.ticket?.total?.toFloat()),
                            ticketEmitionDate,
                            it.ticket?.openPayStatus!!,
                            invoiceEmitionDate,
                            false,
                            it.ticket != null,
                            ticketText,
                            ticketUrl,
                            it.invoice != null,
                            InvoicePath,
                            InvoiceTicketText,
                            InvoiceTicketPath,
                            IsInvoiceVisibility,
                            false,
                            dataComplete,
                            it.ticket?.idPaymentPlan!!,
                            "",
                            it.ticket?.idSchoolCycle!!,
                            it.ticket?.schoolCycleName!!,
                            it.ticket?.idPeriod!!,
                            it.ticket?.periodName!!,
                            it.ticket?.academicDegreeId!!,
                            it.ticket?.academicDegreeName!!,
                            "",
                            it.ticket?.schoolGradeName!!,
                            IsBillable,
                            IsDeliveredButton,
                            IsFinishedButton,
                            util.gson.toJson(it),
                            isProductTicketHistory,
                            it.ticket?.divisa!!,
                            it.ticket?.divisaValue!!,
                            it.ticket?.billable == true

                        )
                    }.toList())


                    // On the first load, the adapter content is replaced. Later pages are appended
                    // only when the server's page number differs from the stored one, so fetching
                    // the same page again adds no duplicate rows.
                    if (pagination.firtsLoad){
                        loadAdapter(data)
                    }else{
                        if (pagination.current != response.currentPage){
                            adapter.addAll(data)
                        }
                    }
                    // firtsLoad is set to false here, so every later successful response takes the
                    // append path.
                    pagination = Pagination(
                        current = response.currentPage,
                        totalPage = response.totalPages,
                        firtsLoad = false
                    )

                }
            }
        } else {
            response.code?.length
        }
    } catch (ex: Exception) {
        // Coroutine cancellation is not reported to the user; any other exception shows the
        // generic status message.
        if (ex !is CancellationException) {
            util.resolverMessage?.messageStatusCodeSM()
        }
    } finally {
        binding.swipeRefresh.isRefreshing = false
        ltoPause()
    }

}
