package com.norvivel.schoolmanageralumntutor.infraestructure

import java.util.Locale

/**
 *  Easily create a reusable capitalized
 */
fun String.capitalized(): String {
    var result = this
    // Guard needed because this[0] throws on an empty string, which is returned unchanged.
    if (this.isNotEmpty()) {
        // Titlecase in the default locale, not uppercase; e.g. "hola" becomes "Hola".
        result = (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault())
        else this[0].toString()) + this.substring(1)
    }
    return result
}
