package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * ParendPosition defaults to 0, so an unset value looks the same as position 0.
 */
data class PostMediaAdapterModel(
    var Id: String = "",
    var Name: String = "",
    var Url: String = "",
    var MimeType: String = "",
    var ParendPosition: Int = 0
)
