package com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod

import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel

data class PaymentMethodAdapterModel(
    var Id:String="",
    var Name:String="",
    var Gateway:String="",
    var Card:String="",
    var Date:String="",
    var isDefault:Boolean=false,
    var Value:PaymentCardModel=PaymentCardModel()
)
{
    // Masks every digit except the last four, which are appended after a space
    val cardFormat: String
        get() {
            val cardNumberClean = Card

            val lastDigits = cardNumberClean.takeLast(4)
            // Non-digit characters are kept as they are. coerceAtLeast(0) stops take() from
            // throwing when Card is shorter than four characters.
            val firstDigits = cardNumberClean
                .replace("[0-9]".toRegex(), "*").take((cardNumberClean.replace("[0-9]".toRegex(), "*").length-4).coerceAtLeast(0))

            // "1234567812345678" becomes "************ 5678"; an empty Card yields " ".
            return "$firstDigits $lastDigits"
        }
}
