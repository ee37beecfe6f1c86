package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

/**
 * Open rather than data, so equality is by reference. Advance starts at 0.0f.
 */
open class AdvanceAcademicAlumnAdapterModel(
    var Course:String = "",
    var Advance:Float = 0.0f,
)
