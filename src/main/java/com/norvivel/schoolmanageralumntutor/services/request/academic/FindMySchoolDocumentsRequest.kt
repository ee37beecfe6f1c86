/*
 * Bundles document, campus and user ids, two role flags and pagination settings, each written by
 * Gson under its annotated key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default, so the no-argument constructor gives empty ids, both flags false and
 * a new PaginationRequest.
 */
data class FindMySchoolDocumentsRequest (
     @SerializedName("IdMySchoolDocument") var idMySchoolDocument:String = "",
     @SerializedName("IdCampus") var idCampus:String = "",
     @SerializedName("IdUser") var idUser:String = "",
     @SerializedName("IsAlumn") var isAlumn:Boolean = false,
     @SerializedName("IsEmployee") var isEmployee:Boolean = false,
     @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
