package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Every field defaults to empty and Address to null, so a partial update can be built; audit
 * fields come from AuditRequest.
 */
class UpdateTutorRequest (
    var IdTutor: String = "",
    var Code: String = "",
    var LastName: String = "",
    var MotherLastName: String = "",
    var Name: String = "",
    var Gender: String = "",
    var BirthDate: String = "",
    var Phone: String = "",
    var PhoneCel: String = "",
    var Email: String = "",
    var Curp: String = "",
    var Observations: String = "",
    var Address: AddressRequest? = null
):AuditRequest()
