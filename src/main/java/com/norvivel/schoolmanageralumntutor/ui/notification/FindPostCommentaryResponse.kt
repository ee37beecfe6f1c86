/*
 * Runs a commentary search through the post-commentary service communication and returns its
 * ClientResponse unchanged. It suspends, so it must be called from a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.findPostCommentaryResponse(
    request: FindPostCommentaryRequest
): ClientResponse = servicesWS.postCommentaryServiceCommunication().find(request)
