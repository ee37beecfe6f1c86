/*
 * Carries a reference id and paging for a category lookup, serialized by Gson under the annotated
 * keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class FindCategoryReceiveRequest(
    @SerializedName("IdReference") var idReference: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
