/*
 * Wraps the server's tutor endpoints as suspend calls: tutor lookup and update, fiscal data
 * changes, documents, vehicles, and alumn door lookup by tutor. Every method follows one pattern.
 * First, ktorClient.url joins the key "SMBASEURLSM" with an endpoint path. Then smRequest sends
 * the typed request using the HTTP verb passed as a function reference, and its ClientResponse is
 * returned. The only state is one KtorClient built from the context, and no method depends on
 * another having run first.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.academic.UploadDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnDoorByTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.AddFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.RemoveFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.UpdateFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.CreateVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.DeleteVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.FindVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
 * Every method is suspend, so callers must invoke them from a coroutine.
 */
class TutorService(val context: Context) {

    /**
     * One client is created per service instance and is never reassigned here, so every call in
     * this class goes through it.
     */
    private var ktorClient = KtorClient(context)

    suspend fun findTutor(dataRequest: FindTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/find")
        // The verb is passed as a bound reference, so the same client that built the url also
        // sends the request.
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun updateTutor(dataRequest: UpdateTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/update")
        // Updates pass put, while lookups and creations pass post; only the reference changes, not
        // the way the url or request is handled.
        return ktorClient.smRequest(url, dataRequest, ktorClient::put)
    }

    suspend fun addFiscalDataTutor(dataRequest: AddFiscalDataTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/addFiscalDataTutor")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun removeFiscalDataTutor(dataRequest: RemoveFiscalDataTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/DeleteFiscalDataTutor")
        // The url carries no identifier, so which fiscal entry is removed depends only on the
        // request object that smRequest sends with delete.
        return ktorClient.smRequest(url, dataRequest, ktorClient::delete)
    }

    suspend fun updateFiscalDataTutor(dataRequest: UpdateFiscalDataTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/UpdateFiscalDataTutor")
        return ktorClient.smRequest(url, dataRequest, ktorClient::put)
    }

    suspend fun findDocuments(dataRequest: FindTutorDocumentsRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/finddocument")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun uploadDocument(dataRequest: UploadDocumentRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/uploaddocumentrevision")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun findVehicle(dataRequest: FindVehiculeRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/findvehicule")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun createVehicle(dataRequest: CreateVehiculeRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/addvehicule")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun deleteVehicle(dataRequest: DeleteVehiculeRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/deletevehicule")
        return ktorClient.smRequest(url, dataRequest, ktorClient::delete)
    }

    suspend fun findAlumnDoorByTutor(dataRequest: FindAlumnDoorByTutorRequest): ClientResponse {
        // This path sits under /academicinfraestructure rather than /alumn/tutor, but it is
        // resolved against the same base key.
        val url = ktorClient.url("SMBASEURLSM", "/academicinfraestructure/door/findalumnbytutor")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

}
