package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both flags default to false and are set independently of each other.
 */
data class FindMySchoolDocumentsRequest (
     var IdMySchoolDocument:String = "",
     var IdCampus:String = "",
     var IdUser:String = "",
     var IsAlumn:Boolean = false,
     var IsEmployee:Boolean = false,
     var Pagination: PaginationRequest = PaginationRequest()
)
