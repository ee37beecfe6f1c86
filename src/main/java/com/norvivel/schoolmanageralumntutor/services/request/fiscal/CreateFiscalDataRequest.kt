/*
 * Gson body for creating fiscal data: business name and RFC are required, while tax regime and
 * address may be null. It extends AuditRequest, so it also carries the fields that class declares.
 */
package com.norvivel.schoolmanageralumntutor.services.request.fiscal

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

class CreateFiscalDataRequest (
    @SerializedName("BussinessName") var bussinessName:String,
    @SerializedName("RFC") var rfc:String,
    @SerializedName("TaxRegime") var taxRegime:String? = null,
    @SerializedName("IsPredefined") var isPredefined:Boolean = false,
    @SerializedName("Address") var address: AddressRequest? = null
): AuditRequest()
