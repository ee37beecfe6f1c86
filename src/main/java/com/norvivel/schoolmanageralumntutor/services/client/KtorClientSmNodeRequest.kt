package com.norvivel.schoolmanageralumntutor.services.client

import android.util.Log

import com.google.gson.JsonSyntaxException
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the given request function and turns any exception it throws, other than cancellation, into a
 * ClientResponse with the error set. Callers get a response back instead of an exception.
 */
suspend fun smNodeRequest(
    method: suspend (String, String) -> ClientResponse,
    url: String,
    request: String?
): ClientResponse {

    var response = ClientResponse()
    val tag = "communicationRequest"

    try {
        // A null request fails here and ends up reported as an unexpected error by the last catch.
        return method(url, request!!)
    } catch (e: IOException) {
        Log.e(tag, "Network error from $url: ${e.localizedMessage}", e)
        response.error = "Network error: ${e.localizedMessage}"
    } catch (e: JsonSyntaxException) {
        Log.e(tag, "JSON parsing error from $url: ${e.localizedMessage}", e)
        response.error = "JSON parsing error: ${e.localizedMessage}"
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e(tag, "Unexpected error from $url: ${e.localizedMessage}", e)
        response.error = "Unexpected error: ${e.localizedMessage}"
    }

    return response
}
