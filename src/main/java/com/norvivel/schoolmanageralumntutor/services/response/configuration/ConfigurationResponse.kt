package com.norvivel.schoolmanageralumntutor.services.response.configuration

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ConfigurationResponse : AuditBaseCoreResponse() {
    var IdConfiguration:                     String = ""
    var ConfigurationLevel:                  String = ""
    var LevelUUID:                           String = ""
    var Code:                                String = ""
    var Description:                         String = ""
    var Group:                               String = ""
    /**
     * Kept as a String, unlike the Boolean Value in ConfigurationInstitutionResponse, so any
     * conversion falls to the reader.
     */
    var Value:                               String = ""
}
