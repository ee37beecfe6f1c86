/*
 * Open base holding paging totals and a code and message, all stored as strings that callers must
 * parse before comparing them as numbers.
 */
package com.norvivel.schoolmanageralumntutor.services.response

import com.google.gson.annotations.SerializedName

open class OpenBaseResponse {
    @SerializedName("TotalRecords") var totalRecords:           String = ""
    @SerializedName("CurrentPage") var currentPage:            String = ""
    @SerializedName("TotalPages") var totalPages:             String = ""
    @SerializedName("Code") var code:                   String = ""
    @SerializedName("Message") var message:                String = ""
}
