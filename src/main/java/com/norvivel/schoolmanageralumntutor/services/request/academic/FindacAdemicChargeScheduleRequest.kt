package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Date is held as plain text; its format is not checked here.
 */
class FindacAdemicChargeScheduleRequest(
    var IdAlumn: String = "",
    var IdTeacher: String = "",
    var Date:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
