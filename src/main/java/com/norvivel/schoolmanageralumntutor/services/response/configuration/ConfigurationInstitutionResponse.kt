/*
 * Maps one institution configuration entry from JSON through Gson, pairing a category and code
 * with a description and an on/off value.
 */
package com.norvivel.schoolmanageralumntutor.services.response.configuration

import com.google.gson.annotations.SerializedName

class ConfigurationInstitutionResponse {
    @SerializedName("IdConfigurationInstitution") var idConfigurationInstitution:          String = ""
    @SerializedName("Category") var category:                            String = ""
    @SerializedName("Code") var code:                                String = ""
    @SerializedName("Description") var description:                         String = ""
    /**
     * Inferred as Boolean from the false default, so Gson expects a JSON boolean here, and an
     * absent key leaves false.
     */
    @SerializedName("Value") var value                                = false
}
