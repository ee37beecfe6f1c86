/*
 * Gson model of an employee's job contact details. Each field defaults to an empty string, which
 * stays in place when its JSON key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class JobInformationResponse {
    @SerializedName("IdJobInformation") var idJobInformation = ""

    @SerializedName("EmployeeId") var employeeId = ""

    @SerializedName("Phone") var phone = ""

    @SerializedName("Extension") var extension = ""

    @SerializedName("Email") var email = ""

    @SerializedName("Location") var location = ""
}
