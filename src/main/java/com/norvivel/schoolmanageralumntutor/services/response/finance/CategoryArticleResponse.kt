/*
 * Maps an article category to its id and description from JSON fields.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class CategoryArticleResponse {
    @SerializedName("IdCategoryArticle") var idCategoryArticle = ""
    @SerializedName("Description") var description = ""
}
