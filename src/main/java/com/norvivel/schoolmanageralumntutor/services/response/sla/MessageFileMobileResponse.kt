package com.norvivel.schoolmanageralumntutor.services.response.sla

class MessageFileMobileResponse {

    var FileName : String = ""
    /**
     * Spelled Extenssion, so callers must use this exact property name.
     */
    var Extenssion : String = ""
    var Url : String = ""
}
