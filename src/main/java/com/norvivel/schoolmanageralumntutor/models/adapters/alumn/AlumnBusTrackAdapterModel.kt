/*
 * Carries a student's id and name parts read from JSON; status has no SerializedName, so Gson maps
 * it by its own lowercase name.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

import com.google.gson.annotations.SerializedName

open class AlumnBusTrackAdapterModel(
    @SerializedName("Id") var id:String = "",
    @SerializedName("Name") var name:String = "",
    @SerializedName("LastName") var lastName:String = "",
    @SerializedName("LastMotherName") var lastMotherName:String = "",
    var status:String = "",
)
