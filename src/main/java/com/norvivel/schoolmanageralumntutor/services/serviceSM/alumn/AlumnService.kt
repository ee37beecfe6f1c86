/*
 * Wraps each alumn-related backend operation in one suspend call. Every method builds a URL from
 * the "SMBASEURLSM" key and a fixed path through KtorClient.url. It then passes that URL, the
 * request object and the HTTP verb to smRequest, with the verb given as a function reference
 * (ktorClient::post or ktorClient::put), and returns the resulting ClientResponse unchanged. All
 * methods share the one KtorClient built from the Context at construction, keep no state of their
 * own between calls, and can be called in any order. Lookups and additions go through post;
 * updates, removals and enable/disable changes go through put.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.academic.UploadDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AddFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AlumnScholarshipRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.EnabledDisabledFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindCustomDocumentsMobileRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyMemberRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyPendingRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyPermissionRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorAsAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.ReinscriptionAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.RemoveFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateFamilyMemberPermissionRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
 * The Context is kept as a public property and is only used here to build the shared KtorClient.
 */
class AlumnService(val context : Context) {

    /**
     * One client serves every method of this instance; because it is a var, reassigning it changes
     * the client used by every later call.
     */
    private var ktorClient = KtorClient(context)

    /**
     * Although this is a lookup, it goes through post, so the FindAlumnRequest fields travel in
     * the request body rather than in the URL.
     */
    suspend fun findAlumn(dataRequest: FindAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/alumn/find")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Uses put, unlike the find methods, and targets the update path under the same /alumn/alumn
     * prefix.
     */
    suspend fun updatedAlumn(dataRequest: UpdateAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/alumn/update")
        return ktorClient.smRequest(url,dataRequest,ktorClient::put)
    }

    suspend fun findPayments(dataRequest: FindAlumnPaymentsRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/alumn/payments")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * This method and findTutorAsAlumn mirror each other under /alumn/tutor: one starts from a
     * tutor to list alumns, the other starts from an alumn to list tutors.
     */
    suspend fun findAlumnAsTutor(dataRequest: FindAlumnAsTutorRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/findAlumnsAsTutor")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    suspend fun findTutorAsAlumn(dataRequest: FindTutorAsAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/findTutorsAsAlumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Adding fiscal data goes through post under /alumn/alumn, while removing and updating it,
     * below, go through put.
     */
    suspend fun addFiscalDataAlumn(dataRequest: AddFiscalDataAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/alumn/addFiscalDataAlumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Removal is sent as put, not as a delete verb, so smRequest receives the request object as a
     * body like every other call here.
     */
    suspend fun removeFiscalDataAlumn(dataRequest: RemoveFiscalDataAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/alumn/alumn/removeFiscalDataAlumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::put)
    }
    /**
     * Unlike the add and remove paths, this update path sits under /fiscal/fiscaldata instead of
     * /alumn/alumn, so a base-path change under /alumn does not affect it.
     */
    suspend fun updateFiscalDataAlumn(dataRequest: UpdateFiscalDataAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/fiscal/fiscaldata/updatealumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::put)
    }

    /**
     * The path lives under /uploadfile rather than /alumn, although the same "SMBASEURLSM" key
     * resolves its base.
     */
    suspend fun findCustomDocumentsMobile(dataRequest: FindCustomDocumentsMobileRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/uploadfile/customdocuments/findapp")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Finds relationships by family member through a post to /alumn/family/findbymember.
     */
    suspend fun findFamilyRelationShip(dataRequest: FindFamilyMemberRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/family/findbymember")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    suspend fun findFamilyPermission(dataRequest: FindFamilyPermissionRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/familypermission/find")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * This method and enabledDisabledFamilyMember both change family-member state through put
     * under /alumn/family.
     */
    suspend fun updateFamilyMemberPermission(dataRequest: UpdateFamilyMemberPermissionRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/family/permission")
        return ktorClient.smRequest(url,dataRequest,ktorClient::put)
    }

    suspend fun enabledDisabledFamilyMember(dataRequest: EnabledDisabledFamilyMemberRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/family/enableddisabled")
        return ktorClient.smRequest(url,dataRequest,ktorClient::put)
    }

    /**
     * The scholarship lookup is routed under /finance, spelled as the path is written.
     */
    suspend fun findAlumnScholarship(dataRequest: AlumnScholarshipRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/finance/alumnschoolarship/find")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Reuses FindAlumnRequest, the same request type as findAlumn; only the path differs, so a
     * change to that class affects both calls.
     */
    suspend fun findDocuments(dataRequest: FindAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/alumn/finddocument")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * The request type comes from the academic request package, while the path stays under
     * /alumn/alumn.
     */
    suspend fun uploadDocument(dataRequest: UploadDocumentRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/alumn/uploaddocumentrevision")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    suspend fun findAdvanceAcademicAlumn(dataRequest: FindAdvanceAcademicAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/alumn/findadvanceacademicalumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * FindScheduleAlumn is sent as the body of a post, the same way the other request objects are.
     */
    suspend fun findScheduleAlumn(dataRequest: FindScheduleAlumn): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/alumn/findschedule")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }

    /**
     * Asks the tutor path for pending family data, again through a post.
     */
    suspend fun findFamilyPending(dataRequest: FindFamilyPendingRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/tutor/findfamilypendingrequired")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }
    /**
     * Reinscription goes through post rather than put, although it changes an alumn's state.
     */
    suspend fun reinscriptionAlumn(dataRequest: ReinscriptionAlumnRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM","/alumn/alumn/reinscriptionalumn")
        return ktorClient.smRequest(url,dataRequest,ktorClient::post)
    }
}
