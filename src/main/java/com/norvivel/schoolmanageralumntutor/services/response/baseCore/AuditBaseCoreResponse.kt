package com.norvivel.schoolmanageralumntutor.services.response.baseCore

open class AuditBaseCoreResponse {
    var IdCreationUser: Int = 0
    var CreationDate: String = ""
    var IdModificationUser: Int = 0
    var ModificationDate: String = ""
    /**
     * Active defaults to null, so unset stays distinct from false.
     */
    var Active: Boolean? = null
}
