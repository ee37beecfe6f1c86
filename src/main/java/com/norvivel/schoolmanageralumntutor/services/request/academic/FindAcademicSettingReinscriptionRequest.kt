/*
 * Holds one AlumnId, empty by default, in a data class that compares by value.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

data class FindAcademicSettingReinscriptionRequest(
    @SerializedName("AlumnId") var alumnId: String = ""
)
