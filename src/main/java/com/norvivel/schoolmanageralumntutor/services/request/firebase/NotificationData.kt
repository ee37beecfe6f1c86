package com.norvivel.schoolmanageralumntutor.services.request.firebase

/**
 * The data payload of PushNotificationRequest; NotificationPush reads its "title" and "message" keys.
 */
data class NotificationData(
    val title: String = "",
    val message: String = ""
)
