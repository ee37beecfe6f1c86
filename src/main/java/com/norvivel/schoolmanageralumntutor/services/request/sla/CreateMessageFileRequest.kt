/*
 * Describes one attached file by name, size, extension and data text, with empty or zero defaults
 * and no base class.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName

class CreateMessageFileRequest(
    @SerializedName("FileName") var fileName: String = "",
    @SerializedName("FileSize") var fileSize: Float = 0f,
    @SerializedName("Extenssion") var extenssion: String = "",
    @SerializedName("Data") var data: String = "",

) {
}
