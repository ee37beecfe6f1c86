package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

/**
 * Strings default to empty, so a missing code reads as empty rather than null.
 */
class StatesRespose {

    var IdSatState : String = ""
    var CodeState : String = ""
    var CodeCountry : String = ""
    var NameState : String = ""
}
