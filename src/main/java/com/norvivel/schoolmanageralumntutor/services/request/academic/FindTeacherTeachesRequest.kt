/*
 * Holds one teacher-teaches id plus pagination settings; as a plain class, two instances with
 * equal fields are still unequal.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindTeacherTeachesRequest (
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
