package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Plain class, so instances compare by reference.
 */
class FamilyTutorResponse {
    var IdTutor: String = ""
    var Code: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var Gender: String = ""
    var BirthDate: String = ""
    var Phone: String = ""
    var PhoneCel: String = ""
    var Curp: String = ""
    var Observations: String = ""
    var AddressId: String = ""
    var UserId: String = ""
    var Url: String = ""
    /**
     * Only these three default to null, so an unset value differs from false or empty.
     */
    var Active: Boolean? = null
    var CountryCode: String? = null
    var IsRolPermissionActive: Boolean? = null
}
