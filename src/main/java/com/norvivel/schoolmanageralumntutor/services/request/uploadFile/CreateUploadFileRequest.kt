/*
 * Request that uploads a list of file contents for a user or an alumn.
 */
package com.norvivel.schoolmanageralumntutor.services.request.uploadFile

import com.google.gson.annotations.SerializedName

/**
 * Both owner ids are nullable and default to null, so a caller can set either one; the file list
 * goes under the key ContentPhotoRequest.
 */
class CreateUploadFileRequest(@SerializedName("UserId") var userId:String? = null,@SerializedName("AlumnId") var alumnId:String? = null,@SerializedName("ContentPhotoRequest") var contentPhotoRequest:List<ContentFileRequest> = ArrayList())
