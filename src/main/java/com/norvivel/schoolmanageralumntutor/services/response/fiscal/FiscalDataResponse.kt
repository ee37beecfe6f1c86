/*
 * Holds fiscal data records deserialized by Gson, with JSON keys mapped through SerializedName,
 * and extends BaseCoreResponse. Its getAddress property turns the nested AddressResponse into
 * display text, falling back to N/A when Address is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.fiscal

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

class FiscalDataResponse : BaseCoreResponse() {
    @SerializedName("IdFiscalData") var idFiscalData = ""

    @SerializedName("BussinessName") var bussinessName = ""

    /**
     * With no SerializedName, Gson matches this field to the JSON key RFC, spelled exactly as the
     * property is named.
     */
    var RFC = ""

    @SerializedName("TaxRegime") var taxRegime = ""

    @SerializedName("IdAddress") var idAddress = ""

    @SerializedName("FiscalDataHistoryId") var fiscalDataHistoryId = ""

    @SerializedName("IsPredefined") var isPredefined = false

    @SerializedName("IsTutor") var isTutor = false

    @SerializedName("Address") var address : AddressResponse? = null

    // Reads the formatted address of the linked Address, or "N/A" when there is none
    var getAddress : String = ""
        get() {
            if (address == null) {
                return "N/A"
            }
            // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
            // check.
            return address!!.getAddress
        }
        set(value) {
            field = value
        }


}
