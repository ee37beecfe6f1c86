package com.norvivel.schoolmanageralumntutor.models.adapters.Report

class SantanderRefModel {
    /**
     * Starts as an empty list, not null, so it can be iterated directly.
     */
    var ReferenceLine: List<SantanderRefLineModel> = ArrayList()
    var AlumnName = ""
    var Cycle = ""
    var Degree = ""
    var Grade = ""
    var Group = ""
    var Agreement = ""
}
