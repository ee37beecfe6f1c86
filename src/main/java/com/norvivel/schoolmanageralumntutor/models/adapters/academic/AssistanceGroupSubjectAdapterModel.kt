package com.norvivel.schoolmanageralumntutor.models.adapters.academic

/**
 * Changing isCollapse or SubList changes equals and hashCode, since all are compared.
 */
data class AssistanceGroupSubjectAdapterModel(
    var IdTeacherTeaches: String = "",
    var Subject: String = "",
    var SubList: MutableList<AssistanceSubjectAdapterModel> = arrayListOf(),
    var isCollapse: Boolean = false
)
