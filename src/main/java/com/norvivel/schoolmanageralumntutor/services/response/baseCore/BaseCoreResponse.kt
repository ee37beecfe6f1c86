package com.norvivel.schoolmanageralumntutor.services.response.baseCore

/**
 * Same fields as AuditBaseCoreResponse, but every value is held as text.
 */
open class BaseCoreResponse {
    var IdCreationUser: String = ""
    var CreationDate: String = ""
    var IdModificationUser: String = ""
    var ModificationDate: String = ""
    var Active: String = ""
}
