/*
 * Groups insignia assistance rows under one IdTeacherTeaches and Subject for a collapsible list.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

/**
 * isCollapse has no JSON key mapping and starts false, and every property has a default, so an
 * empty instance can be filled later.
 */
data class AssistanceGroupInsigniaAdapterModel(
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = "",
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("SubList") var subList: MutableList<AssistanceInsigniaAdapterModel> = arrayListOf(),
    var isCollapse: Boolean = false
)
