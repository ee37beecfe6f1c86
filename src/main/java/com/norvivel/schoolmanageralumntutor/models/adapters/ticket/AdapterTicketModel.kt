/*
 * Holds one ticket entry as a Gson-mappable data class, binding each property to a capitalised
 * JSON key.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.ticket

import com.google.gson.annotations.SerializedName

/**
 * Every property is var and defaults to empty text, zero or false, so an instance may start empty
 * and be filled later.
 */
data class AdapterTicketModel(
    @SerializedName("Id") var id : String = "",
    @SerializedName("Title") var title : String = "",
    @SerializedName("SubTitle") var subTitle : String = "",
    @SerializedName("NumberTicket") var numberTicket : String = "",
    @SerializedName("Date") var date: String = "",
    @SerializedName("Status") var status: String = "",
    @SerializedName("Value") var value: String = "",
    @SerializedName("Color") var color: Int = 0,
    @SerializedName("UnreadMessages") var unreadMessages : Boolean = false
)
