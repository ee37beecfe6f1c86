package com.norvivel.schoolmanageralumntutor.services.response.communication.user

/**
 * Every field defaults to "", so an omitted value reads as empty text, not null.
 */
class UserResponse {
    var _id: String = ""
    var IdUser: String = ""
    var Name: String = ""

    var UserType: String = ""
    var IdReference: String = ""
    var Avatar: String = ""
}
