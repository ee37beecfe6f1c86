package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * Every field is a String defaulting to empty, so an entry can be created blank and filled later.
 */
data class DeliveryAlumnRequest(
    var Name: String = "",
    var LastName: String = "",
    var MotherLastName: String = "",
    var IdRelation: String = "",
    var IdWdms: String = "",
    var IdAcademicSetting: String = "",
    var Avatar: String = "",
    var Degree: String = "",
    var Grade: String = "",
    var Group: String = "",
    var IdsTeacherTeaches: String = ""
)
