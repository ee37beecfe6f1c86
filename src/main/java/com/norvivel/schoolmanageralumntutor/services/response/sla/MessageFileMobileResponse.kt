/*
 * Compact attachment entry for mobile: file name, extension and URL; the Extenssion key must be
 * spelled as in the JSON.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class MessageFileMobileResponse {

    @SerializedName("FileName") var fileName : String = ""
    @SerializedName("Extenssion") var extenssion : String = ""
    @SerializedName("Url") var url : String = ""
}
