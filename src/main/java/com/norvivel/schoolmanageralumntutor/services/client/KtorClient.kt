/*
 * Sends JSON HTTP requests through Ktor's CIO engine and returns each outcome as a ClientResponse.
 * Headers live in the shared headerMap: the constructor fills it with the SM set, and a caller may
 * replace it with the Communication or Eyra set, or add single entries, before calling get, post,
 * put or delete. Each request method builds its own HttpClient, stores it in the client field and
 * closes it in a finally block. smNodeRequest, smRequest and smGetRequest move these calls onto
 * Dispatchers.IO, and the last two turn thrown exceptions into a response with only error set.
 */
package com.norvivel.schoolmanageralumntutor.services.client

import android.content.Context
import android.util.Log
import com.google.gson.JsonSyntaxException
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.io.IOException
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KtorClient(val context: Context) {

    /**
     * Reassigned by each request method and closed in that method's finally block, so it only ever
     * refers to the client of the latest call.
     */
    private lateinit var client: HttpClient
    /**
     * Copied into every get, post, put and delete request; PostPush and GetCustomer build their
     * headers without it.
     */
    private val headerMap = HashMap<String, String>()
    /**
     * Supplies the preferences store, the gson instance and the connectivity check that the other
     * methods use.
     */
    private var util: Utilities = Utilities(context)
    init {
        // Runs at construction, so a new instance already carries the SM header set before any
        // request is made.
        addHeaderSM()
    }

    /**
     * Clears the map first, so headers from another set do not survive. Each preference-backed
     * header is added only when its value is non-null, so a missing preference omits the header
     * instead of sending "null"; if util.preferences is null, only Accept remains.
     */
    private fun addHeaderSM(){
        headerMap.clear()
        headerMap["Accept"] = "application/json"
        val campus = util.preferences?.getPreference("SMCAMPUS")
        if (campus != null) {
            headerMap["Campus"] = campus
        }
        val deviceId = util.preferences?.getPreference("SMANDROIDID")
        if (deviceId != null) {
            headerMap["DeviceId"] = deviceId
        }
        val timeZone = util.preferences?.getPreference("SMTIMEZONENAME")
        if (timeZone != null) {
            headerMap["TimeZone"] = timeZone
        }
        val token = util.preferences?.getPreference("SMTOKEN")
        if (token != null) {
            // The stored token is sent with a "Bearer " prefix, for example token abc becomes
            // "Bearer abc".
            headerMap["Authorization"] = "Bearer $token"
        }
    }

    /**
     * Replaces the whole map, so DeviceId and TimeZone from the SM set are dropped. Campus comes
     * from SMCODEINSTITUTION here rather than SMCAMPUS, and the Access-Control-* entries are sent
     * as ordinary request headers.
     */
    fun addHeaderSMCommunication(){
        headerMap.clear()
        headerMap["Accept"] = "application/json"
        headerMap["Access-Control-Allow-Origin"] = "*"
        headerMap["Access-Control-Allow-Methods"] = "POST,GET,PUT,DELETE, OPTIONS"
        headerMap["Access-Control-Allow-Headers"] = "Authorization, Content-Type,Accept"
        val token = util.preferences?.getPreference("SMTOKENCOMMUNICATION")
        if (token != null) {
            headerMap["Authorization"] = "Bearer $token"
        }
        val campusCode = util.preferences?.getPreference("SMCODEINSTITUTION")
        if (campusCode != null) {
            headerMap["Campus"] = campusCode
        }
    }

    /**
     * Same shape as the Communication set, differing only in reading the bearer token from
     * SMTOKENEYRA.
     */
    fun addHeaderSMEyra(){
        headerMap.clear()
        headerMap["Accept"] = "application/json"
        headerMap["Access-Control-Allow-Origin"] = "*"
        headerMap["Access-Control-Allow-Methods"] = "POST,GET,PUT,DELETE, OPTIONS"
        headerMap["Access-Control-Allow-Headers"] = "Authorization, Content-Type,Accept"
        val token = util.preferences?.getPreference("SMTOKENEYRA")
        if (token != null) {
            headerMap["Authorization"] = "Bearer $token"
        }
        val campusCode = util.preferences?.getPreference("SMCODEINSTITUTION")
        if (campusCode != null) {
            headerMap["Campus"] = campusCode
        }
    }

    /**
     * Adds or overwrites one entry; it must be called after any of the header-set methods, because
     * each of those clears the map.
     */
    fun addHeader(key:String, value: String){
        headerMap[key] = value
    }

    fun url(baseUrl: String,wsUrl: String): String{
        val baseurl = util.preferences?.getPreference(baseUrl)
        val urlClient =if(util?.preferences == null || baseurl == null){ null} else{ baseurl + wsUrl }
        if (baseUrl == "SMBASEURLSM"){
        }
        if(baseUrl == "SMBASEURLCOMMUNICATION"){
        }
        if(baseUrl == "SMBASEURLEYRA"){
        }
        // When the preferences store or the stored base URL is null, urlClient is null and
        // toString() yields the four-character text "null".
        return urlClient.toString()
    }

    suspend fun get(url: String): ClientResponse {
        // When the check returns false, the method returns at once with only error set, leaving
        // status, code and result unset, and no client is created.
        val connect: Boolean = util.verifyConfiguration {  }
        if(!connect){
            val errorMessage =  "No hay conexión a Internet"
            val responseInternet = ClientResponse()
            responseInternet.error = errorMessage
            return responseInternet
        }
        // A new client is built for each call; the HttpTimeout limit is 60000 * 2 = 120000 ms,
        // that is two minutes for the whole request.
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    // Uses the platform's default X509 trust manager built below, so server
                    // certificates are checked against the device's default trust store.
                    trustManager = systemDefaultTrustManager
                }
            }
        }

        val response = ClientResponse()
        try {
            // Every entry of headerMap is appended, so the header set chosen before the call
            // decides the backend credentials.
            val requestBuilder = HttpRequestBuilder().apply {
                url(url)
                headers {
                    headerMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                method = io.ktor.http.HttpMethod.Get
            }

            // Any status the engine returns without throwing is copied as is, so callers must
            // check code themselves.
            val httpResponse: HttpResponse = HttpStatement(requestBuilder, client).execute()
            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()
            // get is the only method that also fills resultByte, reading the body a second time as
            // raw bytes.
            response.resultByte = httpResponse.bodyAsBytes()
        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            // Closing in finally releases the engine on success and on failure alike, since the
            // client is never reused.
            client.close()
        }

        return response
    }

    /**
     * Follows the same path as get, but sends requestJson as the body and does not fill
     * resultByte.
     */
    suspend fun post(url: String, requestJson: String): ClientResponse {
        val connect: Boolean = util.verifyConfiguration {  }
        if(!connect){
            val errorMessage =  "No hay conexión a Internet"
            val responseInternet = ClientResponse()
            responseInternet.error = errorMessage
            return responseInternet
        }
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    trustManager =   systemDefaultTrustManager
                }
            }
        }
        val response = ClientResponse()
        try {
            val requestBuilder = HttpRequestBuilder().apply {
                method = io.ktor.http.HttpMethod.Post
                url(url)
                headers {
                    headerMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                // TextContent sends requestJson unchanged and sets Content-Type to
                // application/json, so the string must already be serialized JSON.
                val jsonBody = TextContent(requestJson, ContentType.Application.Json)
                setBody(jsonBody) // Aquí enviamos directamente el JSON en el cuerpo
                method = HttpMethod.Post
            }
            // Ejecutar la solicitud
            val httpResponse: HttpResponse = HttpStatement(requestBuilder, client).execute()

            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()
        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            client.close()
        }

        return response
    }

    /**
     * Identical to post except that the method is PUT.
     */
    suspend fun put(url: String, requestJson: String): ClientResponse {
        val connect: Boolean = util.verifyConfiguration {  }
        if(!connect){
            val errorMessage =  "No hay conexión a Internet"
            val responseInternet = ClientResponse()
            responseInternet.error = errorMessage
            return responseInternet
        }
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    trustManager =   systemDefaultTrustManager
                }
            }
        }
        val response = ClientResponse()
        try {
            val requestContent = HttpRequestBuilder().apply {
                method = io.ktor.http.HttpMethod.Put
                url(url)
                headers {
                    headerMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                val jsonBody = TextContent(requestJson, ContentType.Application.Json)
                setBody(jsonBody) // Aquí enviamos directamente el JSON en el cuerpo
                method = HttpMethod.Put
            }
// Ejecutar la solicitud
            val httpResponse: HttpResponse = HttpStatement(requestContent, client).execute()
            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()
        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            client.close()
        }

        return response
    }

    /**
     * Unlike get, this DELETE carries the JSON string as a request body.
     */
    suspend fun delete(url: String, requestJson: String): ClientResponse {
        val connect: Boolean = util.verifyConfiguration {  }
        if(!connect){
            val errorMessage =  "No hay conexión a Internet"
            val responseInternet = ClientResponse()
            responseInternet.error = errorMessage
            return responseInternet
        }
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    trustManager =   systemDefaultTrustManager
                }
            }
        }
        val response = ClientResponse()
        try {
            val requestBuilder = HttpRequestBuilder().apply {
                method = io.ktor.http.HttpMethod.Delete
                url(url)
                headers {
                    headerMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                val jsonBody = TextContent(requestJson, ContentType.Application.Json)
                setBody(jsonBody) // Aquí enviamos directamente el JSON en el cuerpo
                method = HttpMethod.Delete
            }

            // Ejecutar la solicitud
            val httpResponse: HttpResponse = HttpStatement(requestBuilder, client).execute()
            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()
        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            client.close()
        }

        return response
    }

    /**
     * Skips the connectivity check and ignores headerMap, so a failed connection surfaces as an
     * exception rather than the error message.
     */
    suspend fun PostPush(url: String, requestJson: String): ClientResponse {
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    trustManager =   systemDefaultTrustManager
                }
            }
        }
        val response = ClientResponse()
        try {
            val requestBuilder = HttpRequestBuilder().apply {
                method = io.ktor.http.HttpMethod.Post
                url(url)
                headers {
                    append("Accept", "application/json")
                    //Preferencias

                    if (util?.preferences?.getPreference("SMTOKEN") != null) {
                        append(
                            "Authorization",
                            "key=YOUR_FCM_SERVER_KEY"
                        )
                    }
                }
                val jsonBody = TextContent(requestJson, ContentType.Application.Json)
                setBody(jsonBody) // Aquí enviamos directamente el JSON en el cuerpo
                method = HttpMethod.Post
            }


            // Ejecutar la solicitud
            val httpResponse: HttpResponse = HttpStatement(requestBuilder, client).execute()
            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()
        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            client.close()
        }

        return response
    }

    /**
     * Sends a bare GET with no headers from headerMap and no connectivity check, and leaves
     * resultByte unset.
     */
    suspend fun GetCustomer(url: String): ClientResponse {
        client = HttpClient(CIO) {
            install(HttpTimeout) {
                requestTimeoutMillis = (60000 * 2).toLong()
            }
            // Configura HttpClient con el gestor de confianza predeterminado del sistema
            engine {
                https{
                    trustManager =   systemDefaultTrustManager
                }
            }
        }

        val response = ClientResponse()
        try {
            val requestBuilder = HttpRequestBuilder().apply {
                url(url)
                method = io.ktor.http.HttpMethod.Get
            }

            val httpResponse: HttpResponse = HttpStatement(requestBuilder, client).execute()
            response.status = httpResponse.status
            response.code = httpResponse.status.value
            response.result = httpResponse.bodyAsText()

        } catch (e: ClientRequestException) {
            response.status = e.response.status
            response.message =  e.message
            response.code = e.response.status.value
            response.result = e.response.bodyAsText()
        } finally {
            client.close()
        }

        return response
    }

    /**
     * Passing a null KeyStore to init makes the factory load the platform's default trust store;
     * first() throws NoSuchElementException if no X509TrustManager is returned, which would fail
     * construction.
     */
    private val systemDefaultTrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Serializes body with gson on the caller's context, then runs the supplied request function
     * (for example post or put) on Dispatchers.IO. Nothing is caught, so any exception reaches the
     * caller.
     */
    suspend fun <T> smNodeRequest(
        url: String,
        body: T,
        client: suspend (String, String) -> ClientResponse
    ): ClientResponse {
        // Serialization happens before the context switch, so a gson failure is thrown on the
        // calling dispatcher.
        val jsonRequest = util.gson.toJson(body)
        return withContext(Dispatchers.IO) {
            client(url, jsonRequest)
        }
    }

    /**
     * Like smNodeRequest, but wraps the call so exceptions become a ClientResponse with only error
     * set. The try is an expression: its value is either the function's response or the error
     * response from a catch branch.
     */
    suspend fun <T> smRequest(
        url: String,
        requestData: T,
        method: suspend (String, String) -> ClientResponse
    ): ClientResponse {
        return withContext(Dispatchers.IO) {
            // This runs before the try, so an exception from toJson is not turned into an error
            // response and reaches the caller.
            val jsonRequest = util.gson.toJson(requestData)
            // Used only by the catch branches; a successful call returns the response produced by
            // method instead.
            val response = ClientResponse()

            try {
                // Aquí se realiza la solicitud
                method(url, jsonRequest)
            }catch (e: IOException) {
                val errorMessage = "Network error: ${e.localizedMessage}"
                Log.e("smRequest", "Network error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }catch (e: JsonSyntaxException) {
                val errorMessage = "JSON parsing error: ${e.localizedMessage}"
                Log.e("smRequest", "JSON parsing error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }catch (e: Exception) {
                val errorMessage = "Unexpected error: ${e.localizedMessage}"
                Log.e("smRequest", "Unexpected error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }
        }
    }

    /**
     * Same wrapping as smRequest for get, so the headers come from headerMap and a missing
     * connection still returns the Spanish error text set inside get.
     */
    suspend fun smGetRequest(url: String): ClientResponse {
        return withContext(Dispatchers.IO) {
            val response = ClientResponse()
            // get already returns a response for ClientRequestException; these branches handle
            // what it lets through, such as network or timeout errors, logging under the tag
            // smGetRequest.
            try {
                get(url)
            }catch (e: IOException) {
                val errorMessage =   "Network error: ${e.localizedMessage}"
                Log.e("smGetRequest", "Network error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }catch (e: JsonSyntaxException) {
                val errorMessage =  "JSON parsing error: ${e.localizedMessage}"
                Log.e("smGetRequest", "JSON parsing error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }catch (e: Exception) {
                val errorMessage = "Unexpected error: ${e.localizedMessage}"
                Log.e("smGetRequest", "Unexpected error from $url: ${e.localizedMessage}", e)
                response.error = errorMessage
                response
            }
        }
    }


}
