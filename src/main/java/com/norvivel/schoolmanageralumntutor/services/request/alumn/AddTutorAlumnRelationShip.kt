package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.response.security.PermissionResponse

/**
 * There are no constructor parameters, so callers assign each field after creating the object.
 */
class AddTutorAlumnRelationShip {
    var IsAdmin:Boolean = false
    var IdAlumn:String = ""
    var Curp:String = ""
    var PhoneCel:String = ""
    var ListPermission:MutableList<PermissionResponse> = arrayListOf()
}
