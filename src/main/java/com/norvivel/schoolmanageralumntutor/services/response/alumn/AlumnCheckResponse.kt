/*
 * Holds an alumn's last check at a campus as raw strings, plus a nested campus object that starts
 * as an empty instance.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AlumnCheckResponse {
    @SerializedName("IdAlumn") var idAlumn:String = ""
    @SerializedName("IdCampus") var idCampus:String = ""
    @SerializedName("LastCheck") var lastCheck:String = ""
    @SerializedName("LastDateCheck") var lastDateCheck:String = ""
    @SerializedName("Campus") var campus:AlumnCampusCheckResponse = AlumnCampusCheckResponse()
}
