package com.norvivel.schoolmanageralumntutor.services.response

/**
 * Open so BaseResponse can add Records; paging values are held as strings.
 */
open class OpenBaseResponse {
    var TotalRecords:           String = ""
    var CurrentPage:            String = ""
    var TotalPages:             String = ""
    var Code:                   String = ""
    var Message:                String = ""
}
