/*
 * Carries an IdAlumn and StartDate and EndDate strings, all empty by default, and the dates are
 * kept as plain text, not parsed.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class FindAlumnInsigniaRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("StartDate") var startDate: String = "",
    @SerializedName("EndDate") var endDate: String = ""
)
