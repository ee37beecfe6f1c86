/*
 * Bridges the app and Firebase Cloud Messaging. Callers either take the raw token Task or let
 * createToke fetch the token asynchronously, subscribe to it, and log it. Firebase itself calls
 * onNewToken when the token changes, and that path only logs the value.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseInstanceIdService : FirebaseMessagingService() {

    /**
     * Returns the pending Task without waiting, so the caller must attach its own listener to read
     * the token.
     */
    fun getToken(): Task<String> {
        return FirebaseMessaging.getInstance().token
    }

    fun createToke() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("Token", "Fetching FCM registration token failed", task.exception)
                    // On failure, the warning is logged and the listener exits before touching
                    // task.result.
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                FirebaseMessaging.getInstance().subscribeToTopic(token)
                Log.d("getToken", token)
            }
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Keep the super call first, then pass the token on. sendRegistrationToServer currently
        // only writes it to the log.
        sendRegistrationToServer(token)
    }


    private fun sendRegistrationToServer(token: String) {
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer($token)")
    }

}
