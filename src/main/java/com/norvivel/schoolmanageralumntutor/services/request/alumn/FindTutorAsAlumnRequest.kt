/*
 * Holds the alumn id and the paging used when looking up tutors as an alumn.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * idAlumn has no default, so every caller must pass it; pagination falls back to a fresh
 * PaginationRequest.
 */
data class FindTutorAsAlumnRequest(
    @SerializedName("IdAlumn") var idAlumn:String,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
