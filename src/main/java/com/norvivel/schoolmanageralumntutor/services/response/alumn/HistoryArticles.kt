/*
 * Pairs an article id with its paid flag; an absent IsPaid reads as false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

data class HistoryArticles(
    @SerializedName("IdArticle") var idArticle: String = "",
    @SerializedName("IsPaid") var isPaid: Boolean = false
)
