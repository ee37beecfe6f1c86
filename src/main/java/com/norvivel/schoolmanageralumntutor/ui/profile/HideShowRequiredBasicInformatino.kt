/*
 * Shows or hides the basic information section's required marker from the flag.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.view.View

suspend fun UpdateProfileActivity.hideShowRequiredBasicInformatino(show: Boolean) {
    // False sets GONE, which also removes the marker from layout.
    if (show)
        binding.basicInformationLayout.required.visibility = View.VISIBLE
    else
        binding.basicInformationLayout.required.visibility = View.GONE
}
