package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * Every field defaults to an empty string, so it can be built with no arguments.
 */
data class UserCommunicationAdapter(
    var _id:String = "",
    var IdUser:String = "",
    var Name:String = "",
    var UserType:String = "",
    var Avatar:String = ""
)
