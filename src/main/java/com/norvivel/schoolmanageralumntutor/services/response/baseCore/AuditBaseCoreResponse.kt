/*
 * Gson-mapped audit fields that other response types can inherit; user ids are numbers, and Active
 * stays null when the JSON omits it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.baseCore

import com.google.gson.annotations.SerializedName

open class AuditBaseCoreResponse {
    @SerializedName("IdCreationUser") var idCreationUser: Int = 0
    @SerializedName("CreationDate") var creationDate: String = ""
    @SerializedName("IdModificationUser") var idModificationUser: Int = 0
    @SerializedName("ModificationDate") var modificationDate: String = ""
    @SerializedName("Active") var active: Boolean? = null
}
