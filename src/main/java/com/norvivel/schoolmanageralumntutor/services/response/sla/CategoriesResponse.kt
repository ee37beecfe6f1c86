package com.norvivel.schoolmanageralumntutor.services.response.sla

/**
 * Lighter than CategoryResponse, with no colour, audit fields or classifications.
 */
class CategoriesResponse {
    var IdCategory : String = ""
    var CategoryName : String = ""
}
