/*
 * Shows or hides the address section's required marker.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.view.View

suspend fun UpdateProfileActivity.hideShowRequiredAddress(show: Boolean) {
    // Hiding uses GONE, so the marker takes no layout space.
    if (show)
        binding.addressLayout.required.visibility = View.VISIBLE
    else
        binding.addressLayout.required.visibility = View.GONE
}
