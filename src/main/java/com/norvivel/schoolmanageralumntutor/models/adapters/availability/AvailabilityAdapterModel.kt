/*
 * Plain data holder for hours, days and institute text, each defaulting to an empty String.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.availability

data class AvailabilityAdapterModel(
    var hours:String = "",
    var days:String = "",
    var institute:String = ""
)
