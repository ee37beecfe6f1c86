package com.norvivel.schoolmanageralumntutor.ui.profile

/**
 * Same call as rechargeAdditionalLambda$1; both load the additional fields.
 */
suspend fun UpdateProfileActivity.`defferedFieldsLambda$1`() {
    getAdditionalFields()
}
