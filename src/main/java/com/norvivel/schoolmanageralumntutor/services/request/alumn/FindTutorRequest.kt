/*
 * Holds the search filters for tutors; every filter defaults to an empty string or null, and
 * paging defaults to a new PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * idAlumn alone has no SerializedName, so Gson writes it under its Kotlin name unless the Gson
 * instance sets a naming policy.
 */
class FindTutorRequest (
    @SerializedName("IdTutor") var idTutor:String="",
    @SerializedName("Code") var code:String="",
    @SerializedName("LastName") var lastName:String="",
    @SerializedName("MotherLastName") var motherLastName:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("Curp") var curp:String="",
    @SerializedName("Active") var active: Boolean? = null,
    var idAlumn:String="",
    @SerializedName("Only") var only:Boolean? = null,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
