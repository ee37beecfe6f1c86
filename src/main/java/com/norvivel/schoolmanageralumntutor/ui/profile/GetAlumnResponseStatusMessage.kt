package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
 * Response must not be null. Returns null when util.resolverMessage is unset, otherwise the
 * resolved message.
 */
suspend fun UpdateProfileActivity.getAlumnResponseStatusMessage(response: BaseResponse?, clientResponse: ClientResponse): Any? {
    // Without a service code, fall back to the HTTP status message
    if (response!!.code.isEmpty())
        return util.resolverMessage?.messageStatusCode(clientResponse.status)
    return util.resolverMessage?.messageStatusCodeSM(response.code)
}
