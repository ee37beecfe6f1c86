/*
 * Request that replaces one fiscal data record of a tutor: the two ids pick the record, and the
 * other fields carry its new values.
 */
package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * The ids, business name and RFC have no defaults, so callers must supply them; RFC has no
 * SerializedName, so Gson writes it under the property name itself.
 */
class UpdateFiscalDataTutorRequest(
    @SerializedName("IdTutor") var idTutor:String,
    @SerializedName("IdFiscalData") var idFiscalData:String,
    @SerializedName("IsPredefined") var isPredefined:Boolean = false,
    @SerializedName("BussinessName") var bussinessName:String,
    var RFC:String,
    @SerializedName("TaxRegime") var taxRegime:String? = null,
    @SerializedName("Address") var address: AddressRequest? = null): AuditRequest()
