package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.permission.PermissionRequest

/**
 * Permissions is the only optional parameter and defaults to a new empty list.
 */
class AddTutorAsAlumn(
    var IdAlumn:String,
    var Curp:String,
    var PhoneCel:String,
    var Permissions: List<PermissionRequest> = arrayListOf()
) {
}
