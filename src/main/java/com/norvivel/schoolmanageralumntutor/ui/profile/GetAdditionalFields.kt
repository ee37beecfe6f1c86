package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.getAdditionalFields(request: FindAdditionalFieldsValueRequest) {
    val response =
        servicesWS.academicServices().findAdditionalFieldValues(request)
    // Parsed before the status check, so even a non-OK body is parsed.
    val responseData = util.gson.fromJson(response.result, BaseResponse::class.java)

    if (response.status == HttpStatusCode.OK) {
        // The result is applied on the main thread, where loadOptions then runs.
        withContext(Dispatchers.Main) {
            applyAdditionalFields(responseData)
        }
    }
}
