package com.norvivel.schoolmanageralumntutor.ui.profile

/**
 * Reloads through getAdditionalFields, the same call defferedFieldsLambda$1 makes.
 */
suspend fun UpdateProfileActivity.`rechargeAdditionalLambda$1`() {
    getAdditionalFields()
}
