package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

class InstituteClientResponse {
    var Id:                     String = ""
    var Name:                   String = ""
    var LoginCode:              String = ""
    var VerApp:                 String = ""
    /**
     * URL fields are nullable yet default to an empty string, so callers must handle both null and
     * empty.
     */
    var UrlApi:                 String? = ""
    var UrlFront:               String? = ""
    var UrlBi:                  String? = ""
    var UrlServicesCore:        String? = ""
    var UrlCommunication:       String? = ""
    var UrlEyra:                String? = ""
    var UrlCommunicatio1n:      String? = ""
    /**
     * Message counts are strings and need parsing before any arithmetic.
     */
    var MessageLimit:           String = ""
    var MessagesAvailable:      String = ""
    var MessagesUsed:           String = ""
    var MessageExpirationDate:  String = ""
    var RegistrationDate:       String = ""
    var ClientKeySchoolApp:     String = ""
    var UrlLogo:                String? = ""
    var PlanSite:               String = ""
}
