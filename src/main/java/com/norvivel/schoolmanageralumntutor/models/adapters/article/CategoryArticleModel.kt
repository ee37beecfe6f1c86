/*
 * Maps a category's id and description from JSON, and missing keys leave empty strings.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.article

import com.google.gson.annotations.SerializedName

data class CategoryArticleModel(
    @SerializedName("IdCategoryArticle") var idCategoryArticle: String = "",
    @SerializedName("Description") var description: String = ""
)
