package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * Both ids are required arguments; a plain class, so there is no copy or equals.
 */
class ReinscriptionAlumnRequest (
    var IdAlumn:String,
    var IdAcademicSetting: String
)
