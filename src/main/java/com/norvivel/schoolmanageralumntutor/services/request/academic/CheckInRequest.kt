package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Not a data class, so instances compare by reference; AlumnId starts empty.
 */
class CheckInRequest(
    var AlumnId: String = ""
)
