package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

// API SELECT ALUMN SCHOLARSHIP

data class AlumnScholarshipRequest (

    // Properties
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
    @SerializedName("AlumnId") var alumnId: String = ""

)
