/*
 * Queries the category-post service's findRecive call with the given receive request and returns
 * the raw ClientResponse, leaving parsing and error checks to callers.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryReceiveRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun PostNewsFragment.findCategoryReceiveResponse(findCategoryReceiveRequest: FindCategoryReceiveRequest): ClientResponse =
    servicesWS.categoryPostCommunication().findRecive(findCategoryReceiveRequest)
