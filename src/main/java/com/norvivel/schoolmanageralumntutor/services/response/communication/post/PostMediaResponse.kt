package com.norvivel.schoolmanageralumntutor.services.response.communication.post

/**
 * Shared by PostResponse as the item type for both Media and Attach.
 */
class PostMediaResponse {
    var _id: String = ""
    var Name: String = ""
    var Url: String = ""
    var MimeType: String = ""
}
