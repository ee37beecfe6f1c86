/*
 * Four string criteria that all default to empty, so callers pass only the ones they need; being a
 * data class, it also gets equality and copy().
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

data class FindEcommerceAppRequest(
    @SerializedName("IdAcademicSetting") var idAcademicSetting:String="",
    @SerializedName("Description") var description:String="",
    @SerializedName("CategoryCatalogueId") var categoryCatalogueId:String="",
    @SerializedName("OrderBy") var orderBy:String=""
)
