package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * All flags default to false, so a default instance turns nothing on.
 */
data class PostConfigAdapter(
    var Hide: Boolean = false,
    var Moderator: Boolean = false,
    var Comment: Boolean = false
)
