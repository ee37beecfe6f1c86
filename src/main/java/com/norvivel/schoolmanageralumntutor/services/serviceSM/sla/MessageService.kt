/*
 * Sends support-ticket and message requests to the server's sla endpoints and returns the raw
 * ClientResponse. Every method takes the same path: it builds a URL from the SMBASEURLSM key and a
 * fixed path, turns the request object into JSON with util.gson, then calls put or post on
 * ktorClient inside runBlocking on the IO dispatcher. Marking a message read and adding a message
 * file use put, while category, ticket and message lookups and ticket creation use post. No state
 * is kept between calls beyond the helpers built in the constructor, so the methods can be called
 * in any order.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sla

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.ReadMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.AddMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindCategoryRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The context is only handed to KtorClient and Utilities, which build the URL, the JSON and the
 * HTTP call.
 */
class MessageService (val context: Context) {
    /**
     * Public and mutable, so callers can replace the client, and each method reads it at call time
     * for both the URL and the request.
     */
    var ktorClient = KtorClient(context)
    private var util = Utilities(context)

    //SET DATA
    suspend fun setReadMessage(dataRequest: ReadMessageRequest): ClientResponse {
        // ktorClient.url resolves the SMBASEURLSM key and joins it with the endpoint path, and all
        // six methods use this same key.
        val url = ktorClient.url("SMBASEURLSM", "/sla/message/read")
        // The request object becomes the JSON string body, and request!! asserts that the
        // serializer returned a non-null string.
        val request = util.gson.toJson(dataRequest)

        // Starts as an empty ClientResponse() and is replaced only when put or post returns
        // normally.
        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                // withContext runs the network call on Dispatchers.IO, while runBlocking keeps the
                // calling thread waiting until it finishes.
                result = withContext(Dispatchers.IO){
                    // Uses put, unlike the three lookup methods and createTicket below, which use
                    // post.
                    ktorClient.put(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

    //GET DATA
    suspend fun findCategory(dataRequest: FindCategoryRequest): ClientResponse {
        // Same steps as setReadMessage, but the body goes to the category lookup path with post.
        val url = ktorClient.url("SMBASEURLSM", "/sla/category/find")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                result = withContext(Dispatchers.IO){
                    ktorClient.post(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

    suspend fun findTicket(dataRequest: FindMobileSupportTicketRequest): ClientResponse {
        // Looks up tickets through the mobile ticket path, and the result is handled as in the
        // other methods.
        val url = ktorClient.url("SMBASEURLSM", "/sla/supportticket/findmobile")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                result = withContext(Dispatchers.IO){
                    ktorClient.post(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

    suspend fun findMessageTicket(dataRequest: FindMobileMessageRequest): ClientResponse {
        // Fetches a ticket's messages through the mobile message path with post.
        val url = ktorClient.url("SMBASEURLSM", "/sla/message/findmobile")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                result = withContext(Dispatchers.IO){
                    ktorClient.post(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

    suspend fun createTicket(dataRequest: CreateSupportTicketRequest): ClientResponse {
        // Ticket creation also uses post, and a thrown error gives the default response, just as a
        // lookup does.
        val url = ktorClient.url("SMBASEURLSM", "/sla/supportticket/create")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                result = withContext(Dispatchers.IO){
                    ktorClient.post(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

    suspend fun addMessageTicket(dataRequest: AddMessageFileRequest): ClientResponse {
        // Sends a message-with-file request using put, as setReadMessage does.
        val url = ktorClient.url("SMBASEURLSM", "/sla/message/addmessagefile")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        //RUN
        runBlocking {
            try {
                result = withContext(Dispatchers.IO){
                    ktorClient.put(url, request!!)
                }
            }catch (ex: Exception){
                // On failure the empty response is returned
            }
        }
        return result
    }

}
