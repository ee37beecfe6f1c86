/*
 * Looks up posts by recipient by passing the request to the post communication's findDestinatary
 * call. Its ClientResponse goes back as is to the calling coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindSendPostRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.findPostsResponse(
    data: FindSendPostRequest
): ClientResponse = servicesWS
    .postServiceCommunication().findDestinatary(data)
