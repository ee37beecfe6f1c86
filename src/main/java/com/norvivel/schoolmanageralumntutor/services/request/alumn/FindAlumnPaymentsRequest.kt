package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default; dates stay strings, and nothing here checks their format or order.
 */
class FindAlumnPaymentsRequest(
    var IdAlumn:String="",
    var IdAcademicSetting:String="",
    var IdCampus:String="",
    var DateFilter:Boolean=false,
    var DateInit:String="",
    var DateFinish:String="",
    var IsApp:Boolean=false,
    var Pagination: PaginationRequest = PaginationRequest(),
)
