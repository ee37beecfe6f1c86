package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

public class UpdateTutorFailureResult(
    private val sheet: ProfilePersonalInformationBottomSheet,
    private val data: MessageValidationResponse
) {
    public fun show() {
        // Same effect as UpdateTutorSuccessResult: save enabled and opaque again, data.code shown in a
        // snackbar on bTutor root.
        sheet.bTutor.save.isEnabled = true
        sheet.bTutor.save.alpha = 1f
        sheet.bTutor.root.context.showSnackbar(sheet.bTutor.root, data.code)
    }
}
