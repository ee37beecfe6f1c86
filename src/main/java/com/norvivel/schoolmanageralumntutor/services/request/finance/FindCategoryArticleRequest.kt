/*
 * Filters an article category search by id and name, with a fresh PaginationRequest built for each
 * instance.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindCategoryArticleRequest {
    @SerializedName("IdCategory") var idCategory:String=""
    @SerializedName("CategoryName") var categoryName:String=""
    @SerializedName("Pagination") var pagination = PaginationRequest()
}
