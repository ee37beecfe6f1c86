package com.norvivel.schoolmanageralumntutor.models.adapters.qualification

/**
 * Open class whose values, including averages, are held as strings defaulting to empty.
 */
open class QualificationAdapterModel(
var Id:String = "",
var Subject:String = "",
var Average:String = "",
var AverageBase:String = "",
var Color:String = "",
var Value:String = ""
    )
