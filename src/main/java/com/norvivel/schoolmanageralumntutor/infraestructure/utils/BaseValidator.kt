package com.norvivel.schoolmanageralumntutor.infraestructure.utils

import android.util.Patterns

/** Format checks of the profile forms (CustomizeItem). An empty text is not valid. */
class BaseValidator {
    fun isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    /**
     * The Mexican CURP: four letters, birth date YYMMDD, sex H or M, two-letter state code, three
     * consonants, a homonymy character and a check digit.
     */
    fun isValidCurp(text: String): Boolean = CURP.matches(text.trim().uppercase())

    private companion object {
        val CURP = Regex(
            "[A-Z][AEIOUX][A-Z]{2}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])[HM]" +
                "(AS|BC|BS|CC|CL|CM|CS|CH|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)" +
                "[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d]\\d"
        )
    }
}
