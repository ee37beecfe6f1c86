package com.norvivel.schoolmanageralumntutor.models.adapters.Report

class SantanderRefLineModel {
    var Concept = ""
    var Period = ""
    var DateInit = ""
    var LineReference = ""
    /**
     * Total is kept as text, not a number, and starts empty.
     */
    var Total = ""
}
