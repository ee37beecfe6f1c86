package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

/**
 * Extends OpenBaseResponse; Records holds one AlumnCheckResponse, not a list.
 */
class CheckBaseResponse: OpenBaseResponse() {
    var Records: AlumnCheckResponse = AlumnCheckResponse()
}
