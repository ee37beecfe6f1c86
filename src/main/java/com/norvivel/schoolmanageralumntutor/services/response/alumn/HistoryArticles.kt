package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * IsPaid defaults to false, so an unset entry reads as unpaid.
 */
data class HistoryArticles(
    var IdArticle: String = "",
    var IsPaid: Boolean = false
)
