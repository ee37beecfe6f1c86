/*
 * Gson body that carries only the id of the fiscal data record to delete.
 */
package com.norvivel.schoolmanageralumntutor.services.request.fiscal

import com.google.gson.annotations.SerializedName

class DeleteFiscalDataRequest (
    @SerializedName("IdFiscalData") var idFiscalData:String = ""
)
