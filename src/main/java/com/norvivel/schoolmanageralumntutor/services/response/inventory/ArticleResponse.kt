package com.norvivel.schoolmanageralumntutor.services.response.inventory

/**
 * Every field starts set, so an empty instance is valid: Path and UrlFile as null, the rest blank.
 */
class ArticleResponse {
    var IdArticle: String = ""
    var Description: String = ""
    var Path: String? = null
    var UrlFile: String? = null
}
