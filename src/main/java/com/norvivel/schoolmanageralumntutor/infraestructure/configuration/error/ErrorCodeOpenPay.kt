/*
 * Turns the status code of a failed card payment into a Spanish message. existCode tells whether
 * the code is one of the listed gateway codes. messageResolver returns that code's text, or the
 * generic openPayError string for anything else. Both read the same fixed map, which is keyed by
 * the code as text.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error

import android.content.Context
import com.norvivel.schoolmanageralumntutor.R

/**
 * The error codes of the OpenPay card gateway (its public API reference), which the server passes
 * through as the status code of a failed card payment, and their texts.
 */
class ErrorCodeOpenPay {
    /**
     * Keys are strings and lookups are exact, so "3001" matches but "03001" or " 3001" does not. A
     * numeric code must be turned into plain text first. The map is built per instance and is
     * read-only.
     */
    private val messages = mapOf(
        "1000" to "Ocurrió un error interno en el servidor de OpenPay.",
        "1001" to "La solicitud tiene un formato inválido o faltan datos.",
        "1002" to "La llamada no está autenticada o la autenticación es incorrecta.",
        "1003" to "La operación no se pudo completar porque algún parámetro no es correcto.",
        "1004" to "Un servicio necesario para la transacción no está disponible.",
        "1005" to "Uno de los recursos requeridos no existe.",
        "1006" to "Ya existe una transacción con el mismo número de orden.",
        "1007" to "La transferencia de fondos no fue aceptada por el banco.",
        "1008" to "Una de las cuentas requeridas está desactivada.",
        "1009" to "El cuerpo de la petición es demasiado grande.",
        "1010" to "Se está usando una llave incorrecta para esta operación.",
        "1012" to "El monto de la transacción está fuera de los límites permitidos.",
        "2001" to "La cuenta de banco ya está registrada.",
        "2002" to "La tarjeta ya está registrada.",
        "2003" to "El cliente con este identificador externo ya existe.",
        "2004" to "El dígito verificador del número de tarjeta es inválido.",
        "2005" to "La fecha de expiración de la tarjeta es anterior a la fecha actual.",
        "2006" to "El código de seguridad de la tarjeta (CVV2) no fue proporcionado.",
        "2007" to "El número de tarjeta es de prueba, solo puede usarse en Sandbox.",
        "2008" to "La tarjeta no es válida para puntos.",
        "2009" to "El código de seguridad de la tarjeta (CVV2) es inválido.",
        "2010" to "Autenticación 3D Secure fallida.",
        "2011" to "Tipo de tarjeta no soportado.",
        "3001" to "La tarjeta fue declinada por el banco.",
        "3002" to "La tarjeta ha expirado.",
        "3003" to "La tarjeta no tiene fondos suficientes.",
        "3004" to "La tarjeta ha sido identificada como una tarjeta robada.",
        "3005" to "La tarjeta ha sido rechazada por el sistema antifraude.",
        "3006" to "La operación no está permitida para este cliente o esta transacción.",
        "3008" to "La tarjeta no es soportada en transacciones en línea.",
        "3009" to "La tarjeta fue reportada como perdida.",
        "3010" to "El banco ha restringido la tarjeta.",
        "3011" to "El banco ha solicitado que la tarjeta sea retenida. Contacte al banco.",
        "3012" to "Se requiere solicitar al banco autorización para realizar este pago.",
        "4001" to "La cuenta de OpenPay no tiene fondos suficientes."
    )

    /**
     * A null code can never be a key, so existCode(null) is false. A true result means
     * messageResolver will give a specific text rather than the fallback.
     */
    fun existCode(code: String?): Boolean = messages.containsKey(code)

    /**
     * Any code missing from the map, null included, falls back to R.string.openPayError resolved
     * through the given context. For example, "3003" gives the insufficient-funds text and "9999"
     * gives the generic one.
     */
    fun messageResolver(code: String?, context: Context): String =
        messages[code] ?: context.getString(R.string.openPayError)
}
