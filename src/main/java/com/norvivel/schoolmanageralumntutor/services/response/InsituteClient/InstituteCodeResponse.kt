package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

/**
 * As a data class, equality and copy cover every field; IsPremium defaults to false.
 */
data class InstituteCodeResponse (
    var Id:         String   = "",
    var Name:       String  = "",
    var LoginCode:  String    = "",
    var UrlLogo:    String   = "",
    var PlanSite:   String    = "",
    var Status:     String   = "",
    var IsPremium:  Boolean    = false
)
