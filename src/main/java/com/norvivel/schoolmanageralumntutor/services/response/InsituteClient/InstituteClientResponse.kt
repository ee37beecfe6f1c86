/*
 * Gson-mapped record for one institute client: id, name and login code, app version, a set of
 * service URLs, message quota figures, registration data, a client key, a logo URL and a plan.
 * Every field starts as an empty string, so a key missing from the JSON reads as empty rather than
 * null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

import com.google.gson.annotations.SerializedName

class InstituteClientResponse {
    @SerializedName("Id") var id:                     String = ""
    @SerializedName("Name") var name:                   String = ""
    @SerializedName("LoginCode") var loginCode:              String = ""
    @SerializedName("VerApp") var verApp:                 String = ""
    /**
     * The URL fields are nullable, so an explicit JSON null stays null and must be checked before
     * use.
     */
    @SerializedName("UrlApi") var urlApi:                 String? = ""
    @SerializedName("UrlFront") var urlFront:               String? = ""
    @SerializedName("UrlBi") var urlBi:                  String? = ""
    @SerializedName("UrlServicesCore") var urlServicesCore:        String? = ""
    @SerializedName("UrlCommunication") var urlCommunication:       String? = ""
    @SerializedName("UrlEyra") var urlEyra:                String? = ""
    @SerializedName("UrlCommunicatio1n") var urlCommunicatio1n:      String? = ""
    /**
     * Quota figures arrive as strings and must be parsed before any arithmetic.
     */
    @SerializedName("MessageLimit") var messageLimit:           String = ""
    @SerializedName("MessagesAvailable") var messagesAvailable:      String = ""
    @SerializedName("MessagesUsed") var messagesUsed:           String = ""
    @SerializedName("MessageExpirationDate") var messageExpirationDate:  String = ""
    @SerializedName("RegistrationDate") var registrationDate:       String = ""
    @SerializedName("ClientKeySchoolApp") var clientKeySchoolApp:     String = ""
    @SerializedName("UrlLogo") var urlLogo:                String? = ""
    @SerializedName("PlanSite") var planSite:               String = ""
}
