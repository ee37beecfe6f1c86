package com.norvivel.schoolmanageralumntutor.services.request.baseCore

/**
 * Subclass constructors don't take these, so assign them after construction.
 */
open class AuditRequest{

    var Active: Boolean? = null
    var IdCreationUser: Int? = null
    var IdModificationUser: Int? = null
    var CreationDate: String = ""
    var ModificationDate: String =  ""
}
