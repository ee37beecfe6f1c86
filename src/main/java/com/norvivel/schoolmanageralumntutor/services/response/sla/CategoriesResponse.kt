/*
 * Slim category entry with only id and name, without a color or classifications.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class CategoriesResponse {
    @SerializedName("IdCategory") var idCategory : String = ""
    @SerializedName("CategoryName") var categoryName : String = ""
}
