/*
 * Holds one substitution entry that Gson fills from capitalized JSON keys, with every field
 * defaulting to an empty string.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.substitution

import com.google.gson.annotations.SerializedName

data class SubstitutionAdapterModel (
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("SubstitutionName") var substitutionName: String = "",
    @SerializedName("Date") var date: String = "",
    @SerializedName("Institution") var institution: String = ""
        )
