/*
 * Holds a card's billing address as strings mapped by Gson to capitalised JSON keys, each
 * defaulting to empty; the class is open so other models can extend it.
 */
package com.norvivel.schoolmanageralumntutor.models.PaymentCard

import com.google.gson.annotations.SerializedName

open class AddressCardModel {
    @SerializedName("IdAddress") var idAddress: String  = ""
    @SerializedName("City") var city: String  = ""
    @SerializedName("State") var state: String  = ""
    @SerializedName("Country") var country: String  = ""
    @SerializedName("PostalCode") var postalCode: String  = ""
    @SerializedName("Street") var street: String  = ""
    @SerializedName("StreetCrosses") var streetCrosses: String  = ""
    @SerializedName("IntNumber") var intNumber: String  = ""
    @SerializedName("OutNumber") var outNumber: String  = ""
}
