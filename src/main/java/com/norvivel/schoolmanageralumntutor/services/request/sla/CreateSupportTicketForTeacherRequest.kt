/*
 * Wraps a TeacherTeachesId value with its messages.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, the Contextual messages need a serializer registered at runtime,
 * and the SerializedName keys only take effect under Gson.
 */
@Serializable
class CreateSupportTicketForTeacherRequest(
    @SerializedName("TeacherTeachesId") var teacherTeachesId: String = "",
    @SerializedName("ListMessage") var listMessage: List<@Contextual CreateMessageRequest> = arrayListOf(),
) {
}
