/*
 * Gson maps the avatar upload reply into a picture id and URL, both defaulting to empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.uploadFileResponse

import com.google.gson.annotations.SerializedName

class AvatarResponse {
    @SerializedName("IdPicture") var idPicture = ""
    @SerializedName("Url") var url = ""
}
