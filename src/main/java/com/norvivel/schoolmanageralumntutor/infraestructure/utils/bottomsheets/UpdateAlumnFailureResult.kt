package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.showSnackbar
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

public class UpdateAlumnFailureResult(
    private val sheet: ProfilePersonalInformationBottomSheet,
    private val data: MessageValidationResponse
) {
    public fun show() {
        // Same effect as UpdateAlumnSuccessResult: save enabled and opaque again, data.code shown in a
        // snackbar on bAlumn root.
        sheet.bAlumn.save.isEnabled = true
        sheet.bAlumn.save.alpha = 1f
        sheet.bAlumn.root.context.showSnackbar(sheet.bAlumn.root, data.code)
    }
}
