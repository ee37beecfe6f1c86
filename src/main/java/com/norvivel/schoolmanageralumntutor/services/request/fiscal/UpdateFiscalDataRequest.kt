package com.norvivel.schoolmanageralumntutor.services.request.fiscal

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * IdFiscalData, BussinessName and RFC are required; unlike the create request, this one has no
 * IsPredefined.
 */
class UpdateFiscalDataRequest (
    var IdFiscalData:String,
    var BussinessName:String,
    var RFC:String,
    var TaxRegime:String? = null,
    var Address: AddressRequest? = null
): AuditRequest()
