/*
 * Groups one user's notifications as Gson reads them from JSON.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import com.google.gson.annotations.SerializedName

/**
 * The list defaults to an empty ArrayList, so items can be appended without a null check.
 */
data class NotificationListModel(
    @SerializedName("IdUser") var idUser: String = "",
    @SerializedName("Notification") var notification: MutableList<NotificationModel> = arrayListOf()
)
