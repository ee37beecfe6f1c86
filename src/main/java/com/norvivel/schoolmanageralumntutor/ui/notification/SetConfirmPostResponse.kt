/*
 * Sends a post's read confirmation through the post communication's confirm call and returns its
 * ClientResponse. The call suspends, so it must run in a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.PostConfirmReadRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.setConfirmPostResponse(
    confirmRequest: PostConfirmReadRequest
): ClientResponse {
    return servicesWS.postServiceCommunication().confirm(confirmRequest)
}
