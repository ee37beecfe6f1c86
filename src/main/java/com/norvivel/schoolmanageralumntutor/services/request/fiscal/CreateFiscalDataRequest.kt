package com.norvivel.schoolmanageralumntutor.services.request.fiscal

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * BussinessName and RFC must be passed; TaxRegime and Address default to null.
 */
class CreateFiscalDataRequest (
    var BussinessName:String,
    var RFC:String,
    var TaxRegime:String? = null,
    var IsPredefined:Boolean = false,
    var Address: AddressRequest? = null
): AuditRequest()
