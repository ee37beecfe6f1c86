/*
 * Wraps one alumn id with a list of fiscal data entries to attach; the list defaults to an empty
 * ArrayList.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest

class AddFiscalDataAlumnRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("ListFiscalData") var listFiscalData: List<CreateFiscalDataRequest> = arrayListOf()
)
