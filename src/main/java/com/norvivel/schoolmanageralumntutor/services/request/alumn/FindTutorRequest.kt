package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default, so FindTutorRequest() builds empty; Active and Only stay null unless
 * set.
 */
class FindTutorRequest (
    var IdTutor:String="",
    var Code:String="",
    var LastName:String="",
    var MotherLastName:String="",
    var Name:String="",
    var Curp:String="",
    var Active: Boolean? = null,
    var idAlumn:String="",
    var Only:Boolean? = null,
    var Pagination: PaginationRequest = PaginationRequest()
)
