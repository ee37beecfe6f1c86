/*
 * Holds the same audit fields as the numeric variant, but every value, including user ids and
 * Active, is read as a string that defaults to empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.baseCore

import com.google.gson.annotations.SerializedName

open class BaseCoreResponse {
    @SerializedName("IdCreationUser") var idCreationUser: String = ""
    @SerializedName("CreationDate") var creationDate: String = ""
    @SerializedName("IdModificationUser") var idModificationUser: String = ""
    @SerializedName("ModificationDate") var modificationDate: String = ""
    @SerializedName("Active") var active: String = ""
}
