package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * All properties have defaults, so it can be built without arguments; unset fields stay false,
 * zero or empty.
 */
class AlumnInsigniaResponse {
    var IsPositive: Boolean = false
    var Points: Int = 0
    var IdTeacherTeaches: String = ""
    var IdSchoolSubject: String = ""
    var Subject: String = ""
    var IdAlumn: String = ""
    var Name: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Code: String = ""
    var Grade: String = ""
    var Group: String = ""
    var NameCampus: String = ""
    var Date: String = ""
    var Description: String = ""
}
