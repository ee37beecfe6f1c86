/*
 * Requests the current time for a latitude and longitude from a public time API through a
 * KtorClient, returning the client's response unchanged.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceThirdparty

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class TimeApiService(val context:Context) {
    private var ktorClient: KtorClient = KtorClient(context)
    suspend fun getTimeZone(lat:String,lng:String): ClientResponse {
        // Coordinates go into the query string exactly as passed, and the URL then goes through
        // Const.host.
        val url = Const.host("https://www.timeapi.io/api/Time/current/coordinate?latitude=$lat&longitude=$lng")
        return ktorClient.smGetRequest(url)
    }

}
