/*
 * Describes a weighing scheme read from JSON, with its identifier, code, description, an optional
 * active flag and its weighing lines.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class WeighingResponse {
    @SerializedName("IdWeighing") var idWeighing: String = ""

    @SerializedName("Description") var description: String = ""

    @SerializedName("Code") var code: String = ""

    @SerializedName("Active") var active: Boolean?=null

    /**
     * An absent key leaves this empty list, while any value present in the JSON replaces it.
     */
    @SerializedName("ListWeighingLine") var listWeighingLine: List<WeighingLineResponse> = ArrayList()
}
