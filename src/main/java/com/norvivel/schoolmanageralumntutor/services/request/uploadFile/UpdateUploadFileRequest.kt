/*
 * Has the same fields as the create request, plus IdUploadPhoto, which names the upload to change.
 */
package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

import com.google.gson.annotations.SerializedName

/**
 * idUploadPhoto defaults to an empty string, not null, so it is sent even when unset; set it
 * before sending.
 */
class UpdateUploadFileRequest(@SerializedName("IdUploadPhoto") var idUploadPhoto:String = "",@SerializedName("UserId") var userId:String? = null,@SerializedName("AlumnId") var alumnId:String? = null,@SerializedName("ContentPhotoRequest") var contentPhotoRequest:List<ContentFileRequest> = ArrayList())
