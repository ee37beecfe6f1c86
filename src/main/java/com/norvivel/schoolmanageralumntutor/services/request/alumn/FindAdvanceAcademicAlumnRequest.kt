/*
 * Holds an optional alumn id, null until assigned after construction.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

class FindAdvanceAcademicAlumnRequest {
    @SerializedName("AlumnId") var alumnId: String? = null
}
