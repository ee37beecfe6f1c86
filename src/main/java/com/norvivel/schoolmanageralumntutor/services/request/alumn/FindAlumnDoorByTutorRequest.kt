package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * IdTutor defaults to an empty string, so a no-argument construction compiles.
 */
data class FindAlumnDoorByTutorRequest(
    var IdTutor:String=""
)
