/*
 * Pairs a school grade identifier with its description, both empty strings when the JSON omits
 * them.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class SchoolGradeResponse {

    @SerializedName("IdSchoolGrade") var idSchoolGrade = ""

    @SerializedName("Description") var description = ""
}
