package com.norvivel.schoolmanageralumntutor.services.response.sales

/**
 * Every field, numeric ones included, is a string defaulting to empty; parse before arithmetic.
 */
data class OpenPayTermResponse(
        var IdOpenPayTerm : String = "",
        var Term : String = "",
        var Rate : String = "",
        var MinimumAmount : String = "")
