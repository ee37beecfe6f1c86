package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindCategoryArticleRequest {
    var IdCategory:String=""
    var CategoryName:String=""
    /**
     * Each request gets its own PaginationRequest, built with its default constructor.
     */
    var Pagination = PaginationRequest()
}
