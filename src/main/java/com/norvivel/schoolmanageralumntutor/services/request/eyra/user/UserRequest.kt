package com.norvivel.schoolmanageralumntutor.services.request.eyra.user

/**
 * All fields default to empty strings, so a no-argument constructor exists on the JVM.
 */
data class UserRequest (
    var IdUser: String= "",
    var Name:String = "",
    var UserType: String = "",
    var IdReference: String = "",
    var Avatar: String = "",
    var FireBaseToken:String = ""
    )
