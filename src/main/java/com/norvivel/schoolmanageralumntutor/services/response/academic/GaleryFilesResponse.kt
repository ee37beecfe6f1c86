/*
 * Describes one gallery file that MySchoolDocumentsResponse lists under ListGaleryFiles. Every
 * property defaults to an empty string, so Kotlin also generates a no-argument constructor that
 * Gson can use when keys are absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class GaleryFilesResponse(@SerializedName("IdGaleryFile") var idGaleryFile:String = "",
                               @SerializedName("IdMySchoolDocument") var idMySchoolDocument:String = "",
                               @SerializedName("UrlDocument") var urlDocument:String = "",
                               @SerializedName("DocumentBase") var documentBase:String = "",
                               @SerializedName("Path") var path:String = "")
