package com.norvivel.schoolmanageralumntutor.models.adapters.article

/**
 * Both fields have defaults, so the class gets a no-argument constructor.
 */
data class CategoryArticleModel(
    var IdCategoryArticle: String = "",
    var Description: String = ""
)
