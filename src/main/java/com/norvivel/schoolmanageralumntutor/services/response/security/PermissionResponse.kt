package com.norvivel.schoolmanageralumntutor.services.response.security

/**
 * Every field defaults to an empty string, never null.
 */
class PermissionResponse {

    var Code : String = ""
    var CampusId : String = ""
    var ModuleId : String = ""
}
