package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * Both ids are nullable and default to null, unlike sibling requests.
 */
data class FindFamilyMemberRequest (
    var IdAlumn:String?=null,
    var IdTutor:String?=null
)
