package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Every field is non-null and defaults to an empty string, an empty list, zero or false.
 */
class AlumnLoginResponse {
    var IdAlumn: String = ""
    var Code: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var PhoneCel: String = ""
    var Email: String = ""
    var BirdDate: String = ""
    var SchoolGrade: String = ""//Grado escolar
    var AcademicDegree: String = "" //Grado académico
    var ListFamilyMember: MutableList<FamilyMemberResponse> = ArrayList()
    var TimeZone: String = ""
    var Divisa: String = ""
    /**
     * Stays at 0 unless a value is assigned.
     */
    var DivisaValue: Float = 0F
    var IsForeign: Boolean = false

}
