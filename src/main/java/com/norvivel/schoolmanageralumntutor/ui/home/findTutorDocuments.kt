/*
 * Fetches the tutor's documents and stores a boolean preference saying whether any required
 * document still needs attention. The raw result is parsed into BaseResponse, then its records are
 * re-serialized and parsed into TutorAlumnDocumentsResponse entries. HTTP or application errors go
 * to util.resolverMessage instead, and the preference is left unchanged in that case.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.humanResource.TutorAlumnDocumentsResponse

import io.ktor.http.HttpStatusCode

suspend fun HomeFragment.findTutorDocuments(request: FindTutorDocumentsRequest) {
    val jsonRequest = util.gson.toJson(request)
    println(jsonRequest)
    val callbackTutor = servicesWS.tutorServices().findDocuments(request)
    // The body is parsed before the status check so that the error branch below can read its code.
    val responseAPIParent = util.gson.fromJson(callbackTutor.result, BaseResponse::class.java)
    if (callbackTutor.status == HttpStatusCode.OK) {
        if (responseAPIParent.code == ErrorCode.Successfull) {
            // The records are converted back to JSON so Gson can map the generic structure into
            // typed document objects.
            val recordsJson =
                util.gson.toJson(responseAPIParent.records)
            val tutorDocuments = util.gson.fromJson(
                recordsJson,
                Array<TutorAlumnDocumentsResponse>::class.java
            )
            // A required document that is missing, declined or needing an update marks the documentation as incomplete
            for (tutorDocument in tutorDocuments) {
                if(tutorDocument.required) {
                    // A required entry that has an uploaded file fails only on DECLINED or
                    // UPDATE_REQUIRED; any other status passes.
                    if (tutorDocument.urlFile != "" && tutorDocument.urlFile != null) {
                        if (tutorDocument.status == "DECLINED" || tutorDocument.status == "UPDATE_REQUIRED") {
                            util.preferences?.addBooleanPreference(
                                "SMISDOCUMENTINCOMPLETE",
                                true
                            )
                            // The first failing document sets the flag and stops the scan; this
                            // function only ever sets triggeredDocument to true.
                            triggeredDocument = true
                            return
                        }
                    } else {
                        util.preferences?.addBooleanPreference(
                            "SMISDOCUMENTINCOMPLETE",
                            true
                        )
                        triggeredDocument = true
                        return
                    }
                }
            }
            // Reached only when every required document passed, which also holds when the list is
            // empty.
            util.preferences?.addBooleanPreference(
                "SMISDOCUMENTINCOMPLETE",
                false
            )
        }else{
            util.resolverMessage?.messageStatusCodeSM(
                responseAPIParent.code, responseAPIParent.message
            )
        }
    } else {
        // For a non-OK status, a generic status message appears only when the body has no code;
        // otherwise nothing is shown.
        if (responseAPIParent.code.isNullOrEmpty()) {
            util.resolverMessage?.messageStatusCode(callbackTutor.status)
        }
    }
}
