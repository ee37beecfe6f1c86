package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * Every field defaults to an empty string; the trailing comma after PostDate is valid Kotlin.
 */
data class PostMoodAdapterModel(
    var UserName: String = "",
    var Avatar: String = "",
    var PostDate: String = "",
)
