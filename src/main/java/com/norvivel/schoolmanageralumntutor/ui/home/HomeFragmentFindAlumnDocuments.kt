/*
 * Loads the student's documents and stores in the SMISDOCUMENTINCOMPLETE preference whether any
 * required document is still incomplete, reporting error codes through resolverMessage.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.humanResource.TutorAlumnDocumentsResponse

import io.ktor.http.HttpStatusCode

suspend fun HomeFragment.findAlumnDocuments(request: FindAlumnRequest) {
    val service = servicesWS.alumnServices()
    val response = service.findDocuments(request)
    // The body is parsed before the status is checked, so error responses are parsed too.
    val base = util.gson.fromJson(response.result, BaseResponse::class.java)
    if (response.status == HttpStatusCode.OK) {
        if (base.code == ErrorCode.Successfull) {
            // Re-serializing records turns the generically parsed structure into typed
            // TutorAlumnDocumentsResponse items.
            val json = util.gson.toJson(base.records)
            val data =
                util.gson.fromJson(json, Array<TutorAlumnDocumentsResponse>::class.java).asList()
            for (item in data) {
                if (item.required) {
                    // An item counts as incomplete if it has no file URL or is DECLINED or
                    // UPDATE_REQUIRED; the first one sets the flag and triggeredDocument, then
                    // returns.
                    if (item.urlFile == "" || item.urlFile == null || item.status == "DECLINED" || item.status == "UPDATE_REQUIRED") {
                        util.preferences?.addBooleanPreference("SMISDOCUMENTINCOMPLETE", true)
                        triggeredDocument = true
                        return
                    }
                }
            }
            // Reached only when no required item is incomplete, including an empty list.
            util.preferences?.addBooleanPreference("SMISDOCUMENTINCOMPLETE", false)
        } else {
            util.resolverMessage?.messageStatusCodeSM(base.code, base.message)
        }
    } else {
        // A non-OK response with a body code shows nothing; only a missing or empty code falls
        // back to the generic status message.
        if (base.code == null || base.code?.isEmpty() == true) {
            util.resolverMessage?.messageStatusCode(response.status)
        }
    }
}
