package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Dates are held as plain strings; no format is checked here.
 */
class FindAlumnInsigniaRequest(
    var IdAlumn: String = "",
    var StartDate: String = "",
    var EndDate: String = ""
)
