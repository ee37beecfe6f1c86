/*
 * Describes one tree node as a Gson-mapped data class, with child nodes in subList and per-node
 * flags for collapsing, disabling, viewing and downloads.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.Tree

import com.google.gson.annotations.SerializedName

/**
 * value has no annotation, so Gson maps it under the key "value". listValues defaults to an empty
 * list while subList defaults to null, so leaf checks must handle null.
 */
data class TreeAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("SubList") var subList: List<TreeAdapterModel>? = null,
    var value: String = "",
    @SerializedName("IsCollapse") var isCollapse: Boolean = false,
    @SerializedName("IsSubGroup") var isSubGroup: Boolean = false,
    @SerializedName("UnitMonitor") var unitMonitor: Int = 0,
    @SerializedName("Disable") var disable: Boolean = false,
    @SerializedName("DaysActiveViewing") var daysActiveViewing: Boolean = false,
    @SerializedName("DenyDownload") var denyDownload: Boolean = false,
    @SerializedName("ListValues") var listValues: List<String>? = ArrayList()
)
