package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

// API SELECT ALUMN SCHOLARSHIP

data class AlumnScholarshipRequest (

    // Properties
    var Pagination: PaginationRequest = PaginationRequest(),
    var AlumnId: String = ""

)
