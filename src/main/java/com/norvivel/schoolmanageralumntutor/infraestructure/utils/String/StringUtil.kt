/*
 * Masks a card number for display by starring every digit and then appending the real last four
 * characters.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.String

class StringUtil {
    fun CardFormat(card:String): String {
        val lastFourDigits = card.takeLast(4)
        var anonymousCardNumber = card
            .replace("[0-9]".toRegex(), "*")

        // Drops the last four stars so they are not shown twice. For example, "1234567812345678"
        // gives twelve stars, a space and "5678".
        anonymousCardNumber = if(anonymousCardNumber.length > 4) {
            anonymousCardNumber.take(anonymousCardNumber.length - 4)
        }else{
            anonymousCardNumber
        }

        return "${anonymousCardNumber} ${lastFourDigits}"
    }
}
