/*
 * Describes one media attachment by name, file, type and size for Gson serialization.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

/**
 * Size is a Float that defaults to 0.
 */
data class PostMediaRequest (
    @SerializedName("Name") var name: String = "",
    @SerializedName("File") var file: String = "",
    @SerializedName("Type") var type: String = "",
    @SerializedName("Size") var size: Float = 0F
)
