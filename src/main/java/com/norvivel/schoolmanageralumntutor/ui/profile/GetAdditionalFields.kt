/*
 * Fetches the alumn's additional field values, decodes an OK reply into a BaseResponse and passes
 * it to applyAdditionalFields on the main thread.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.getAdditionalFields(request: FindAdditionalFieldsValueRequest) {
    val response =
        servicesWS.academicServices().findAdditionalFieldValues(request)
    // Only an OK status is parsed, so an error page is not read as JSON.
    if (response.status == HttpStatusCode.OK) {
        val responseData = util.gson.fromJson(response.result, BaseResponse::class.java)
        // Switching to Main keeps the activity state change and the loadOptions call inside
        // applyAdditionalFields on the UI thread.
        withContext(Dispatchers.Main) {
            applyAdditionalFields(responseData)
        }
    }
}
