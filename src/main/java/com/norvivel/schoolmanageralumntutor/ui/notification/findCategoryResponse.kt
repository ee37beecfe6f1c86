/*
 * Queries the category-post service with a find request and returns the raw ClientResponse,
 * leaving parsing and error checks to callers.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryPostRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.findCategoryResponse(request: FindCategoryPostRequest): ClientResponse =
    servicesWS.categoryPostCommunication().find(request)
