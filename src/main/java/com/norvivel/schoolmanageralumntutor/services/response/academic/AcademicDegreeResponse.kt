package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

/**
 * Generated equals, hashCode and copy use only these constructor properties, never fields
 * inherited from BaseCoreResponse.
 */
data class AcademicDegreeResponse(
    var IdAcademicDegree: String = "",
    var CampusId: String = "",
    var Description: String = "",
    var Name: String = "",
    var Code: String = "",
    var Rvoe: String = "",
    var Type: String = "",
    var Campus: CampusResponse? = null,
    var BaseRating: Int = 0,
    var MinRating: Int = 0,
    var ModuleDuration: Int = 0,
    var IsClassRoomDelivery: Boolean?= null,
    var IsAutomaticCharge: Boolean?= null,
    var MinApproval: Int = 0,
    var WeighingId: String?= null,
    var SatEducationLevel: String = "",
) : BaseCoreResponse()
