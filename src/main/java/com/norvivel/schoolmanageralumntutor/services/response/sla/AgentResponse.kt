package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class AgentResponse {

    var IdAgent : String = ""
    var EmployeeId : String = ""
    var EmployeeCode : String = ""

    /**
     * Employee stays null unless filled; EmployeeId alone does not populate it.
     */
    var Employee : EmployeeResponse? = null
}
