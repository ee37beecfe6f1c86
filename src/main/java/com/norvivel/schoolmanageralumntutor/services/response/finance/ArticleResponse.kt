/*
 * Maps a basic article entry: its id, description, original and payable amounts, tax rate and tax
 * amount.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ArticleResponse {
    @SerializedName("IdArticle") var idArticle = ""
    @SerializedName("Description") var description = ""
    @SerializedName("OriginalAmount") var originalAmount = 0.0F
    @SerializedName("AmountPayment") var amountPayment = 0.0F
    @SerializedName("SatRateOrFee") var satRateOrFee = 0.0F
    @SerializedName("TaxAmount") var taxAmount = 0.0F

    /**
     * The only nullable field here; null when absent.
     */
    @SerializedName("UrlFile") var urlFile: String? = null
}
