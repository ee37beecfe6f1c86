package com.norvivel.schoolmanageralumntutor.services.response.academic

class CampuItemResponse {
    /**
     * Float keeps only about seven significant digits of the value.
     */
    var DivisaValue: Float = 0f
    var IdCampus: String = ""
    var Name: String = ""
    var TimeZone: String = ""
    var Divisa: String = ""
}
