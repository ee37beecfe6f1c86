package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * IsVisible has no default, so every construction must supply it.
 */
data class HistoryCustomDocument(
    var IdCustomDocument: String = "",
    var LastPaymentDate: String = "",
    var IsVisible: Boolean
)
