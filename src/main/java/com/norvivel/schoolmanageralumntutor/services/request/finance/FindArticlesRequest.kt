package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindArticlesRequest {
    var IdArticle:String=""
    var Code:String=""
    var Description:String=""
    var Ecommerce=false
    var Type:String=""
    var Optional=false
    /**
     * Clasification is the only nullable filter; the others default to empty, false or 0f.
     */
    var Clasification:String?=null
    var AmountPayment=0f
    var Pagination = PaginationRequest()
}
