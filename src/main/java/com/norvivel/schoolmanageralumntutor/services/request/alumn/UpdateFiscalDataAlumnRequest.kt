/*
 * Carries a student's fiscal data for an update; the ids, business name and RFC have no defaults
 * and must be passed in, while tax regime and address are optional.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

class UpdateFiscalDataAlumnRequest(
    @SerializedName("IdAlumn") var idAlumn: String,
    @SerializedName("IdFiscalData") var idFiscalData: String,
    @SerializedName("IsPredefined") var isPredefined: Boolean = false,
    @SerializedName("BussinessName") var bussinessName : String,
    var RFC: String,
    @SerializedName("TaxRegime") var taxRegime : String? = null,
    @SerializedName("Address") var address: AddressRequest? = null
):AuditRequest()
