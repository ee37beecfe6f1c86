/*
 * Carries a scholarship id together with paging settings as one request body, with Gson writing
 * each under the server's capitalized key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class ScholarshipRequest (
    @SerializedName("Pagination") var pagination : PaginationRequest = PaginationRequest(),
    @SerializedName("IdSchoolarShip") var idSchoolarShip: String =""
)
