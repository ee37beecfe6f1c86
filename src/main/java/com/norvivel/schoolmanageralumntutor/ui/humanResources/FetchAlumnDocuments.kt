/*
 * Requests the alumn's documents, passes the returned records to handleData as JSON and then shows
 * documentlist in the adapter on the main thread; on a non-OK status or an unsuccessful code it
 * calls ltoPlayFind only if documentlist is still empty.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.fetchAlumnDocuments(request: FindAlumnRequest) {

    // The network call runs on the caller's dispatcher; only the adapter and ltoPlayFind calls
    // switch to Dispatchers.Main.
    val result = servicesWS.alumnServices().findDocuments(request)
    if (result.status == HttpStatusCode.OK) {
        val data = util.gson.fromJson(result.result, BaseResponse::class.java)
        // "999" is the code the service returns when documents were found
        if (data.code == ErrorCode.Successfull) {
            val json = util.gson.toJson(data.records )
            handleData( json )
            withContext(Dispatchers.Main) { adapter.submitList(documentlist) }
        } else {
            withContext(Dispatchers.Main) { if (documentlist.isEmpty()) ltoPlayFind() }
        }
    } else {
        withContext(Dispatchers.Main) { if (documentlist.isEmpty())  ltoPlayFind() }
    }
}
