package com.norvivel.schoolmanageralumntutor.services.request

/**
 * Paging values are sent as strings, and the defaults ask for page 1 with 40 items.
 */
class PaginationRequest (
    var CurrentPage: String = "1",
    var PerPager: String = "40",
    var IncludesRelations : MutableList<String> = mutableListOf()
)
