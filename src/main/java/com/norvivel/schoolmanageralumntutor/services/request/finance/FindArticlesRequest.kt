/*
 * Collects article search filters and a paging block, each sent under its Gson JSON key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindArticlesRequest {
    @SerializedName("IdArticle") var idArticle:String=""
    @SerializedName("Code") var code:String=""
    @SerializedName("Description") var description:String=""
    @SerializedName("Ecommerce") var ecommerce=false
    @SerializedName("Type") var type:String=""
    @SerializedName("Optional") var optional=false
    /**
     * Unlike the other text filters, this one is nullable and starts as null rather than an empty
     * string.
     */
    @SerializedName("Clasification") var clasification:String?=null
    @SerializedName("AmountPayment") var amountPayment=0f
    @SerializedName("Pagination") var pagination = PaginationRequest()
}
