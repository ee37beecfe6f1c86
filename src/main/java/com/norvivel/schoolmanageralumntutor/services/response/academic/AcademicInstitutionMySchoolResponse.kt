/*
 * Groups two document lists returned together; each starts as an empty ArrayList, so a missing key
 * yields an empty list.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class AcademicInstitutionMySchoolResponse {
    @SerializedName("ListInstitucionalDegree") var listInstitucionalDegree: List<AcademicDocumentInstitutionResponse> = ArrayList()
    @SerializedName("ListMySchool") var listMySchool: List<MySchoolDocumentsResponse> = ArrayList()
}
