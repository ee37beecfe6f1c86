/*
 * Describes a lookup of sent posts by post, user, reference, user type and category list, plus
 * pagination, with each field given its JSON key through Gson.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Note the key naming here is IdPost and IdUser. An unset category list serializes as an empty
 * JSON array, and unset strings as empty strings.
 */
data class FindSendPostRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("IdPost") var idPost: String = "",
    @SerializedName("IdUser") var idUser: String = "",
    @SerializedName("IdReference") var idReference: String = "",
    @SerializedName("UserType") var userType: String = "",
    @SerializedName("ListCategory") var listCategory: List<String> = arrayListOf(),
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
