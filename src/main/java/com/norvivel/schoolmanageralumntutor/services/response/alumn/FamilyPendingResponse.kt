/*
 * Holds one Gson-mapped record pairing a family id with its list of alumn ids, both starting
 * empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

data class FamilyPendingResponse(
    @SerializedName("IdFamily") var idFamily: String = "",
    @SerializedName("ListIdAlumn") var listIdAlumn: MutableList<String> = mutableListOf()
)
