package com.norvivel.schoolmanageralumntutor.services.request.fiscal

/**
 * IdFiscalData defaults to empty, so a no-argument instance carries no id.
 */
class DeleteFiscalDataRequest (
    var IdFiscalData:String = ""
)
