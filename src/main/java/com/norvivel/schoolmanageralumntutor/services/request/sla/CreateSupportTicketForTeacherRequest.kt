package com.norvivel.schoolmanageralumntutor.services.request.sla

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming TeacherTeachesId changes the wire format.
 */
@Serializable
class CreateSupportTicketForTeacherRequest(
    var TeacherTeachesId: String = "",
    var ListMessage: List<CreateMessageRequest> = arrayListOf(),
) {
}
