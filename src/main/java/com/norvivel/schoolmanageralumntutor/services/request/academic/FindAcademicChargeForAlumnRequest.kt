package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Both filters default to empty strings; compared by reference, not by value.
 */
class FindAcademicChargeForAlumnRequest(
    var AlumnId: String = "",
    var Period: String = "",
)
