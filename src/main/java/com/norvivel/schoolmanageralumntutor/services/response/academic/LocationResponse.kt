/*
 * Holds one location parsed by Gson. Latitude and longitude are kept as strings, so callers must
 * convert them before any numeric use.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class LocationResponse {
    @SerializedName("IdLocation") var idLocation:String = ""
    @SerializedName("DescriptionAddress") var descriptionAddress:String = ""
    @SerializedName("Latitude") var latitude:String = ""
    @SerializedName("Longitude") var longitude:String = ""
    @SerializedName("Reference") var reference:String = ""
}
