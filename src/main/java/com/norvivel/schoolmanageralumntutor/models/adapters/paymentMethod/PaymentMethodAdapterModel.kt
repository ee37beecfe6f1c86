/*
 * Carries one saved payment method mapped by Gson from capitalized JSON keys; isDefault has no
 * SerializedName, so Gson matches it by its own field name, and cardFormat rebuilds its masked
 * string from card on every read.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel

data class PaymentMethodAdapterModel(
    @SerializedName("Id") var id:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("Gateway") var gateway:String="",
    @SerializedName("Card") var card:String="",
    @SerializedName("Date") var date:String="",
    var isDefault:Boolean=false,
    @SerializedName("Value") var value:PaymentCardModel=PaymentCardModel()
)
{
    // Masks every digit except the last four, which are appended after a space
    val cardFormat: String
        get() {
            val cardNumberClean = card

            val lastDigits = cardNumberClean.takeLast(4)
            // For a 16-digit card this gives 12 asterisks; non-digit characters stay unmasked, and
            // a card under four characters gives an empty prefix, so the result starts with a
            // space.
            val firstDigits = cardNumberClean
                .replace("[0-9]".toRegex(), "*").take((cardNumberClean.replace("[0-9]".toRegex(), "*").length-4).coerceAtLeast(0))

            return "$firstDigits $lastDigits"
        }
}
