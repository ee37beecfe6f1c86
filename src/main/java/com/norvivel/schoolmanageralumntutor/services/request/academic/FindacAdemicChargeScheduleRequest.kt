/*
 * Holds alumn and teacher ids, a date kept as a plain string, and pagination settings, each
 * serialized by Gson under its annotated key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindacAdemicChargeScheduleRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdTeacher") var idTeacher: String = "",
    @SerializedName("Date") var date:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
