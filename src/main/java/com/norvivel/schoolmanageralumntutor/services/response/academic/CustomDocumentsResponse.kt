/*
 * Gson model of one custom document: title, campus, on/off flags, an optional day count, and lists
 * of academic degrees, concept ids and article ids.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class CustomDocumentsResponse(
    @SerializedName("IdCustomDocument") var idCustomDocument: String = "",
    @SerializedName("Tittle") var tittle: String = "",
    @SerializedName("IdCampus") var idCampus: String = "",
    @SerializedName("Disable") var disable: Boolean = false,
    @SerializedName("AvailableDays") var availableDays: Int? = null,
    @SerializedName("DenyDownload") var denyDownload: Boolean = false,
    @SerializedName("ListAcademicDegree") var listAcademicDegree: MutableList<AcademicDegreeResponse> = ArrayList(),
    @SerializedName("ListConcept") var listConcept: MutableList<CustomDocumentsConceptsResponse> = ArrayList(),
    @SerializedName("ListArticle") var listArticle: MutableList<CustomDocumentsArticlesResponse> = ArrayList()
)
