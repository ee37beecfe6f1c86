package com.norvivel.schoolmanageralumntutor.services.response.security

import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.uploadFileResponse.AvatarResponse

import java.util.ArrayList

class LoginResponse {

    var IdUser : String = ""
    var SerialUser : Int = 0
    var Login : String = ""
    var IsPremium : Boolean = false
    var Token : String = ""
    var ServiceCode : String = ""
    var EnablePayment :  Boolean = false
    var Permissions : ArrayList<PermissionResponse> = arrayListOf()
    var Campus : ArrayList<String> = arrayListOf()
    /**
     * Alumn, Tutor and Teacher all start null, and any of them may stay null for a given login.
     */
    var Alumn : AlumnLoginResponse? = null
    var Avatar : AvatarResponse = AvatarResponse()
    var Tutor : TutorLoginResponse? = null
    var Teacher : TeacherLoginResponse? = null
    /**
     * Nullable yet defaulting to true, so callers must handle null apart from false.
     */
    var IsRolPermissionActive : Boolean? = true
}
