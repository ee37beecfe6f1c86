/*
 * Pairs notification data with a recipient string; both are required and non-null.
 */
package com.norvivel.schoolmanageralumntutor.services.request.firebase

data class PushNotificationRequest(
    val data: NotificationData,
    val to: String
)
