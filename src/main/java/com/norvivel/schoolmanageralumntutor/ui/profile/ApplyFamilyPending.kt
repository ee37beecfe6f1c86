/*
 * Applies a successful family-pending result to the profile screen by collecting pending alumn ids
 * and setting the flag before the options are reloaded.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyPendingResponse

suspend fun ProfileActivity.applyFamilyPending(responseData: BaseResponse) {
    if(responseData.code == ErrorCode.Successfull) {
        // The records are serialized back to JSON so that gson can map them into typed responses.
        val responses = util.gson.fromJson(util.gson.toJson(responseData.records),
            Array<FamilyPendingResponse>::class.java)
        var isOk = false
        responses.forEach { response ->
            if (response.listIdAlumn.isNotEmpty()){
                response.listIdAlumn.forEach {
                    familyPendingAlumns.add(it)
                }
                isOk = true
            }
        }
        // This is true only when at least one response listed an alumn id.
        isFamilyPending = isOk
        loadOptions()
    }
}
