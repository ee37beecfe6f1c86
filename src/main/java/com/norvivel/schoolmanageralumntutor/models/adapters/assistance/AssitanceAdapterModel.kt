package com.norvivel.schoolmanageralumntutor.models.adapters.assistance

/**
 * Every field has a default, so it can be built with no arguments; not a data class, so equals
 * compares references.
 */
open class AssitanceAdapterModel(
    var Id: String = "",
    var Subject: String = "",
    var NumberAssists: String = "",
    var NumberAssistsBase: String = "",
    var Average: String = "",
    var AverageBase: String = "",
    var Color: String = "",
    var Value: String = ""
)
