/*
 * Compact institute summary with id, name, login code, logo URL, plan, status and a premium flag.
 */
package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 */
data class InstituteCodeResponse (
    @SerializedName("Id") var id:         String   = "",
    @SerializedName("Name") var name:       String  = "",
    @SerializedName("LoginCode") var loginCode:  String    = "",
    @SerializedName("UrlLogo") var urlLogo:    String   = "",
    @SerializedName("PlanSite") var planSite:   String    = "",
    @SerializedName("Status") var status:     String   = "",
    @SerializedName("IsPremium") var isPremium:  Boolean    = false
)
