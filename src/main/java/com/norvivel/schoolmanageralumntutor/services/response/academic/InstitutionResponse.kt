package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Both fields start empty, so an unset id reads as an empty string, not null.
 */
class InstitutionResponse {
    var IdInstitucion:String = ""
    var Name:String = ""
}
