/*
 * Gson model of the logged-in user's record: identity, session token, premium and payment flags,
 * permissions per campus and module, campus strings, avatar, and an optional alumn, tutor or
 * teacher profile.
 */
package com.norvivel.schoolmanageralumntutor.services.response.security

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorLoginResponse
import com.norvivel.schoolmanageralumntutor.services.response.uploadFileResponse.AvatarResponse

import java.util.ArrayList

class LoginResponse {

    @SerializedName("IdUser") var idUser : String = ""
    @SerializedName("SerialUser") var serialUser : Int = 0
    @SerializedName("Login") var login : String = ""
    @SerializedName("IsPremium") var isPremium : Boolean = false
    @SerializedName("Token") var token : String = ""
    @SerializedName("ServiceCode") var serviceCode : String = ""
    @SerializedName("EnablePayment") var enablePayment :  Boolean = false
    @SerializedName("Permissions") var permissions : ArrayList<PermissionResponse> = arrayListOf()
    @SerializedName("Campus") var campus : ArrayList<String> = arrayListOf()
    /**
     * Alumn, Tutor and Teacher are nullable and stay null when the reply omits them, so callers
     * must null-check whichever profile they read.
     */
    @SerializedName("Alumn") var alumn : AlumnLoginResponse? = null
    @SerializedName("Avatar") var avatar : AvatarResponse = AvatarResponse()
    @SerializedName("Tutor") var tutor : TutorLoginResponse? = null
    @SerializedName("Teacher") var teacher : TeacherLoginResponse? = null
    /**
     * Nullable with a default of true: a missing key leaves true, while an explicit JSON null sets
     * null.
     */
    @SerializedName("IsRolPermissionActive") var isRolPermissionActive : Boolean? = true
}
