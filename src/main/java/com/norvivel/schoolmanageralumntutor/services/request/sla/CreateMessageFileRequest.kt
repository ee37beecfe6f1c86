package com.norvivel.schoolmanageralumntutor.services.request.sla

/**
 * Unlike the message requests, this one is not an AuditRequest, and FileSize starts at 0.
 */
class CreateMessageFileRequest(
    var FileName: String = "",
    var FileSize: Float = 0f,
    var Extenssion: String = "",
    var Data: String = "",

) {
}
