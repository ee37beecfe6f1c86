package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Like CheckInRequest, a plain class without structural equality, copy or toString.
 */
class CheckOutRequest(
    var AlumnId: String = ""
)
