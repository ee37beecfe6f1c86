package com.norvivel.schoolmanageralumntutor.services.response.uploadFileResponse

/**
 * Fields start as empty strings rather than null.
 */
class AvatarResponse {
    var IdPicture = ""
    var Url = ""
}
