/*
 * Fetches a tutor's documents through the tutor service, then reports the outcome on the main
 * thread through one of three activity callbacks: loaded, missing or failed.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.loadTutorDocuments(request: FindTutorDocumentsRequest) {
    val json = util.gson.toJson(request)
    // The serialized request is printed to standard output before the service call.
    println(json)

    val services = servicesWS.tutorServices()
    val response = services.findDocuments(request)

    // Any HTTP status other than OK skips body parsing and goes straight to onTutorRequestFailed.
    if(response.status == HttpStatusCode.OK) {
        val baseResponse = util.gson.fromJson(
            response.result,
            BaseResponse::class.java
        )

        // "999" is the backend's success code
        if(baseResponse.code == ErrorCode.Successfull) {
            // Records are serialized back to JSON, so handleData receives a string, and it runs on
            // the caller's dispatcher before the switch to Main.
            val jsonResult = util.gson.toJson(baseResponse.records)
            handleData(jsonResult)
            withContext(Dispatchers.Main) {
                onTutorRecordsLoaded()
            }
        }
        else {
            // An OK response whose code is not the success code counts as missing records.
            withContext(Dispatchers.Main) {
                onTutorRecordsMissing()
            }
        }
    }
    else {
        withContext(Dispatchers.Main) {
            onTutorRequestFailed()
        }
    }
}
