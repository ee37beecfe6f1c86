/*
 * Holds one notification as Gson reads it: text, action, id, a used flag, and the time stored
 * twice.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * date is parsed by Gson's date rules, while dateTime stays raw text. If "Date" is absent, date
 * keeps the moment the object was constructed.
 */
data class NotificationModel(
    @SerializedName("Category") var category: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Message") var message: String = "",
    @SerializedName("SubMessage") var subMessage: String = "",
    @SerializedName("Action") var action: String = "",
    @SerializedName("Id") var id: String = "",
    @SerializedName("Date") var date: Date = Date(),
    @SerializedName("DateTime") var dateTime: String = "",
    @SerializedName("IsUsed") var isUsed: Boolean = false
)
