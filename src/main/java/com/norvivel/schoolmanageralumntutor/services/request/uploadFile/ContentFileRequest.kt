/*
 * Holds one file's content string and its extension.
 */
package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings.
 */
data class ContentFileRequest(@SerializedName("ContentFile") var contentFile:String = "",@SerializedName("Extension") var extension:String = "")
