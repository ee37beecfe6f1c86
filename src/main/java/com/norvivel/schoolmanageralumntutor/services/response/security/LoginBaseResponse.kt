package com.norvivel.schoolmanageralumntutor.services.response.security

/**
 * Paging counts arrive as strings, so they need parsing before any arithmetic.
 */
open class LoginBaseResponse {

    var TotalRecords : String = ""
    /**
     * Holds one login object, not a list, despite the paging fields around it.
     */
    var Records : LoginResponse = LoginResponse()
    var CurrentPage : String = ""
    var TotalPages : String = ""
    var Code : String = ""
    var Message : String = ""
}
