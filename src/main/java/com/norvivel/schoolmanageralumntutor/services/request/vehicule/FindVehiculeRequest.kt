/*
 * Carries vehicle search criteria and paging, serialized by Gson under capitalized keys, with
 * PaginationRequest nested as "Pagination".
 */
package com.norvivel.schoolmanageralumntutor.services.request.vehicule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every criterion defaults to an empty string; IdTutor here is non-null.
 */
data class FindVehiculeRequest(
    @SerializedName("Id") var id:String = "",
    @SerializedName("Registration") var registration:String = "",
    @SerializedName("Color") var color:String = "",
    @SerializedName("Model") var model:String = "",
    @SerializedName("Property") var property:String = "",
    @SerializedName("IdTutor") var idTutor:String = "",
    @SerializedName("Pagination") var pagination:PaginationRequest = PaginationRequest()
) {
}
