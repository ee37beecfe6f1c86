/*
 * Holds a campus's coordinates as Gson reads them, with latitude and longitude kept as text, not
 * numbers.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class CampusLocationResponse {
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("Latitude") var latitude: String = ""
    @SerializedName("Longitude") var longitude: String = ""
}
