/*
 * Gson model of one notification; every field except action is mapped to a JSON key, so action
 * stays empty after parsing unless the app sets it, and IsUsed defaults to false.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.notification

import com.google.gson.annotations.SerializedName

open class NotificationAdapterModel (
    @SerializedName("Id") public var id: String = "",
    @SerializedName("Title") public var title: String = "",
    @SerializedName("SubTitle") public var subTitle: String = "",
    @SerializedName("Detail") public var detail: String = "",
    @SerializedName("Date") public var date: String = "",
    public var action: String = "",
    @SerializedName("IsUsed") public var isUsed: Boolean = false,
)
