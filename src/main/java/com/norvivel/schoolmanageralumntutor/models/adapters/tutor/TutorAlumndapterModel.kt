/*
 * Holds one tutor–student entry that Gson fills from capitalized JSON keys. Every field defaults
 * to an empty string, so absent keys leave blanks, not nulls.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.tutor

import com.google.gson.annotations.SerializedName

open class TutorAlumndapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Alumn") var alumn: String = "",
    @SerializedName("Institute") var institute: String = "",
    @SerializedName("Campus") var campus: String = "",
    @SerializedName("Value") var value: String = ""
)
