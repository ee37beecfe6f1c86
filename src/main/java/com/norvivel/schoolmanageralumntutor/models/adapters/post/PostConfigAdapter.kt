/*
 * Carries three per-post flags read from the JSON keys Hide, Moderator and Comment; each is false
 * when its key is absent.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

data class PostConfigAdapter(
    @SerializedName("Hide") var hide: Boolean = false,
    @SerializedName("Moderator") var moderator: Boolean = false,
    @SerializedName("Comment") var comment: Boolean = false
)
