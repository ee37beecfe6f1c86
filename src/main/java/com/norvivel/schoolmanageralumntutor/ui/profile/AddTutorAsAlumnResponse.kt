/*
 * Posts a request body to the given URL through the client from servicesWS, returning its
 * response.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun ListTutorProfile.addTutorAsAlumnResponse(url: String, request: String?): ClientResponse {
    val client = servicesWS.client()
    // A null request throws NullPointerException here, so nothing is posted.
    return client.post(url, request!!)
}
