package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.permission.PermissionRequest

/**
 * IsAdmin comes before the required PhoneCel, so omitting IsAdmin needs named arguments.
 */
class AddTutorAsTutor(
    var IdAlumn:String,
    var Curp:String,
    var IsAdmin:Boolean = false,
    var PhoneCel:String,
    var Permissions: List<PermissionRequest> = arrayListOf()
) {
}
