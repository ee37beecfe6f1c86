package com.norvivel.schoolmanageralumntutor.services.response.communication.post

/**
 * All four flags start false until assigned.
 */
class PostConfigComunication {
    var Hide: Boolean = false
    var Moderator: Boolean = false
    var ReadConfirm: Boolean = false
    var Comment: Boolean = false
}
