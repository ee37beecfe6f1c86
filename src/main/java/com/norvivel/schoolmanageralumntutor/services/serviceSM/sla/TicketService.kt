/*
 * Wraps the support-ticket calls of a backend: each suspend method gets an endpoint address from
 * KtorClient.url, turns its request object into JSON with the Gson held by Utilities where it
 * takes one, sends it on the IO dispatcher and returns the ClientResponse. All methods share one
 * KtorClient and one Utilities built from the Context at construction, and no method needs another
 * to be called first. Any exception from the request is caught, and the caller then gets the
 * freshly constructed ClientResponse instead. The status lookup uses GET with no body, finds and
 * creates use POST, and adding a message uses PUT.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sla

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.sla.AddMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketForTeacherRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindCategoryAppRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindCategoryRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TicketService(val context: Context) {

    /**
     * Public and mutable, so a caller can swap the client; each method reads it when called.
     */
    var ktorClient: KtorClient = KtorClient(context);
    /**
     * Used here only for its gson instance, which serializes every request body.
     */
    private var util: Utilities = Utilities(context);


    /**
     * Takes no input and sends a GET to a fixed path; the two numbers in the path are sent exactly
     * as written.
     */
    suspend fun getTicketStatus( ): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/statussupportticket/1/50");

        var _response = ClientResponse();

        // The scope lets the try enclose the suspended call, and _response is reassigned only when
        // that call returns without throwing.
        coroutineScope {
            try {
                // withContext runs the network call on Dispatchers.IO, so the caller's dispatcher
                // is not blocked while it waits.
                var response = withContext(Dispatchers.IO) {
                    ktorClient.get(url)
                }

                _response = response;
            }
            catch (e: Exception) {
                // on failure the empty response is returned
            }
        }

        // Either the server's response or, after any caught exception, the default ClientResponse
        // created above.
        return _response;
    }



    /**
     * The annotation only declares InterruptedException for Java callers; the body itself catches
     * every Exception.
     */
    @Throws(InterruptedException::class)
    suspend fun findCategory(dataRequest: FindCategoryRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/category/find");

        // This JSON string is the exact body handed to post, so the request's shape is set by how
        // Gson serializes FindCategoryRequest.
        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch (e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }



    /**
     * Same serialize, post, catch and return flow as findCategory, against the academic degree
     * endpoint with a FindCategoryAppRequest.
     */
    suspend fun findCategoryByAcaddmicDegree(dataRequest: FindCategoryAppRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/category/findbyacademicdegree");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch (e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }



    /**
     * Posts a FindMobileSupportTicketRequest to the mobile ticket search endpoint and returns the
     * result.
     */
    suspend fun findTicket(dataRequest: FindMobileSupportTicketRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/supportticket/findmobile");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch (e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }

    /**
     * Posts a FindMobileMessageRequest to the mobile message search endpoint.
     */
    suspend fun findMessageTicket(dataRequest: FindMobileMessageRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/message/findmobile");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch (e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }



    /**
     * Posts a CreateSupportTicketRequest to the create endpoint; a caught failure yields the
     * default response, not an exception.
     */
    suspend fun createTicket(dataRequest: CreateSupportTicketRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/supportticket/create");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch(e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }



    /**
     * Teacher variant of createTicket, with its own request type and endpoint.
     */
    suspend fun createTicketForTeacher(dataRequest: CreateSupportTicketForTeacherRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/supportticket/createforteacher");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request)
                }

                _response = response;
            }
            catch(e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }



    suspend fun addMessageTicket(dataRequest: AddMessageFileRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/sla/message/addmessagefile");

        val request = util.gson.toJson(dataRequest)

        var _response = ClientResponse();

        coroutineScope {
            try {
                var response = withContext(Dispatchers.IO) {
                    // The only call in this class that uses put rather than post or get.
                    ktorClient.put(url, request)
                }

                _response = response;
            }
            catch(e: Exception) {
                // on failure the empty response is returned
            }
        }

        return _response;
    }

}
