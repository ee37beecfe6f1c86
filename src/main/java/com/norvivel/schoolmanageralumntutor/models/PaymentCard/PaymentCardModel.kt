/*
 * Describes a saved payment card with its address and owner id for Gson, repeating
 * AddressCardModel's address fields and JSON keys as its own constructor properties instead of
 * extending that class.
 */
package com.norvivel.schoolmanageralumntutor.models.PaymentCard

import com.google.gson.annotations.SerializedName

/**
 * The defaults leave every string empty, isDefault false and isDebit true, so a card built without
 * arguments counts as debit and not as the default card.
 */
class PaymentCardModel(
    @SerializedName("Id") var id :String="",
    @SerializedName("Name") var name : String ="",
    @SerializedName("CardNumber") var cardNumber: String = "",
    @SerializedName("Month") var month: String = "",
    @SerializedName("Year") var year: String = "",
    @SerializedName("IsDefault") var isDefault: Boolean = false,
    @SerializedName("IdAddress") var idAddress: String  = "",
    @SerializedName("City") var city: String  = "",
    @SerializedName("State") var state: String  = "",
    @SerializedName("Country") var country: String  = "",
    @SerializedName("PostalCode") var postalCode: String  = "",
    @SerializedName("Street") var street: String  = "",
    @SerializedName("StreetCrosses") var streetCrosses: String  = "",
    @SerializedName("IntNumber") var intNumber: String  = "",
    @SerializedName("OutNumber") var outNumber: String  = "",
    @SerializedName("IsDebit") var isDebit: Boolean = true,
    @SerializedName("IdUser") var idUser: String = ""

)
