/*
 * Groups subject assistance rows under one IdTeacherTeaches and Subject for a collapsible list.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable with defaults, so subList starts as an empty ArrayList and isCollapse
 * starts as false.
 */
data class AssistanceGroupSubjectAdapterModel(
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = "",
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("SubList") var subList: MutableList<AssistanceSubjectAdapterModel> = arrayListOf(),
    var isCollapse: Boolean = false
)
