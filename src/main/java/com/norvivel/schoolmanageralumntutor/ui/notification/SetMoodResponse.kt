/*
 * Submits a mood for a post through the post-mood communication's setMood call. It returns that
 * call's ClientResponse once the suspended call completes.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.SetMoodRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.setMoodResponse(
    moodRequest: SetMoodRequest
): ClientResponse = servicesWS.postMoodServiceCommunication().setMood(moodRequest)
