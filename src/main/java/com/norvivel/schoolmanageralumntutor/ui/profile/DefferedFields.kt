package com.norvivel.schoolmanageralumntutor.ui.profile

/**
 * Same call as rechargeAdditionalFields; both load the additional fields.
 */
suspend fun UpdateProfileActivity.defferedFields() {
    getAdditionalFields()
}
