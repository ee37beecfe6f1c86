package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

class TeacherCampusResponse {
    var IdCampus : String = ""
    /**
     * Address starts null while IdAddress starts empty; neither is filled from the other here.
     */
    var Address : AddressResponse? = null
    var IdAddress: String = ""

    var NameCampus : String = ""
    var ListAcademicDegree: MutableList<AcademicDegreeResponse> = mutableListOf()
}
