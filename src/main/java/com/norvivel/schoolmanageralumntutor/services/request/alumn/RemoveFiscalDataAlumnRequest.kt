package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest

/**
 * Each instance gets its own empty mutable list; audit fields come from AuditRequest.
 */
class RemoveFiscalDataAlumnRequest (
    var IdAlumn: String = "",
    var ListFiscalData: MutableList<DeleteFiscalDataRequest> = ArrayList()
):AuditRequest()
