/*
 * Describes a tutor-alumn link to add; properties live in the class body, so instances start with
 * defaults and are filled by assignment.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.security.PermissionResponse

class AddTutorAlumnRelationShip {
    @SerializedName("IsAdmin") var isAdmin:Boolean = false
    @SerializedName("IdAlumn") var idAlumn:String = ""
    @SerializedName("Curp") var curp:String = ""
    @SerializedName("PhoneCel") var phoneCel:String = ""
    /**
     * Holds the permission response type, not a request type.
     */
    @SerializedName("ListPermission") var listPermission:MutableList<PermissionResponse> = arrayListOf()
}
