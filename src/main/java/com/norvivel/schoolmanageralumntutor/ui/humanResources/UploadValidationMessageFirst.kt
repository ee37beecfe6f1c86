/*
 * Passes the validation code, message and description to the message resolver, and skips this
 * silently when no resolver is set.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

suspend fun UploadPersonalDocumentsActivity.showValidationMessage(data: MessageValidationResponse) {
    util.resolverMessage?.messageStatusCodeSM(
        statusCode = data.code,
        message = data.message,
        description = data.description
    )
}
