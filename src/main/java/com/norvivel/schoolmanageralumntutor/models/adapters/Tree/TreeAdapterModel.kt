package com.norvivel.schoolmanageralumntutor.models.adapters.Tree

/**
 * SubList defaults to null while ListValues starts empty; both types still allow null.
 */
data class TreeAdapterModel(
    var Id: String = "",
    var Title: String = "",
    var SubList: List<TreeAdapterModel>? = null,
    var value: String = "",
    var IsCollapse: Boolean = false,
    var IsSubGroup: Boolean = false,
    var UnitMonitor: Int = 0,
    var Disable: Boolean = false,
    var DaysActiveViewing: Boolean = false,
    var DenyDownload: Boolean = false,
    var ListValues: List<String>? = ArrayList()
)
