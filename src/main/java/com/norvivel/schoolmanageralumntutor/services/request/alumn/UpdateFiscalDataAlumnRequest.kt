package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Callers must pass IdAlumn, IdFiscalData, BussinessName and RFC; IsPredefined is false unless
 * set.
 */
class UpdateFiscalDataAlumnRequest(
    var IdAlumn: String,
    var IdFiscalData: String,
    var IsPredefined: Boolean = false,
    var BussinessName : String,
    var RFC: String,
    var TaxRegime : String? = null,
    var Address: AddressRequest? = null
):AuditRequest()
