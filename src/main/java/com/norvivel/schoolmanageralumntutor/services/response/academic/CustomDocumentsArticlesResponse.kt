/*
 * Gson model holding one article id referenced by a custom document.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class CustomDocumentsArticlesResponse(
    @SerializedName("IdArticle") var idArticle: String = ""
)
