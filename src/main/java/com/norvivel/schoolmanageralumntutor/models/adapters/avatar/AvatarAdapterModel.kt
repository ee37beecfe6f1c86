/*
 * Holds one avatar record that Gson fills from JSON, each property bound to the capitalised key in
 * its @SerializedName, so renaming a Kotlin property leaves the JSON mapping unchanged.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.avatar

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default of an empty string, false or zero.
 */
data class AvatarAdapterModel(
    @SerializedName("Id") var id : String = "",
    @SerializedName("Avatar") var avatar : String = "",
    @SerializedName("Title") var title : String = "",
    @SerializedName("Description") var description : String = "",
    @SerializedName("TimeZone") var timeZone: String = "",
    @SerializedName("Active") var active : Boolean = false,
    @SerializedName("Divisa") var divisa: String = "",
    @SerializedName("DivisaValue") var divisaValue: Float = 0F,
    @SerializedName("IsForeing") var isForeing : Boolean = false,
    @SerializedName("BorderDefalt") var borderDefalt : Boolean = false
)
