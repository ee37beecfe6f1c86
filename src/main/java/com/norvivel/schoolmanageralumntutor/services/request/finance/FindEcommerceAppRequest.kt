package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * As a data class, equality and copy() cover all four string fields.
 */
data class FindEcommerceAppRequest(
    var IdAcademicSetting:String="",
    var Description:String="",
    var CategoryCatalogueId:String="",
    var OrderBy:String=""
)
