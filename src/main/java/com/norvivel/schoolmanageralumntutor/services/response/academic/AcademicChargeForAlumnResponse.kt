/*
 * Groups an alumn's global average with its period, while the charge list arrives as a single
 * string rather than as parsed items.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class AcademicChargeForAlumnResponse {
    @SerializedName("Globalaverage") var globalaverage: Float = 0f
    @SerializedName("Period") var period: PeriodResponse? = null
    @SerializedName("ListAcademicCharge") var listAcademicCharge: String = ""
}
