package com.norvivel.schoolmanageralumntutor.models.adapters.assistance

/**
 * Open and not a data class, so two instances with identical fields are still unequal.
 */
open class AssitanceDetailAdapterModel(
    var Id: String = "",
    var AssistanceType: String = "",
    var NumberAssists: String = "",
    var PercentageAssitance: String = "",
    var Color: String = ""
)
