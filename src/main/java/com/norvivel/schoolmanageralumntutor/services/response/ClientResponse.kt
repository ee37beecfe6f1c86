/*
 * Mutable result holder that pairs an optional Ktor status and numeric code with message and error
 * text and a body as text or bytes.
 */
package com.norvivel.schoolmanageralumntutor.services.response

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ClientResponse {
    @Contextual var status: HttpStatusCode? = null
    var code: Int? = null
    var message: String = ""
    var error: String = ""
    var result: String = ""
    var resultByte: ByteArray = byteArrayOf()
}
