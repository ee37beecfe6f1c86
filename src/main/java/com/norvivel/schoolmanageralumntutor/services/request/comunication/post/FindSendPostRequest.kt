package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * The default category list is a fresh ArrayList per instance, so instances never share it.
 */
data class FindSendPostRequest(
    var Id: String = "",
    var IdPost: String = "",
    var IdUser: String = "",
    var IdReference: String = "",
    var UserType: String = "",
    var ListCategory: List<String> = arrayListOf(),
    var Pagination: PaginationRequest = PaginationRequest()
)
