/*
 * Carries category-post search filters and paging, serialized by Gson under the annotated JSON
 * keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Gson's default settings leave null System or Active keys out of the body instead of sending them
 * as false.
 */
data class FindCategoryPostRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("System") var system: Boolean? = null,
    @SerializedName("Active") var active: Boolean? = null,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
