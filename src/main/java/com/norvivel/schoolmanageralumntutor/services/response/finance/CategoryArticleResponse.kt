package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * Both fields default to empty strings, so the class can be created without arguments.
 */
class CategoryArticleResponse {
    var IdCategoryArticle = ""
    var Description = ""
}
