package com.norvivel.schoolmanageralumntutor.services.response.humanResource

/**
 * Every field starts as an empty string rather than null.
 */
class JobInformationResponse {
    var IdJobInformation = ""

    var EmployeeId = ""

    var Phone = ""

    var Extension = ""

    var Email = ""

    var Location = ""
}
