/*
 * Chooses the message the upload screen shows after a response: the validation entry's message
 * when it has a code, otherwise one built from the HTTP status.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

suspend fun UploadPersonalDocumentsActivity.showStatusOrValidationMessage(
    data: MessageValidationResponse,
    response: ClientResponse
) {
    // Without a validation code, fall back to the HTTP status message
    if (data.code.isEmpty()) {
        // Both branches do nothing when resolverMessage is null.
        util.resolverMessage?.messageStatusCode(statusCode = response.status)
    } else {
        util.resolverMessage?.messageStatusCodeSM(
            statusCode = data.code,
            message = data.message,
            description = data.description
        )
    }
}
