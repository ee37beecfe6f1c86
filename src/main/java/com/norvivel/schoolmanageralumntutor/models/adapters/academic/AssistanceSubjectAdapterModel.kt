package com.norvivel.schoolmanageralumntutor.models.adapters.academic

data class AssistanceSubjectAdapterModel (
    var IdAlumn: String = "",
    var IdTeacherTeaches: String = "",
    var IdSchoolSubject: String = "",
    var Subject: String = "",
    var IdAssistance: String = "",
    var Date: String = "",
    var Status: String = "",
    var Color: String = "",
) {
    /**
     * This is recomputed on every read, so it follows later changes to either ID field.
     */
    val groupBySubject: String get() = "$IdTeacherTeaches$IdSchoolSubject"
}
