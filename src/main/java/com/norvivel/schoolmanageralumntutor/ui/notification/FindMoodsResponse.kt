/*
 * Asks the post-mood service communication to find moods matching the request and suspends until
 * its ClientResponse arrives.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.findMoodsResponse(
    request: FindPostMoodRequest
): ClientResponse = servicesWS.postMoodServiceCommunication().find(request)
