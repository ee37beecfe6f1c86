/*
 * Holds card details, holder name, public key, amount and currency for a card token request, each
 * mapped by Gson to the capitalised JSON key in its SerializedName.
 */
package com.norvivel.schoolmanageralumntutor.models.Kushki

import com.google.gson.annotations.SerializedName

    /**
     * Every string defaults to empty and isSandbox defaults to true, so an instance built without
     * arguments has isSandbox true until it is set.
     */
    data class KushkiCardTokenModel(
        @SerializedName("Id") var id: String = "",
        @SerializedName("Name") var name: String = "",
        @SerializedName("CardNumber") var cardNumber: String = "",
        @SerializedName("Month") var month: String = "",
        @SerializedName("Year") var year: String = "",
        @SerializedName("CVV") var cvv: String = "",
        @SerializedName("PublicKey") var publicKey: String = "",
        @SerializedName("TotalAmount") var totalAmount: String = "",
        @SerializedName("Currency") var currency: String = "",
        @SerializedName("IsSandbox") var isSandbox: Boolean = true
    )
