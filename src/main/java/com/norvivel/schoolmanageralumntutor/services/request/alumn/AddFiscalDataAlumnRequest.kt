package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest

/**
 * Each instance gets its own empty list, so lists are never shared between requests.
 */
class AddFiscalDataAlumnRequest(
    var IdAlumn: String = "",
    var ListFiscalData: List<CreateFiscalDataRequest> = arrayListOf()
)
