/*
 * Describes an institutional document with its file URL, its MIME type and the academic degrees
 * attached to it, as Gson parses it from JSON.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class InstitutionalDocumentResponse(
       @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument:String="",
       @SerializedName("Name") var name:String = "" ,
       @SerializedName("UrlFile") var urlFile:String = "",
       @SerializedName("Mime") var mime:String = "",
       @SerializedName("ListAcademicDegree") var listAcademicDegree:List<AcademicDegreeResponse> = ArrayList(),
       @SerializedName("ReadConfirmation") var readConfirmation: Boolean? = null
)
