package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * A plain class, not data, so equality is by reference; dates are strings, empty by default.
 */
class FindScheduleAlumn(
    var IdAlumn: String = "",
    var StartDate: String = "",
    var EndDate: String = "",
)
