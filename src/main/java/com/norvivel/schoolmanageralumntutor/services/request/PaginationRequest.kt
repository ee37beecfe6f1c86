/*
 * Holds Gson-serialized paging options; by default it asks for page 1 with 40 items and no
 * included relations.
 */
package com.norvivel.schoolmanageralumntutor.services.request

import com.google.gson.annotations.SerializedName

class PaginationRequest (
    @SerializedName("CurrentPage") var currentPage: String = "1",
    @SerializedName("PerPager") var perPager: String = "40",
    @SerializedName("IncludesRelations") var includesRelations : MutableList<String> = mutableListOf()
)
