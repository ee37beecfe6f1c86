package com.norvivel.schoolmanageralumntutor.services.response.alumn

class TutorAsAlumnResponse {
    var IdAlumn:String=""
    /**
     * Starts as an empty mutable list, so tutors can be appended without a null check.
     */
    var Tutors:MutableList<TutorAsAlumnItemResponse> = arrayListOf()

}
