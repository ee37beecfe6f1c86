/*
 * Sends an updated photo upload request through the upload photo service and returns that
 * service's client response directly to the caller.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.UpdateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun ProfileActivity.requestUpdateUploadPhoto(uploadFile: UpdateUploadFileRequest): ClientResponse {
    val service = servicesWS.uploadPhotoService()
    return service.updateUploadPhoto(uploadFile)
}
