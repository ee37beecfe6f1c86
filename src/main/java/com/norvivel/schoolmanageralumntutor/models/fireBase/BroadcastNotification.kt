/*
 * Defines a broadcast receiver whose onReceive takes no action on any intent it is given.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastNotification : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

    }
}
