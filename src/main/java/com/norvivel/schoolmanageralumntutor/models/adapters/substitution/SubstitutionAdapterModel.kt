package com.norvivel.schoolmanageralumntutor.models.adapters.substitution

/**
 * Date is plain text, so no format is checked or parsed here.
 */
data class SubstitutionAdapterModel (
    var Subject: String = "",
    var SubstitutionName: String = "",
    var Date: String = "",
    var Institution: String = ""
        )
