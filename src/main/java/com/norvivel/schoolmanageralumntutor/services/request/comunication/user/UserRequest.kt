package com.norvivel.schoolmanageralumntutor.services.request.comunication.user

/**
 * Every field defaults to an empty string, so a no-argument constructor exists.
 */
data class UserRequest (
    var IdUser : String = "",
    var Name : String = "",
    var UserType : String = "",
    var Avatar : String = "",
    var IdReference : String = "",
    var FireBaseToken : String = ""
)
