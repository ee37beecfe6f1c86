/*
 * Holds one student's qualification detail for a school cycle and period, filled by Gson from JSON
 * keys, with one entry per unit in units.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class QualificationDetailAlumnResponse {

    @SerializedName("IdAlumn") var idAlumn = ""
    @SerializedName("SchoolCycle") var schoolCycle = ""
    @SerializedName("Period") var period = ""
    @SerializedName("Units") var units: List<UnitsDetailResponse>? = null
    @SerializedName("GeneralBaseAverage") var generalBaseAverage = ""
    /**
     * generalAverage is parsed as a float, while generalBaseAverage is kept as the raw string.
     */
    @SerializedName("GeneralAverage") var generalAverage = 0f

}
