/*
 * Request body holding only a tutor id, which defaults to an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

data class FindAlumnDoorByTutorRequest(
    @SerializedName("IdTutor") var idTutor:String=""
)
