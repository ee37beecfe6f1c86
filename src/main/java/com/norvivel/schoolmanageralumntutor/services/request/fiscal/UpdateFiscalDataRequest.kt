/*
 * Same fields as the create body plus a required IdFiscalData, but without IsPredefined; tax
 * regime and address may be null, and AuditRequest adds its own fields.
 */
package com.norvivel.schoolmanageralumntutor.services.request.fiscal

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

class UpdateFiscalDataRequest (
    @SerializedName("IdFiscalData") var idFiscalData:String,
    @SerializedName("BussinessName") var bussinessName:String,
    @SerializedName("RFC") var rfc:String,
    @SerializedName("TaxRegime") var taxRegime:String? = null,
    @SerializedName("Address") var address: AddressRequest? = null
): AuditRequest()
