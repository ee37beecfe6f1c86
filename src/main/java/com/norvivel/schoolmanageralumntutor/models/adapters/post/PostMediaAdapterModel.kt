/*
 * Describes one media item of a post, read from capitalized JSON keys; a missing string key stays
 * empty and a missing ParendPosition stays 0.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

data class PostMediaAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Url") var url: String = "",
    @SerializedName("MimeType") var mimeType: String = "",
    @SerializedName("ParendPosition") var parendPosition: Int = 0
)
