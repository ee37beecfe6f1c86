/*
 * Gson maps a student entry linked to a vehicle: the name fields plus a file URL, each defaulting
 * to an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.vehicle

import com.google.gson.annotations.SerializedName

class AlumnVehicleResponse {
    @SerializedName("Name") var name = ""
    @SerializedName("LastName") var lastName = ""
    @SerializedName("MotherLastName") var motherLastName = ""
    @SerializedName("UrlFile") var urlFile = ""
}
