/*
 * Holds card payment data for Gson serialization, mostly under the annotated PascalCase keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.openpay

import com.google.gson.annotations.SerializedName

/**
 * CVV2 and MSI have no annotation, so Gson uses their property names as the keys; numeric fields
 * default to zero, the rest to empty strings or false.
 */
data class OpenPayCardRequest(
    @SerializedName("HolderName") var holderName:String = "",
    @SerializedName("CardNumber") var cardNumber:String = "",
    var CVV2:String = "",
    @SerializedName("ExpirationMonth") var expirationMonth: String = "",
    @SerializedName("ExpirationYear") var expirationYear: String = "",
    @SerializedName("Amount") var amount:Float = 0f,
    @SerializedName("Description") var description:String = "",
    @SerializedName("Use3d") var use3d:Boolean = false,
    var MSI:Int = 0,
    @SerializedName("TotalComission") var totalComission:Float = 0f,
    @SerializedName("CodeClient") var codeClient:String = ""
)
