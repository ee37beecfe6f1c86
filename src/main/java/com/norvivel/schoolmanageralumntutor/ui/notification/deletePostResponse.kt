/*
 * Suspending call that deletes a post through the fragment's post service and hands back the
 * unparsed ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.deletePostResponse(request: DeletePostRequest) : ClientResponse = servicesWS.postServiceCommunication().delete(request)
