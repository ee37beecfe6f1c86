package com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria

/**
 * All fields default to empty text, so a no-argument instance is valid; Point is text, not a
 * number.
 */
open class EvaluationCriteriaAdapterModel (
    public var Id: String ="",
    public var EvaluationCriteria: String = "",
    public var Point: String = ""
)
