package com.norvivel.schoolmanageralumntutor.services.response.finance

class ReferenceSantanderResponse {
    var IdAlumn : String = ""
    var Name : String = ""
    var LastName : String = ""
    var MotherLastName : String = ""
    var NoAgreement : String = ""
    var SchoolCycle : String = ""
    var AcademicDegree : String = ""
    var Period : String = ""
    var SchoolGrade : String = ""
    var AcademicGroup : String = ""
    /**
     * Concepts starts as an empty mutable list, and Code and Message start as empty Strings.
     */
    var Concepts:MutableList<DetailConceptReferenceResponse> = mutableListOf()
    var Code :String= ""
    var Message :String= ""
}
