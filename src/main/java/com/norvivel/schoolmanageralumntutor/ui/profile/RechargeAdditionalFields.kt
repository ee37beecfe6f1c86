package com.norvivel.schoolmanageralumntutor.ui.profile

/**
 * Reloads through getAdditionalFields, the same call defferedFields makes.
 */
suspend fun UpdateProfileActivity.rechargeAdditionalFields() {
    getAdditionalFields()
}
