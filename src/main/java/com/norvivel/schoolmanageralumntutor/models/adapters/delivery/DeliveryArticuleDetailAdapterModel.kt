/*
 * Holds one dated quantity entry that Gson maps from the Id, Date and Quantity keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.delivery

import com.google.gson.annotations.SerializedName

/**
 * Date stays a raw String and is never parsed here.
 */
data class DeliveryArticuleDetailAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Date") var date: String = "",
    @SerializedName("Quantity") var quantity : Int = 0
)
