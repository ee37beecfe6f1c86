/*
 * Holds one payment service record with its gateway, description and in-use flag, mapped by Gson
 * from capitalized JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod

import com.google.gson.annotations.SerializedName

data class PaymentServiceAdapterModel(
    @SerializedName("Id") var id:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("Gateway") var gateway:String="",
    @SerializedName("Description") var description:String="",
    @SerializedName("InUse") var inUse:Boolean=false
)
