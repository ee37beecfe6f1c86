/*
 * Deletes a comment from a post through the comment service, using the post-delete request type
 * and returning the unparsed ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.deleteCommentaryFromPostResponse(request: DeletePostRequest) : ClientResponse = servicesWS.postCommentaryServiceCommunication().delete(request)
