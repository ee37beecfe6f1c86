/*
 * Category search request holding a category id, a name and pagination, written by Gson under
 * PascalCase keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

/**
 * Strings default to empty and pagination to a fresh PaginationRequest. Gson also serializes any
 * fields inherited from AuditBaseCoreResponse.
 */
data class FindCategoryRequest(
    // ID CATEGORIA
    @SerializedName("IdCategory") var idCategory: String = "",
    // NOMBRE DE LA CATEGORIA
    @SerializedName("CategoryName") var categoryName: String = "",

    // PAGINACION
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
) : AuditBaseCoreResponse()
