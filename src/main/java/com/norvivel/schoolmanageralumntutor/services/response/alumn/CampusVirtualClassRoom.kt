/*
 * Gson maps one JSON campus entry onto three string fields, each left empty until a matching key
 * arrives.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class CampusVirtualClassRoom {
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("NameCampus") var nameCampus: String = ""
    @SerializedName("Url") var url: String = ""
}
