package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * Fields default to empty strings, never null, so an unset Url reads as "".
 */
data class PostFileAdapterModel(
    var IdFile: String = "",
    var File: String = "",
    var Url: String = ""
)
