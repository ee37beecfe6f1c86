package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.academic.UpdateAcademicGroupRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest

/**
 * A plain class, so it has no generated equals, hashCode or copy. Fields typed nullable start as
 * null rather than empty, so unset and empty stay distinguishable; plain text fields start as
 * empty strings.
 */
class UpdateAlumnRequest(
    var IdAlumn: String = "",
    var StudyProgramId: String? = null,
    var Code: String = "",
    var LastName: String ="",
    var MotherLastName: String ="",
    var Name: String ="",
    var Gender: String ="",
    var BirthDate: String ="",
    var Phone: String ="",
    var PhoneCel : String ="",
    var Email: String ="",
    var Curp: String ="",
    var Suspended: Boolean? = null,
    var SchoolProvenance: String ="",
    var Observations: String ="",
    var IdStatusAlumn: String? = null,
    var IdTutor: String? = null,
    var IdAcademicSetting: String? = null,
    var IdCampus: String? = null,
    var HomeDelivery: Boolean? = null,
    var RandomPhone: Boolean? = null,
    var IdAcademicGroup: String? = null,
    var AcademicGroup: UpdateAcademicGroupRequest? = null,
    var IdAddress: String? = null,
    var Address: AddressRequest? = null,
    var CountryCode: String? = null,
    var DateAdmission: String =""
)
