package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Both lists start empty rather than null until reassigned.
 */
class AcademicInstitutionMySchoolResponse {
    var ListInstitucionalDegree: List<AcademicDocumentInstitutionResponse> = ArrayList()
    var ListMySchool: List<MySchoolDocumentsResponse> = ArrayList()
}
