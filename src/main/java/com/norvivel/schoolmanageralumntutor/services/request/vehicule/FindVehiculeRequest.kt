package com.norvivel.schoolmanageralumntutor.services.request.vehicule

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Filters default to empty strings; each instance gets its own new PaginationRequest.
 */
data class FindVehiculeRequest(
    var Id:String = "",
    var Registration:String = "",
    var Color:String = "",
    var Model:String = "",
    var Property:String = "",
    var IdTutor:String = "",
    var Pagination:PaginationRequest = PaginationRequest()
) {
}
