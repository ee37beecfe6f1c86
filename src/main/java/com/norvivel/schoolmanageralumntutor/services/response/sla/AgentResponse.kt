/*
 * Gson model of an agent tied to an employee by id and code; the full EmployeeResponse is nullable
 * and stays null unless the reply embeds it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class AgentResponse {

    @SerializedName("IdAgent") var idAgent : String = ""
    @SerializedName("EmployeeId") var employeeId : String = ""
    @SerializedName("EmployeeCode") var employeeCode : String = ""

    @SerializedName("Employee") var employee : EmployeeResponse? = null
}
