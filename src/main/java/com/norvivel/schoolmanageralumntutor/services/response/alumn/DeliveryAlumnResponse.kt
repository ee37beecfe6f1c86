package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Only DeliveryRadius and IdAcademicSetting may be null; HaveCheckIn defaults to false.
 */
class DeliveryAlumnResponse {
    var DeliveryRadius:Int? = null
    var HaveCheckIn:Boolean  = false
    var IdAcademicSetting:String? = null

    var IdAlumn: String = ""
    var IdWdms: String = ""
    var Name: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Avatar: String = ""

    var IdCampus: String = ""
    var NameCampus: String = ""
    var IdDoor: String = ""
    var NameDoor: String = ""
    /**
     * Coordinates are strings, so callers convert them before any distance arithmetic.
     */
    var Latitude: String = ""
    var Longitude: String = ""

    var Degree: String = ""
    var Grade: String = ""
    var Group: String = ""

    var Relationship: String = ""

    var IdsTeacherTeaches: String = ""
}
