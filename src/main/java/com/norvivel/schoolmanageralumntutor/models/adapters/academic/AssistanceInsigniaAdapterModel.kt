package com.norvivel.schoolmanageralumntutor.models.adapters.academic

data class AssistanceInsigniaAdapterModel (
    var IdAlumn: String = "",
    var IdTeacherTeaches: String = "",
    var IdSchoolSubject: String = "",
    var Subject: String = "",
    var IdInsigniaAlumn: String = "",
    var Date: String = "",
    var Observation: String = "",
    var Point: Int = 0,
    var icon: String = "",
    var IsPositive: Boolean = false,
) {
    /**
     * The key joins both IDs with no separator, so "ab"+"c" and "a"+"bc" produce the same group.
     */
    val groupBySubject: String get() = "$IdTeacherTeaches$IdSchoolSubject"
}
