/*
 * Gson model of one state entry: its id, its state code, the code of its country and its display
 * name.
 */
package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

import com.google.gson.annotations.SerializedName

class StatesRespose {

    @SerializedName("IdSatState") var idSatState : String = ""
    @SerializedName("CodeState") var codeState : String = ""
    @SerializedName("CodeCountry") var codeCountry : String = ""
    @SerializedName("NameState") var nameState : String = ""
}
