/*
 * Describes one inventory article read by Gson; path and urlFile stay null when the JSON omits
 * them.
 */
package com.norvivel.schoolmanageralumntutor.services.response.inventory

import com.google.gson.annotations.SerializedName

class ArticleResponse {
    @SerializedName("IdArticle") var idArticle: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("Path") var path: String? = null
    @SerializedName("UrlFile") var urlFile: String? = null
}
