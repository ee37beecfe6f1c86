package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AlumnAsTutorResponse {
    var IdTutor:String = ""
    /**
     * Null by default, unlike the other fields here, so check it before use.
     */
    var TimeZoneDeault:String? = null
    var Alumns:List<AlumnAsTutorItemResponse> = ArrayList()
}
