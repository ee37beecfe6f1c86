/*
 * Request body with optional alumn and tutor ids, both null unless set.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

data class FindFamilyMemberRequest (
    @SerializedName("IdAlumn") var idAlumn:String?=null,
    @SerializedName("IdTutor") var idTutor:String?=null
)
