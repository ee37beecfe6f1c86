/*
 * Gson model of one tax regime; both applies flags arrive as strings rather than booleans, so
 * callers compare their text instead of testing a Boolean.
 */
package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

import com.google.gson.annotations.SerializedName

class taxRegimeResponse {

    @SerializedName("IdTaxRegime") var idTaxRegime : String = ""
    @SerializedName("Description") var description : String = ""
    @SerializedName("Key") var key : String = ""
    @SerializedName("AppliesMoralPerson") var appliesMoralPerson : String = ""
    @SerializedName("AppliesPhysicalPerson") var appliesPhysicalPerson : String = ""
}
