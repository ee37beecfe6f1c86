package com.norvivel.schoolmanageralumntutor.services.response.fiscal

import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

/**
 * Address stays null unless populated, so getAddress falls back to "N/A".
 */
class FiscalDataResponse : BaseCoreResponse() {
    var IdFiscalData = ""

    var BussinessName = ""

    var RFC = ""

    var TaxRegime = ""

    var IdAddress = ""

    var FiscalDataHistoryId = ""

    var IsPredefined = false

    var IsTutor = false

    var Address : AddressResponse? = null

    // Reads the formatted address of the linked Address, or "N/A" when there is none
    var getAddress : String = ""
        get() {
            if (Address == null) {
                return "N/A"
            }
            return Address!!.getAddress
        }
        set(value) {
            // The stored value is never read back; reads always come from Address.
            field = value
        }


}
