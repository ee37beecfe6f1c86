/*
 * Suspending helper that sends a new post commentary through the fragment's comment service and
 * returns the unparsed ClientResponse for callers to check.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.createPostCommentaryResponse(request: CreatePostCommentaryRequest): ClientResponse =
    servicesWS.postCommentaryServiceCommunication().create(request)
