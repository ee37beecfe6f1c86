/*
 * Locks or unlocks the profile photo controls from the institution configuration reply. When the
 * first record's value is true, the camera and avatar are disabled and the take-picture card is
 * hidden.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.view.View
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.configuration.ConfigurationInstitutionResponse

fun ProfileActivity.applyConfigurationInstitution(responseData: BaseResponse) {
    if (responseData.code == ErrorCode.Successfull) {
        val responses = util.gson.fromJson(
            util.gson.toJson(responseData.records),
            Array<ConfigurationInstitutionResponse>::class.java
        )

        // With no records the value falls back to false, so the photo controls stay usable.
        val value = if (responses.isNotEmpty()) responses[0].value else false

        binding.apply {
            imgCamera.isEnabled = !value
            imgAvatar.isEnabled = !value
            // For example, a value of true gives isEnabled false on both images and GONE on the
            // card.
            crdTakePicture.visibility = if (value) View.GONE else View.VISIBLE
        }
    }
}
