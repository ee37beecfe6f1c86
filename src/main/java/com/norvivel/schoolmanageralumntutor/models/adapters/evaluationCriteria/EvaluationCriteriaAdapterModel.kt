/*
 * Gson model of one evaluation criterion; Point is kept as text, so any arithmetic must parse it
 * first.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria

import com.google.gson.annotations.SerializedName

open class EvaluationCriteriaAdapterModel (
    @SerializedName("Id") public var id: String ="",
    @SerializedName("EvaluationCriteria") public var evaluationCriteria: String = "",
    @SerializedName("Point") public var point: String = ""
)
