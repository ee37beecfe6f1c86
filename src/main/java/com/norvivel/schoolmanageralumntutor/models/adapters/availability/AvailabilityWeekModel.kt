package com.norvivel.schoolmanageralumntutor.models.adapters.availability

/**
 * Each day defaults to false, so a new instance has no day selected.
 */
data class AvailabilityWeekModel(
    var Monday:Boolean = false,
    var Tuesday:Boolean = false,
    var Wednesday:Boolean = false,
    var Thursday:Boolean = false,
    var Friday:Boolean = false,
    var Saturday:Boolean = false,
    var Sunday:Boolean = false
)
