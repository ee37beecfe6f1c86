/*
 * Decides whether the alumn still has additional fields to fill in and then reloads the profile
 * options. It re-reads the loosely typed records as additional field values, sets additionalAlumn
 * from them and calls loadOptions. A non-successful code changes nothing.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldValueResponse

fun ProfileActivity.applyAdditionalFields(responseData: BaseResponse) {
    if (responseData.code == ErrorCode.Successfull) {
        // Records come back untyped, so they are serialized to JSON and parsed again into a typed
        // array.
        val responses = util.gson.fromJson(
            util.gson.toJson(responseData.records),
            Array<AdditionalFieldValueResponse>::class.java
        )
        // Any empty field that is required, visible and editable marks the alumn as pending
        var validate = true
        for (response in responses) {
            if (response.value == "" &&
                response.additionalField.isRequired && !response.additionalField.hidden && response.additionalField.isEditable
            ) {
                validate = false
            }
        }
        this.additionalAlumn = !validate
        // This runs after the flag is set, so the options are built from the new pending state.
        loadOptions()
    }
}
