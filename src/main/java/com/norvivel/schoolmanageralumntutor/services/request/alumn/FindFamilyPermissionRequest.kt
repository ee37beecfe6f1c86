/*
 * Holds the filters and paging for a family-permission search; Gson writes each field under the
 * capitalized key in its SerializedName annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * The three Boolean flags default to null rather than false, so a caller can leave a flag unset
 * instead of asking for false.
 */
data class FindFamilyPermissionRequest(
    @SerializedName("IdFamilyPermission") var idFamilyPermission: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Group") var group: String = "",
    @SerializedName("Hidden") var hidden: Boolean? = null,
    @SerializedName("ForTutor") var forTutor: Boolean? = null,
    @SerializedName("ForAlumn") var forAlumn: Boolean? = null,
    @SerializedName("Pagination") var pagination:PaginationRequest = PaginationRequest()
)
