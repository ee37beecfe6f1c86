/*
 * Carries a student's name parts and a file URL as one entry in a vehicle's student list, read by
 * Gson from matching JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.vehicle

import com.google.gson.annotations.SerializedName

class AlumnVehicleAdapterModel (
    @SerializedName("Name") var name: String = "" ,
    @SerializedName("LastName") var lastName: String = "" ,
    @SerializedName("MotherLastName") var motherLastName: String = "" ,
    @SerializedName("UrlFile") var urlFile: String = ""
)
