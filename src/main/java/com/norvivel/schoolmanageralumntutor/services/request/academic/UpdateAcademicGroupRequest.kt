/*
 * Carries an academic group update; Gson serializes each property under its SerializedName key,
 * empty strings by default.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class UpdateAcademicGroupRequest(
    @SerializedName("IdAcademicGroup") var idAcademicGroup: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("IdModificationUser") var idModificationUser: String = ""
)
