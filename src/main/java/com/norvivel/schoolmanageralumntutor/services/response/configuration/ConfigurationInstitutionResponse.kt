package com.norvivel.schoolmanageralumntutor.services.response.configuration

class ConfigurationInstitutionResponse {
    var IdConfigurationInstitution:          String = ""
    var Category:                            String = ""
    var Code:                                String = ""
    var Description:                         String = ""
    /**
     * Typed Boolean by its false default, so an unset entry reads as false rather than absent.
     */
    var Value                                = false
}
