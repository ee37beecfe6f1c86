package com.norvivel.schoolmanageralumntutor.models.adapters.ticket

/**
 * Equality covers all mutable fields, so editing one changes hashCode.
 */
data class AdapterTicketModel(
    var Id : String = "",
    var Title : String = "",
    var SubTitle : String = "",
    var NumberTicket : String = "",
    var Date: String = "",
    var Status: String = "",
    var Value: String = "",
    var Color: Int = 0,
    var UnreadMessages : Boolean = false
)
