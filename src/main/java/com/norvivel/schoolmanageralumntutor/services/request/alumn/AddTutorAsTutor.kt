/*
 * Links a tutor to an alumn by CURP and phone, adding an IsAdmin flag that defaults to false.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.permission.PermissionRequest

/**
 * isAdmin comes before phoneCel, so a caller that skips it must name the later arguments.
 */
class AddTutorAsTutor(
    @SerializedName("IdAlumn") var idAlumn:String,
    @SerializedName("Curp") var curp:String,
    @SerializedName("IsAdmin") var isAdmin:Boolean = false,
    @SerializedName("PhoneCel") var phoneCel:String,
    @SerializedName("Permissions") var permissions: List<PermissionRequest> = arrayListOf()
) {
}
