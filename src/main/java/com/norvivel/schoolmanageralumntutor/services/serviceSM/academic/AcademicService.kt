/*
 * Sends academic requests to the server and returns each reply as a ClientResponse. Every method
 * builds its endpoint URL from the SMBASEURLSM key and a path under /academic. The two
 * non-suspending methods turn their body into JSON with the shared Gson from Utilities and post it
 * themselves on the IO dispatcher, blocking the caller until the reply arrives. Every suspending
 * method passes its request object and a verb reference (post or put) to ktorClient.smRequest,
 * which does the sending. The client and the utility are built once from the same Context and
 * reused by every call.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.academic

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.academic.CreateConfirmationInstitutionalDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAcademicSettingReinscriptionRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAlumnInsigniaRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindMySchoolDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindacAdemicChargeScheduleRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.UpdateAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds no per-call state, so its methods can be called in any order and need no setup beyond
 * construction.
 */
class AcademicService(val context: Context) {
    /**
     * Public and mutable, so a caller can replace the client that every method below uses.
     */
    var ktorClient = KtorClient(context)
    /**
     * Supplies the Gson instance that the two blocking methods use to serialize their request
     * bodies.
     */
    private var util : Utilities = Utilities(context)

    /**
     * The request is serialized to JSON here instead of being handed to smRequest. Any exception
     * thrown during the post is swallowed, so a failure reaches the caller only as the default
     * ClientResponse created below.
     */
    fun findSchedule(dataRequest: FindacAdemicChargeScheduleRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/academiccharge/findacademicchargeschedule")
        val data = util.gson.toJson(dataRequest)
        var response: ClientResponse = ClientResponse()
        // runBlocking holds the calling thread until the IO-dispatched post finishes, which lets
        // this non-suspending function return the reply directly.
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, data)
                }
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }
        return response
    }

    /**
     * Follows the same blocking, exception-swallowing pattern as findSchedule, but the endpoint
     * takes no caller input.
     */
    fun findDocumentAbout(): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/institutionaldocument/finddocumentabout")
        // No parameters are needed, yet a body is still sent: Gson turns the empty map into {}.
        val data = util.gson.toJson(emptyMap<String, Any>())
        var response: ClientResponse = ClientResponse()
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, data)
                }
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }
        return response
    }

    /**
     * Suspends instead of blocking, so it must be called from a coroutine. How errors are handled
     * is left to smRequest.
     */
    suspend fun findAdditionalFieldValues(dataRequest: FindAdditionalFieldsValueRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/additionalfieldvalue/find")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }


    /**
     * This is the only method that passes put; every other call in this class goes out through
     * post.
     */
    suspend fun updateAdditionalFieldValues(dataRequest: UpdateAdditionalFieldsValueRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/additionalfieldvalue/update")
        return ktorClient.smRequest(url, dataRequest, ktorClient::put)
    }

    suspend fun findAdditionalField(dataRequest: FindAdditionalFieldRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/additionalfield/find")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun findAssistanceSubject(dataRequest: FindScheduleAlumn): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/assistance/subjectalumn")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun findAssistanceInsignia(dataRequest: FindAlumnInsigniaRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/assistance/fininsigniaalumn")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }


    suspend fun findConfirmationInstitutionalDocument(dataRequest: FindConfirmationInstitutionalDocument): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/confirmationinstitutionaldocument/find")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }


    suspend fun findAcademicSettingReinscription(dataRequest: FindAcademicSettingReinscriptionRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/academicsetting/findreinscription")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }


    /**
     * Even though this call creates a record rather than looking one up, it is sent with post like
     * the find methods.
     */
    suspend fun createConfirmationInstitutionalDocumentRequest(dataRequest: CreateConfirmationInstitutionalDocumentRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/confirmationinstitutionaldocument/create")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }


    suspend fun findMySchoolDocuments(dataRequest: FindMySchoolDocumentsRequest): ClientResponse {
        val url =
            ktorClient.url("SMBASEURLSM", "/academic/myschooldocuments/find")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }
}
