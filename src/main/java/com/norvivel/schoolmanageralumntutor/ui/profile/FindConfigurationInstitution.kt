package com.norvivel.schoolmanageralumntutor.ui.profile

import unnamed.FindConfigurationInstitutionRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.findConfigurationInstitution(request: FindConfigurationInstitutionRequest) {
    val response = servicesWS.configurationInstitution().find(request)
    // Only an OK status is parsed, so an error page is not read as JSON.
    if (response.status == HttpStatusCode.OK) {
        val responseData = util.gson.fromJson(response.result, BaseResponse::class.java)
        // The result changes views, so it is applied on the main thread.
        withContext(Dispatchers.Main) {
            applyConfigurationInstitution(responseData)
        }
    }
}
