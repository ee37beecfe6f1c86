/*
 * Gson request body carrying optional IdAlumn and IdTutor ids, both null unless set.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName

data class FindCategoryAppRequest(
    @SerializedName("IdAlumn") var idAlumn: String? = null,
    @SerializedName("IdTutor") var idTutor: String? = null
)
