package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class CustomDocumentsArticlesResponse(
    var IdArticle: String = ""
)
