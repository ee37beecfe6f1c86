/*
 * Links a tutor to an alumn by CURP and cell phone; only the permissions list has a default, so
 * the rest must be passed.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.permission.PermissionRequest

class AddTutorAsAlumn(
    @SerializedName("IdAlumn") var idAlumn:String,
    @SerializedName("Curp") var curp:String,
    @SerializedName("PhoneCel") var phoneCel:String,
    @SerializedName("Permissions") var permissions: List<PermissionRequest> = arrayListOf()
) {
}
