/*
 * Private suspending extension on UpdateProfileActivity that only calls loadPersonalInformation.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

private suspend fun UpdateProfileActivity.loadRechargeData() {
    loadPersonalInformation()
}
