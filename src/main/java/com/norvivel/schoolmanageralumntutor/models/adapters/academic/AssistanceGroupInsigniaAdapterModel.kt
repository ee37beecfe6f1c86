package com.norvivel.schoolmanageralumntutor.models.adapters.academic

/**
 * Defaults allow a no-argument constructor; each instance gets its own fresh SubList.
 */
data class AssistanceGroupInsigniaAdapterModel(
    var IdTeacherTeaches: String = "",
    var Subject: String = "",
    var SubList: MutableList<AssistanceInsigniaAdapterModel> = arrayListOf(),
    var isCollapse: Boolean = false
)
