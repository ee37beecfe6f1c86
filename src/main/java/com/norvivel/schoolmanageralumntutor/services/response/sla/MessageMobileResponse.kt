package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

/**
 * Every property has a default, so an instance built with no arguments holds empty strings, zero,
 * false and an empty file list, never null.
 */
class MessageMobileResponse {

    var SerialUser: Int = 0
    var IdSupportTicket: String = ""
    var IdMessage: String = ""
    var Message: String = ""
    /**
     * Date and ReadDate are kept as text; nothing here parses them.
     */
    var Date: String = ""
    var ReadDate: String = ""
    var IsAgent: Boolean = false
    var Read: Boolean = false

    var ListMessageFile: List<MessageFileMobileResponse> = ArrayList()

}
