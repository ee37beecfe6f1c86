/*
 * Query body for a tutor's fiscal data, filtered by alumn and tutor ids and paged by a nested
 * pagination object.
 */
package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * As a data class, copy() can move to another page while keeping both ids.
 */
data class FindFiscalDataTutorRequest(
    @SerializedName("IdAlumn") var idAlumn:String = "",
    @SerializedName("IdTutor") var idTutor:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
) {
}
