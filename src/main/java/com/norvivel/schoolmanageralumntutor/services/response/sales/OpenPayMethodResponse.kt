package com.norvivel.schoolmanageralumntutor.services.response.sales

class OpenPayMethodResponse {
    var IdOpenPayMethod: String = ""
    var Name: String = ""
    /**
     * Active defaults to false, so a missing flag reads as inactive.
     */
    var Active: Boolean = false
    var Code: String = ""
}
