package com.norvivel.schoolmanageralumntutor.models.adapters.qualification

/**
 * Open class whose unit averages are strings and default to empty.
 */
open class QualificationUnitAdapterModel(
    var Id:String = "",
    var Unit: String = "",
    var Average: String = "",
    var AverageBase: String = "",
    var Value:String = ""
)
