/*
 * Carries the AlumnId and Period strings for a lookup body, and both default to empty.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class FindAcademicChargeForAlumnRequest(
    @SerializedName("AlumnId") var alumnId: String = "",
    @SerializedName("Period") var period: String = "",
)
