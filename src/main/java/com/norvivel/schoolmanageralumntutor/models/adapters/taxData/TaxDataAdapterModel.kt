package com.norvivel.schoolmanageralumntutor.models.adapters.taxData

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class TaxDataAdapterModel (
    var Id: String = "",
    var Name: String = "",
    var RFC: String = "",
    var RFCName: String = "",
    var Address: String = "",
    var isDefault: Boolean = false,
    var isTutor: Boolean = false,
    var DisbledOptions: Boolean = false,
    var Value: String = ""
        )
