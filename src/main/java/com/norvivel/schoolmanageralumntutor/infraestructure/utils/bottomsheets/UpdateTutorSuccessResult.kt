/*
 * Makes the bTutor save button enabled and fully opaque again, then shows data.code in a snackbar
 * anchored to bTutor's root view, using the context of that view.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

public class UpdateTutorSuccessResult(
    private val sheet: ProfilePersonalInformationBottomSheet,
    private val data: MessageValidationResponse
) {

    public fun show() {
        sheet.bTutor.save.isEnabled = true
        sheet.bTutor.save.alpha = 1f
        sheet.bTutor.root.context.showSnackbar(sheet.bTutor.root, data.code)
    }
}
