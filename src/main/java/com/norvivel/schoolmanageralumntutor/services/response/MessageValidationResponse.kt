package com.norvivel.schoolmanageralumntutor.services.response

/**
 * Every field defaults to an empty string, never null.
 */
class MessageValidationResponse {
    var Id:                     String = ""
    var Code:                   String = ""
    var Message:                String = ""
    var Name:                   String = ""
    var Description:            String = ""
}
