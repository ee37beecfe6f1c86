/*
 * Holds a notification's title and body, both empty by default.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

data class NotificationModel2(
var title : String = "",
var body : String ="",
)
