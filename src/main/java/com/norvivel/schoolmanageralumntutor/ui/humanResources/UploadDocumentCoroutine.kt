/*
 * Uploads one document for the host activity and reports the outcome through its callbacks on the
 * main thread. The alumn flag picks the service, the reply is parsed as a
 * MessageValidationResponse, and then the HTTP status and the body code choose between the
 * uploaded, not-accepted and rejected callbacks. Errors go to onDocumentException, and
 * onUploadFinished always runs last.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.request.academic.UploadDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.uploadDocumentCoroutine(request: UploadDocumentRequest) {
    try {

        // Both services take the same request, so only this choice differs between alumn and tutor
        // uploads.
        val response = if (alumn) servicesWS.alumnServices().uploadDocument(request)
        else servicesWS.tutorServices().uploadDocument(request)

        // The body is parsed before the status is checked, so a body Gson cannot read ends in the
        // catch block even when the status is not OK.
        val dataResponse = util.gson.fromJson(response.result, MessageValidationResponse::class.java)

        if (response.status == HttpStatusCode.OK) {
            // An OK status is not enough on its own, because the body code must also equal
            // ErrorCode.Successfull.
            if (dataResponse.code == ErrorCode.Successfull) {
                withContext(Dispatchers.Main) {
                    onDocumentUploaded(dataResponse)
                }
                // Refreshes the list after the upload notice, in the caller's context rather
                // than on Dispatchers.Main.
                if (alumn) findAlumnDocuments() else findTutorDocuments()
            } else withContext(Dispatchers.Main) {
                onDocumentNotAccepted(dataResponse)
            }
        } else withContext(Dispatchers.Main) {
            onDocumentRejected(dataResponse, response)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onDocumentException()
        }
    } finally {
        // The finally block runs on every exit path, so onUploadFinished follows whichever
        // callback ran first.
        withContext(Dispatchers.Main) {
            onUploadFinished()
        }
    }
}
