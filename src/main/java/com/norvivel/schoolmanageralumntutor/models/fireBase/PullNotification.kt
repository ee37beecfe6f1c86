/*
 * Runs as a foreground service whose background thread logs the "SMJSONEXTRA" value from the
 * "sistemexicopush" preferences every two seconds. onStartCommand starts that thread when none is
 * alive, then registers a low-importance channel and promotes the service to the foreground with a
 * notification. onDestroy interrupts the thread, which ends its loop.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder
import android.util.Log

class PullNotification : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    private  lateinit var preferences : SharedPreferences

    private var pullThread : Thread? = null

    /**
     * Returns an empty string when the key is absent or empty, or when reading the private
     * preferences file throws.
     */
    fun getPreference(key:String = ""  ): String {

        var name =""
        try {
            var perf = "sistemexicopush"
            preferences = getSharedPreferences(perf,Context.MODE_PRIVATE)
            name = preferences.getString(key, "")!!

            if (name == null ||name.isEmpty()){
                return ""
            }

        }catch (ex : Exception){

        }



        return name
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

          // Only one thread runs at a time. The loop ends when the thread is interrupted in
          // onDestroy.
          if (pullThread?.isAlive != true) {
          pullThread = Thread {
            while (!Thread.currentThread().isInterrupted){
                Log.e("Service","Service is running..."+getPreference("SMJSONEXTRA"))
                try {
                    Thread.sleep(2000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // An interrupt during sleep clears the interrupted flag, so setting it again
                    // is what lets the while condition stop the loop.
                    Thread.currentThread().interrupt()
                }
            }
        }
          pullThread?.start()
          }



        val NOTIFICATION_CHANNEL_ID = "Foreground Service ID"
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_ID,
            NotificationManager.IMPORTANCE_LOW
        )
        val notificationService = getSystemService(
            NotificationManager::class.java
        )
        notificationService.createNotificationChannel(notificationChannel)
        val notifyBuilder = Notification.Builder(
            this, NOTIFICATION_CHANNEL_ID
        )
            .setContentText("Service is running")
            .setContentTitle("Service enabled")
            .setSmallIcon(android.R.drawable.alert_dark_frame)
            .setAutoCancel(true)
        val notification = notifyBuilder.build()
        // Notification id 1001 identifies this service's foreground notification.
        startForeground(1001, notification)
        // The default result requests a sticky restart on current targets, so the system may
        // recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId)

    }

    override fun onDestroy() {
        pullThread?.interrupt()
        // Cleared so that a later start creates a new thread.
        pullThread = null
        super.onDestroy()
    }


}
