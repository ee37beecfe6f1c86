package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * AvailableDays alone is nullable, so a missing value stays null instead of becoming zero, while
 * flags default to false.
 */
data class CustomDocumentsResponse(
    var IdCustomDocument: String = "",
    var Tittle: String = "",
    var IdCampus: String = "",
    var Disable: Boolean = false,
    var AvailableDays: Int? = null,
    var DenyDownload: Boolean = false,
    var ListAcademicDegree: MutableList<AcademicDegreeResponse> = ArrayList(),
    var ListConcept: MutableList<CustomDocumentsConceptsResponse> = ArrayList(),
    var ListArticle: MutableList<CustomDocumentsArticlesResponse> = ArrayList()
)
