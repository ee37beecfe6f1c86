/*
 * Gson model of a post's boolean settings; each flag stays false when the JSON omits it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName

class PostConfigComunication {
    @SerializedName("Hide") var hide: Boolean = false
    @SerializedName("Moderator") var moderator: Boolean = false
    @SerializedName("ReadConfirm") var readConfirm: Boolean = false
    @SerializedName("Comment") var comment: Boolean = false
}
