/*
 * Makes the bAlumn save button enabled and fully opaque again, then shows data.code in a snackbar
 * anchored to bAlumn's root view, using the context of that view.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

public class UpdateAlumnSuccessResult(
    private val sheet: ProfilePersonalInformationBottomSheet,
    private val data: MessageValidationResponse
) {
    public fun show() {
        sheet.bAlumn.save.isEnabled = true
        sheet.bAlumn.save.alpha = 1f
        sheet.bAlumn.root.context.showSnackbar(sheet.bAlumn.root, data.code)
    }
}
