/*
 * Holds an alumn id and pagination settings, which Gson writes under the JSON keys AlumnId and
 * Pagination.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindCheckRequest(
    @SerializedName("AlumnId") var alumnId:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
