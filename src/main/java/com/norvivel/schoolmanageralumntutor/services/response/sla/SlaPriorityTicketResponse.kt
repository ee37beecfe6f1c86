package com.norvivel.schoolmanageralumntutor.services.response.sla

class SlaPriorityTicketResponse {

    var IdSlaPriorityTicket: String = ""
    var Description: String = ""
}
