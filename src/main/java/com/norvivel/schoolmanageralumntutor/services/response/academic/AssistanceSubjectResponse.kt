package com.norvivel.schoolmanageralumntutor.services.response.academic

class AssistanceSubjectResponse {
    var IdAlumn: String = ""
    var IdTeacherTeaches: String = ""
    var IdSchoolSubject: String = ""
    var Subject: String = ""
    var IdAssistance: String = ""
    var Date: String = ""
    /**
     * Status and Color are free-form strings; no value is checked here.
     */
    var Status: String = ""
    var Color: String = ""
}
