/*
 * Restores the sheet's save button, then shows a snackbar on the sheet's root view whose text is
 * the response's code.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

internal class UpdateTutorSnackbar1(private val sheet: ProfileAddressInformationBottomSheet, private val data: MessageValidationResponse) {

    fun show() {
        // Enabling and full opacity go together, so the button both accepts taps and looks active.
        sheet.b.save.isEnabled = true
        sheet.b.save.alpha = 1f
        sheet.b.root.context.showSnackbar(sheet.b.root, data.code)
    }
}
