/*
 * Pairs an academic group id with its description, deserialized by Gson from JSON.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class AcademicGroupResponse(
    @SerializedName("IdAcademicGroup") var idAcademicGroup: String = "",
    @SerializedName("Description") var description: String = ""
)
