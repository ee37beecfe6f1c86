package com.norvivel.schoolmanageralumntutor.models.adapters.article

/**
 * The one field defaults to an empty string, so construction needs no arguments.
 */
data class EcommerceAdapterModel(
    var AcademicSettingId: String = ""
)
