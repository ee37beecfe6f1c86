/*
 * Request body naming one alumn by a required id, with paging that defaults to a fresh
 * PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindAlumnRequest (
    @SerializedName("IdAlumn") var idAlumn: String,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
