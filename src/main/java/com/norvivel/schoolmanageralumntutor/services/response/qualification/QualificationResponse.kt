package com.norvivel.schoolmanageralumntutor.services.response.qualification

/**
 * Every field, Qualification included, is a string that starts empty, so an unset value reads as
 * blank rather than null.
 */
class QualificationResponse {
    var IdQualificationTicket: String = ""
    var SupportTicketId: String = ""
    var Qualification: String = ""
    var Description: String = ""
    var BaseCoreResponse: String = ""
}
