/*
 * Fetches additional field values and, on HTTP OK, parses the body as BaseResponse and hands it to
 * handleData; any other status is ignored silently.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.getAdditionalFields(request: FindAdditionalFieldsValueRequest) {
    val callbackFields = servicesWS.academicServices().findAdditionalFieldValues(request)
    if (callbackFields.status == HttpStatusCode.OK) {
        val responseAPIFields = util.gson.fromJson(callbackFields.result, BaseResponse::class.java)
        // Whatever dispatcher the network call resumed on, handleData runs on Main.
        withContext(Dispatchers.Main){
            handleData(responseAPIFields!!)
        }
    }
}
