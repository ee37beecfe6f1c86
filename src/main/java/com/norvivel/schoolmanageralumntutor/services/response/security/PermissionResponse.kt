/*
 * One Gson-mapped permission entry: a code tied to a campus id and a module id, all strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.security

import com.google.gson.annotations.SerializedName

class PermissionResponse {

    @SerializedName("Code") var code : String = ""
    @SerializedName("CampusId") var campusId : String = ""
    @SerializedName("ModuleId") var moduleId : String = ""
}
