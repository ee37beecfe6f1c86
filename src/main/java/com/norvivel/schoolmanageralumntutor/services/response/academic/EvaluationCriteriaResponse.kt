/*
 * Gson model of one evaluation criterion with id, code, description and active flag.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class EvaluationCriteriaResponse {
    @SerializedName("IdEvaluationCriteria") var idEvaluationCriteria: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("Description") var description: String = ""
    /**
     * Nullable, so a JSON null is kept as null.
     */
    @SerializedName("Active") var active: Boolean? = false
}
