/*
 * Passes the validation code, message and description to the resolver, exactly as
 * showValidationMessage does, and does nothing if it is null.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

suspend fun UploadPersonalDocumentsActivity.showSecondValidationMessage(data: MessageValidationResponse) {
    util.resolverMessage?.messageStatusCodeSM(
        statusCode = data.code,
        message = data.message,
        description = data.description
    )
}
