package com.norvivel.schoolmanageralumntutor.services.request.sales

/**
 * As a data class, equality and copy() cover both ids, which default to "".
 */
data class FindCustomizedOpenPayTermRequest(
    var IdOpenPayConfig: String = "",
    var IdOpenPayMethod: String = ""
)
