package com.norvivel.schoolmanageralumntutor.models.adapters.tutor

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
open class TutorAlumndapterModel(
    var Id: String = "",
    var Alumn: String = "",
    var Institute: String = "",
    var Campus: String = "",
    var Value: String = ""
)
