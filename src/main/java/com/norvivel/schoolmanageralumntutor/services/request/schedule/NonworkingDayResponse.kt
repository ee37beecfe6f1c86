/*
 * Describes a non-working day or a span of days, mapped by Gson from JSON keys, with a description
 * and an identifier.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

class NonworkingDayResponse {
    /**
     * Date parts are nullable Ints, so a missing key stays null and is not confused with zero.
     */
    @SerializedName("Month") var month : Int? = null
    @SerializedName("Day") var day : Int? = null
    @SerializedName("Year") var year : Int? = null
    @SerializedName("EndDay") var endDay : Int? = null
    @SerializedName("EndMonth") var endMonth : Int? = null
    @SerializedName("EndYear") var endYear : Int? = null
    @SerializedName("DateRange") var dateRange = false
    @SerializedName("DayOfWeek") var dayOfWeek : Int? = null
    @SerializedName("Description") var description = ""
    @SerializedName("IdNonworkingDay") var idNonworkingDay = ""
}
