/*
 * Gson envelope for a login reply: paging counts, a code and a message are all kept as strings,
 * and the single login record sits under Records.
 */
package com.norvivel.schoolmanageralumntutor.services.response.security

import com.google.gson.annotations.SerializedName

open class LoginBaseResponse {

    @SerializedName("TotalRecords") var totalRecords : String = ""
    @SerializedName("Records") var records : LoginResponse = LoginResponse()
    @SerializedName("CurrentPage") var currentPage : String = ""
    @SerializedName("TotalPages") var totalPages : String = ""
    @SerializedName("Code") var code : String = ""
    @SerializedName("Message") var message : String = ""
}
