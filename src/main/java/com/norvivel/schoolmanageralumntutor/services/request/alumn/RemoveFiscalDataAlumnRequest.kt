/*
 * Names an alumn and the fiscal-data entries to delete for it, along with the audit fields from
 * AuditRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest

/**
 * ListFiscalData starts as an empty mutable list, so entries can be added before the request is
 * sent.
 */
class RemoveFiscalDataAlumnRequest (
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("ListFiscalData") var listFiscalData: MutableList<DeleteFiscalDataRequest> = ArrayList()
):AuditRequest()
