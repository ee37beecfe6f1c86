package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Data class, so equality and copy cover IdAlumn, IdTutor and Pagination together.
 */
data class FindFiscalDataTutorRequest(
    var IdAlumn:String = "",
    var IdTutor:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
) {
}
