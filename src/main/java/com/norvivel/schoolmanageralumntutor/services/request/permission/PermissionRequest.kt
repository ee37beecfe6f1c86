package com.norvivel.schoolmanageralumntutor.services.request.permission

/**
 * All three fields must be passed; none has a default.
 */
class PermissionRequest(
    var Code: String,
    var Name: String,
    var Description: String
)
