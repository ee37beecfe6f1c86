/*
 * Suspends on the upload photo service's createUploadPhoto for the given request and returns its
 * ClientResponse unchanged.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.CreateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun ProfileActivity.createUploadPhotoResponse(uploadFile: CreateUploadFileRequest): ClientResponse {
    return servicesWS.uploadPhotoService().createUploadPhoto(uploadFile)
}
