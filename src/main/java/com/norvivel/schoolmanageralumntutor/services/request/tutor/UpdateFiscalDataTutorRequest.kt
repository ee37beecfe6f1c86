package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * IdTutor, IdFiscalData, BussinessName and RFC have no defaults and must be passed; TaxRegime and
 * Address may stay null.
 */
class UpdateFiscalDataTutorRequest(
    var IdTutor:String,
    var IdFiscalData:String,
    var IsPredefined:Boolean = false,
    var BussinessName:String,
    var RFC:String,
    var TaxRegime:String? = null,
    var Address: AddressRequest? = null): AuditRequest()
