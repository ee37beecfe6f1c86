package com.norvivel.schoolmanageralumntutor.ui.profile

import unnamed.FindConfigurationInstitutionRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.findConfigurationInstitution(request: FindConfigurationInstitutionRequest) {
    val response = servicesWS.configurationInstitution().find(request)
    // Parsing runs before the status check, so the body is parsed even on a non-OK response.
    val responseData = util.gson.fromJson(response.result, BaseResponse::class.java)

    if (response.status == HttpStatusCode.OK) {
        // The result changes views, so it is applied on the main thread.
        withContext(Dispatchers.Main) {
            applyConfigurationInstitution(responseData)
        }
    }
}
