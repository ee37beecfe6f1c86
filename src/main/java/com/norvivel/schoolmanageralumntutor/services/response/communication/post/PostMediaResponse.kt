/*
 * Gson model of one file linked to a post, giving its name, URL and MIME type.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName

class PostMediaResponse {
    var _id: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Url") var url: String = ""
    @SerializedName("MimeType") var mimeType: String = ""
}
