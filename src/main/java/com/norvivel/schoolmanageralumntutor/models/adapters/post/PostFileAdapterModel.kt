/*
 * Describes one post attachment read from the JSON keys IdFile, File and Url; absent keys leave
 * empty strings.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

data class PostFileAdapterModel(
    @SerializedName("IdFile") var idFile: String = "",
    @SerializedName("File") var file: String = "",
    @SerializedName("Url") var url: String = ""
)
