/*
 * Turns status codes into CookieBar notices for the user. Each of the three methods wraps the
 * Activity held in context in a new CookieBarUtil and picks a localized title by matching the
 * code. messageStatusCodeSM takes three-digit string codes, prefixes most titles with the code and
 * forwards the caller's message and description. Codes it does not list are checked against
 * ErrorCodeOpenPay. messageStatusCode handles a Ktor HttpStatusCode, and messageApp a separate set
 * of string codes; both pass only a title. The class keeps no state besides context, so the
 * methods can be called in any order.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.statusCode

import android.app.Activity
import android.content.Context
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCodeOpenPay
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.CookieBarUtil
import io.ktor.http.HttpStatusCode

/**
 * Holds only the given context, which must be an Activity because every method casts it to
 * Activity before building a CookieBarUtil.
 */
class ResolverMessage(val context: Context) {

    /**
     * statusCode is matched by exact text, so "7" or "07" do not hit the "007" branch and instead
     * fall through to the OpenPay lookup. Every parameter has a default, so a call with no
     * arguments reaches the null branch and shows the generic error title.
     */
    fun messageStatusCodeSM(
        statusCode: String?= null,
        message: String = "",
        description: String = "",
        forceMessage: Boolean = false,
        invalidMessage: String= ""
    ) {
        // The cast throws ClassCastException when context is not an Activity, for example an
        // application context, and then no notice is shown.
        val cookieBarUtil = CookieBarUtil(context as Activity)
        // invalidMessage becomes the title and a null statusCode is forwarded as an empty string,
        // e.g. (null, "m", forceMessage = true, invalidMessage = "x") shows danger("x", "", "m",
        // "").
        if (forceMessage) {
            // Shows the given message as-is, regardless of the status code
            cookieBarUtil.danger(invalidMessage, statusCode?.let { statusCode } ?: "", message, description)
        } else {
            // Each listed branch shows the code plus a localized title, then forwards statusCode,
            // message and description unchanged. error is used for 010, 012, 015, 019, 023 to 027,
            // 030, 031 and 035, success only for 999, and danger for the other listed codes.
            when (statusCode) {
                "000" -> {
                    // For example "000" with message "m" and description "d" gives danger("000 -"
                    // followed by the dataNotFound text, "000", "m", "d").
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.dataNotFound)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "001" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.nullField)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "002" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.dataMismatch)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "003" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.dataRequired)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "004" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.incorrectFormat)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "005" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.exceededLength)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "006" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.minimunLength)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "007" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.duplicatedData)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "008" -> {
                    // "008" reuses the dataNotFound title of "000", so the two codes show the same
                    // text and differ only in the code prefix.
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.dataNotFound)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "009" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.primaryKey)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "010" -> {
                    cookieBarUtil.error(
                        "$statusCode -${context.getString(R.string.errorDatabase)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "011" -> {
                    cookieBarUtil.danger(
                        "$statusCode -${context.getString(R.string.emptyDataRequest)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "012" -> {
                    cookieBarUtil.error(
                        "$statusCode -${context.getString(R.string.dateRangeError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "013" -> {
                    // From here on the template puts a space after the dash, e.g. "013 - "
                    // followed by the invalidNumber text.
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.invalidNumber)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "014" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.existingData)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "015" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.transactionError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "016" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.notEnoughData)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "017" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.parameterNoRequired)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "018" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.existingRecord)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "019" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.configurationError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "020" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.dataRecordsFull)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "021" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.overlappedHours)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "022" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.miscalculationError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "023" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.dateIntervalError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "024" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.xmlCfdiSealingError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "025" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.xmlScriptProcess)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "026" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.xmlPackProviderError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "027" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.xmlDigitalFiscalStampError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "028" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.xmlAmountsExceeded)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "029" -> {
                    cookieBarUtil.danger(
                        "$statusCode - ${context.getString(R.string.xmlAmountsNegative)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "030" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.xmlTimeElapsed)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "031" -> {
                    cookieBarUtil.error(
                        "$statusCode - ${context.getString(R.string.soapClientError)}",
                        statusCode,
                        message,
                        description
                    )
                }
                "032" -> {
                    // Plain concatenation builds the same "code - text" title shape as the
                    // templates above.
                    cookieBarUtil.danger(
                        statusCode + " - " + context.getString(R.string.codeIsExpired),
                        statusCode,
                        message,
                        description
                    )
                }
                "033" -> {
                    cookieBarUtil.danger(
                        statusCode + " - " + context.getString(R.string.timeisExpired),
                        statusCode,
                        message,
                        description
                    )
                }
                "034" -> {
                    cookieBarUtil.danger(
                        statusCode + " - " + context.getString(R.string.codeIsInUse),
                        statusCode,
                        message,
                        description
                    )
                }
                "035" -> {
                    cookieBarUtil.error(
                        statusCode + " - " + context.getString(R.string.sendFailed),
                        statusCode,
                        message,
                        description
                    )
                }
                "036" -> {
                    cookieBarUtil.danger(
                        statusCode + " - " + context.getString(R.string.notAvailable),
                        statusCode,
                        message,
                        description
                    )
                }
                "999" -> {
                    // The only success branch, and the only listed code whose title has no code
                    // prefix: just the completeSuccessfully text.
                    cookieBarUtil.success(
                        context.getString(R.string.completeSuccessfully),
                        statusCode,
                        message,
                        description
                    )
                }
                "401" -> {
                    // "401" is matched as text like every other case, so it applies only when the
                    // caller passes that code as a string.
                    cookieBarUtil.danger(
                        statusCode + " - " + context.getString(R.string.unauthorized),
                        statusCode,
                        message,
                        description
                    )
                }
                null -> {
                    // With no code at all, the generic error title is shown and the code argument
                    // is passed as an empty string, while message and description are still
                    // forwarded.
                    cookieBarUtil.error(
                        context.getString(R.string.error),
                        "",
                        message,
                        description
                    )
                }
                else -> {
                    // Unknown codes may still be OpenPay error codes
                    val codeOpenPay = ErrorCodeOpenPay()
                    // Any unlisted non-null code goes through ErrorCodeOpenPay. For a recognized
                    // code, the text from messageResolver takes the place of the caller's message,
                    // while description is still forwarded.
                    if (codeOpenPay.existCode(statusCode)) {
                        // The title keeps the code prefix: a recognized code c shows "c - "
                        // followed by the openPayError text.
                        val openPayMessage = statusCode + " - " + context.getString(R.string.openPayError)
                        cookieBarUtil.error(
                            openPayMessage,
                            statusCode,
                            codeOpenPay.messageResolver(statusCode, context),
                            description
                        )
                    } else {
                        // Codes known to neither table show the generic error title but still
                        // forward the original code, message and description.
                        cookieBarUtil.error(
                            context.getString(R.string.error),
                            statusCode,
                            message,
                            description
                        )
                    }
                }
            }
        }
    }

    /**
     * Only three HTTP statuses get their own notice, and CookieBarUtil receives only a title.
     * NotFound shows danger("404 - " plus the dataNotFound text), Conflict shows "409 - " plus the
     * conflic text, and OK shows success. Anything else, including null and other 2xx statuses
     * such as Created, shows the generic error.
     */
    fun messageStatusCode(statusCode: HttpStatusCode? = null) {
        // A fresh CookieBarUtil is built on each call, so the Activity cast is repeated here and
        // fails the same way as in messageStatusCodeSM.
        val cookieBarUtil = CookieBarUtil(context as Activity)
        when (statusCode) {
            HttpStatusCode.OK -> {
                // OK is the only status reported as success, and its title carries no 200 prefix.
                cookieBarUtil.success(context.getString(R.string.successful))
            }
            HttpStatusCode.NotFound -> {
                // Inside this branch statusCode is non-null, so value.toString() yields the
                // numeric code, 404, for the prefix.
                cookieBarUtil.danger(statusCode?.value.toString() + " - " + context.getString(R.string.dataNotFound))
            }
            HttpStatusCode.Conflict -> {
                cookieBarUtil.danger(statusCode?.value.toString() + " - " + context.getString(R.string.conflic))
            }
            // null and every unlisted status end the same way, with the generic error title and no
            // code prefix.
            null -> {
                cookieBarUtil.error(context.getString(R.string.error))
            }
            else -> {
                cookieBarUtil.error(context.getString(R.string.error))
            }
        }
    }

    /**
     * Uses its own code set, so the same string means something else than in messageStatusCodeSM.
     * For example "001" shows the filePermissionLimit text rather than nullField. Titles carry no
     * code prefix, and only the title is passed on.
     */
    fun messageApp(statusCode: String?= null){
        val cookieBarUtil = CookieBarUtil(context as Activity)
            // Matching is exact on the string, and a null statusCode matches no branch and reaches
            // else.
            when (statusCode) {
                "001" -> {
                    cookieBarUtil.danger(context.getString(R.string.filePermissionLimit))
                }
                "002" -> {
                    cookieBarUtil.danger(context.getString(R.string.filePermission))
                }
                "003" -> {
                    cookieBarUtil.danger(context.getString(R.string.outRange))
                }
                "004" -> {
                    cookieBarUtil.danger(context.getString(R.string.alreadyCard))
                }
                "005" -> {
                    cookieBarUtil.danger(context.getString(R.string.usernamePasswordIncorrect))
                }
                "006" -> {
                    cookieBarUtil.danger(context.getString(R.string.gpsNetWorkDisabled))
                }
                "007" -> {
                    cookieBarUtil.danger(context.getString(R.string.networkDisabled))
                }
                "008" -> {
                    cookieBarUtil.danger(context.getString(R.string.gpsDisable))
                }
                "009" -> {
                    // "009" is the only success case here; every other listed code is a danger
                    // notice except "013", which uses error.
                    cookieBarUtil.success(context.getString(R.string.couponApplicated))
                }
                "010" -> {
                    cookieBarUtil.danger(context.getString(R.string.couponNotApplicated))
                }
                "011" -> {
                    cookieBarUtil.danger(context.getString(R.string.dataInvoiceRequired))
                }
                "012" -> {
                    cookieBarUtil.danger(context.getString(R.string.dataNull))
                }
                "013" -> {
                    cookieBarUtil.error(context.getString(R.string.invalidMail))
                }
                "500" -> {
                    cookieBarUtil.danger(context.getString(R.string.refreshScreen))
                }
                "061" ->{
                    cookieBarUtil.danger(context.getString(R.string.inactiveUser))
                }
                else ->{
                    // Any unlisted code, such as "014", lands here and shows the generic error
                    // title.
                    cookieBarUtil.error(context.getString(R.string.error))
                }
            }

    }

}
