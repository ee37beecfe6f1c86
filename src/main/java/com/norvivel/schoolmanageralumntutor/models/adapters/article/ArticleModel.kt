/*
 * Carries one article's pricing and optional file link, filled by Gson from the @SerializedName
 * JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.article

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave every amount at 0f and urlFile null.
 */
data class ArticleModel(
    @SerializedName("IdArticle") var idArticle: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("AmountPayment") var amountPayment: Float = 0f,
    @SerializedName("UrlFile") var urlFile: String? = null,
    @SerializedName("SatRateOrFee") var satRateOrFee: Float = 0f,
    @SerializedName("TaxAmount") var taxAmount: Float = 0f,
    @SerializedName("OriginalAmount") var originalAmount: Float = 0f
)
