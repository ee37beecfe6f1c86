package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

/**
 * UserId and AlumnId may both be null; the content list defaults to empty.
 */
class CreateUploadFileRequest(var UserId:String? = null,var AlumnId:String? = null,var ContentPhotoRequest:List<ContentFileRequest> = ArrayList())
