/*
 * Maps one configuration entry from JSON through Gson. Gson also fills the fields inherited from
 * AuditBaseCoreResponse. Unlike ConfigurationInstitutionResponse, the value is text rather than a
 * boolean.
 */
package com.norvivel.schoolmanageralumntutor.services.response.configuration

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ConfigurationResponse : AuditBaseCoreResponse() {
    @SerializedName("IdConfiguration") var idConfiguration:                     String = ""
    @SerializedName("ConfigurationLevel") var configurationLevel:                  String = ""
    /**
     * Together with configurationLevel, this is read as plain text; an absent key leaves an empty
     * string.
     */
    @SerializedName("LevelUUID") var levelUUID:                           String = ""
    @SerializedName("Code") var code:                                String = ""
    @SerializedName("Description") var description:                         String = ""
    @SerializedName("Group") var group:                               String = ""
    /**
     * Kept as a string, so callers must parse it themselves when it holds a number or a flag.
     */
    @SerializedName("Value") var value:                               String = ""
}
