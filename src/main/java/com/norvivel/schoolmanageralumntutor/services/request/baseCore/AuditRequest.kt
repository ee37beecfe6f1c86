/*
 * Audit keys inherited into subclasses' JSON, such as UpdateTutorRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.baseCore

import com.google.gson.annotations.SerializedName

open class AuditRequest{

    /**
     * Null defaults let Gson omit these three keys, while the dates are always sent, empty by
     * default.
     */
    @SerializedName("Active") var active: Boolean? = null
    @SerializedName("IdCreationUser") var idCreationUser: Int? = null
    @SerializedName("IdModificationUser") var idModificationUser: Int? = null
    @SerializedName("CreationDate") var creationDate: String = ""
    @SerializedName("ModificationDate") var modificationDate: String =  ""
}
