package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyPendingRequest
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.loadFamilyPending(request: FindFamilyPendingRequest) {
    val service = servicesWS.alumnServices()
    val response = service.findFamilyPending(request)
    // Only an OK status is parsed and applied; the update is switched to the main thread because it
    // changes activity state.
    if(response.status == HttpStatusCode.OK) {
        val responseData = util.gson.fromJson(response.result, BaseResponse::class.java)
        withContext(Dispatchers.Main) {
            applyFamilyPending(responseData)
        }
    }
}
