package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

/**
 * Also carries every inherited AuditBaseCoreResponse member; the fields default to empty strings
 * and a new PaginationRequest.
 */
data class FindCategoryRequest(
    // ID CATEGORIA
    var IdCategory: String = "",
    // NOMBRE DE LA CATEGORIA
    var CategoryName: String = "",

    // PAGINACION
    var Pagination: PaginationRequest = PaginationRequest()
) : AuditBaseCoreResponse()
