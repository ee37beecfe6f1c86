/*
 * Sends a student id and an IsApp flag, which stays false unless set.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

class FindPendignConceptsRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IsApp") var isApp:Boolean=false

)
