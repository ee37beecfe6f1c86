package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

/**
 * Data class with both fields defaulting to empty strings, giving value-based equality.
 */
data class ContentFileRequest(var ContentFile:String = "",var Extension:String = "")
