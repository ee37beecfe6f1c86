/*
 * Suspending extension that only calls loadPersonalInformation on the activity.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

suspend fun UpdateProfileActivity.defferedPersonal() {
    loadPersonalInformation()
}
