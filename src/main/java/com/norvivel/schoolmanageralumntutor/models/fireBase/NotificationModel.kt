package com.norvivel.schoolmanageralumntutor.models.fireBase

import java.util.Date

/**
 * Date defaults to construction time, but DateTime defaults to an empty string and is not derived
 * from it.
 */
data class NotificationModel(
    var Category: String = "",
    var Title: String = "",
    var Message: String = "",
    var SubMessage: String = "",
    var Action: String = "",
    var Id: String = "",
    var Date: Date = Date(),
    var DateTime: String = "",
    var IsUsed: Boolean = false
)
