/*
 * Describes one campus with its currency and time zone as Gson reads them; missing keys leave text
 * empty and divisaValue at 0f.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class CampuItemResponse {
    @SerializedName("DivisaValue") var divisaValue: Float = 0f
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("TimeZone") var timeZone: String = ""
    @SerializedName("Divisa") var divisa: String = ""
}
