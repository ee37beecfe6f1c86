/*
 * Request body for assistance detail that carries alumn and teacher-teaches ids plus start and
 * finish dates, all required strings, with optional paging.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Dates are plain strings and are serialized exactly as given.
 */
class FindAssitanceDetailRequest (
    @SerializedName("IdAlumn") var idAlumn: String,
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String,
    @SerializedName("StartDate") var startDate: String,
    @SerializedName("FinishDate") var finishDate: String,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
)
