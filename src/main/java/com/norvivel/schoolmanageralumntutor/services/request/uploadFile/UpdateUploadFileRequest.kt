package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

/**
 * IdUploadPhoto defaults to an empty string, UserId and AlumnId to null.
 */
class UpdateUploadFileRequest(var IdUploadPhoto:String = "",var UserId:String? = null,var AlumnId:String? = null,var ContentPhotoRequest:List<ContentFileRequest> = ArrayList())
