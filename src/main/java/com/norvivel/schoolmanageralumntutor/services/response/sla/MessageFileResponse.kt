package com.norvivel.schoolmanageralumntutor.services.response.sla

class MessageFileResponse {

    var IdMessageFile : String = ""
    var MessageId : String = ""
    var FileName : String = ""
    var Type : String = ""
    var Mime : String = ""
    var UrlFile : String = ""
    var Extenssion : String = ""
    /**
     * A Float starting at zero, so an unset size reads as 0.
     */
    var FileSize : Float = 0F
    var Data : String = ""
}
