package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * Both ids are required; a plain class, without data-class equality or copy.
 */
class RemoveTutorRelationShip(
    var IdAlumn:String,
    var IdTutor: String
)
