package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

suspend fun UploadPersonalDocumentsActivity.showStatusOrValidationMessage(
    data: MessageValidationResponse,
    response: ClientResponse
) {
    // Without a validation code, fall back to the HTTP status message
    if (data.code.isEmpty()) {
        util.resolverMessage?.messageStatusCode(code = response.status)
    } else {
        // A non-empty code shows its own message and description. Neither branch shows anything
        // when resolverMessage is null.
        util.resolverMessage?.messageStatusCodeSM(
            code = data.code,
            message = data.message,
            description = data.description
        )
    }
}
