package com.norvivel.schoolmanageralumntutor.models.fireBase

/**
 * Notification starts as an empty mutable list and is never null, so items can be appended
 * directly.
 */
data class NotificationListModel(
    var IdUser: String = "",
    var Notification: MutableList<NotificationModel> = arrayListOf()
)
