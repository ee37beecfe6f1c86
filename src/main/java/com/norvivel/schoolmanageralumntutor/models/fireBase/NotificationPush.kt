/*
 * Turns each Firebase Cloud Messaging data message into a system notification that opens
 * NavigationActivity. The "message" data field is parsed as NotificationModel JSON and stamped
 * with the current time. It is then stored under the signed-in user's entry in the
 * "SMNOTIFICATION" preference, a JSON array of NotificationListModel, before its action and newly
 * assigned id are put on the launch intent. The notification is posted on a high-importance
 * channel that is registered again before every post. Its random id doubles as the PendingIntent
 * request code. A separate save method writes a string to logApp.xml in the public Downloads
 * directory.
 */
package com.norvivel.schoolmanageralumntutor.models.fireBase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Preference.SharetdPreferenceUtil
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.UUID
import kotlin.random.Random

/**
 * Top-level constants, so channel registration and NotificationCompat.Builder refer to the same
 * channel id.
 */
const val channelId = "notification_channel"
const val channelName = "com.norvivel.schoolmanageralumntutor"
class NotificationPush : FirebaseMessagingService() {
    private var gson: Gson = Gson()
    private val dateTimeUtil  = DateTimeUtil()
    /**
     * Holds the latest registration token, kept only in this service instance's memory.
     */
    var token : String = ""

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        token = newToken
    }

    lateinit var reciver : BroadcastNotification

    override  fun onMessageReceived(messages: RemoteMessage) {
        super.onMessageReceived(messages)
        try {

            // A missing key gives the text "null", not an empty string, because toString is called
            // on a nullable value.
            val title =messages.data["title"].toString()
            val message =messages.data["message"].toString()

            var intent = Intent(this, NavigationActivity::class.java)


            var notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // This value is both the notification id and the request code, so separate messages
            // normally stack instead of replacing each other.
            var notificationID = Random.nextInt()

            // Registering a channel whose id already exists does not create a second channel.
            createNotificationChannel(notificationManager)

            // If NavigationActivity is already in the task, the activities above it are closed and
            // it receives this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The message carries the notification as NotificationModel JSON: it is kept in the
            // user's list and its action and id travel to NavigationActivity.notificationAction.
            val notificationData = getDataNotification(message)
            // saveNotification assigns a fresh UUID to notificationData, so the extras below must
            // be read after this call; read earlier, they would carry whatever id the parsed JSON
            // held.
            saveNotification(notificationData)
            intent.putExtra("SMACTIONNOTIFICATION", notificationData.action)
            intent.putExtra("SMACTIONNOTIFICATIONUUID", notificationData.id)

            var bundle = Bundle()
            bundle.putString("SMJSONEXTRA", "")
            bundle.putString(NotificationCompat.EXTRA_BIG_TEXT, "")


            // Each message uses its own request code, so each notification keeps its own extras.
            // FLAG_IMMUTABLE or FLAG_MUTABLE is required when targeting Android
            // 12 and later.
            var pendingIntent : PendingIntent = PendingIntent.getActivity(this, notificationID, intent,PendingIntent.FLAG_IMMUTABLE)
            // The raw JSON goes in as content info, which PullNotificationListene reads back from
            // EXTRA_INFO_TEXT and parses again, while the parsed message is what the user sees.
            var notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(notificationData.message)
                .setContentInfo(message)
                .addExtras(bundle)
                .setSmallIcon(com.norvivel.schoolmanageralumntutor.R.drawable.logo_sm)
                .setColorized(true)
                .setColor(getColor(com.norvivel.schoolmanageralumntutor.R.color.primaryColor))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
                .build()

            notificationManager.notify(notificationID, notification)

        }catch (ex : Exception){

        }
    }

   /**
    * Registers the channel named by channelId with high importance and lights; channelName is the
    * label shown in system settings.
    */
   private fun createNotificationChannel(notificationManager :NotificationManager  ) {

            var channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.description = "My channel description"
            channel.enableLights(true)
            channel.lightColor = Color.GREEN

            notificationManager.createNotificationChannel(channel)


    }


    // Appends the notification to the current user's list stored in preferences
    private fun saveNotification(notification : NotificationModel) : Boolean{
        try {
            var util  = SharetdPreferenceUtil(this)
            var listNotification : MutableList<NotificationModel>  = ArrayList()
            // Each stored notification gets a new UUID that replaces any id from the message, and
            // the caller's object is changed in place.
            val key = UUID.randomUUID().toString()
            notification.id = key

            var dataNotification = util.getPreference("SMNOTIFICATION")
            var idUser =util.getPreference("SMUSERID")
            // Without a stored user id nothing is saved and false is returned, although the
            // notification has already received its id.
            if (idUser == null || idUser.equals("") || idUser.isEmpty())
                return false

            // With no stored data, the preference becomes a one-element array holding this user's
            // single-item list.
            if (dataNotification.equals("")){
                listNotification.add(notification)
                var lists: MutableList<NotificationListModel>  = ArrayList()
                lists.add(NotificationListModel(idUser, listNotification))
                val json=gson.toJson(lists)
                util.addPreference("SMNOTIFICATION", json)
                return true
            }
            if (!dataNotification.equals("")){
                // A parse failure here is caught below and returns false, leaving the stored text
                // unchanged.
                var models = gson.fromJson(dataNotification, Array<NotificationListModel>::class.java).toMutableList()

                if (models!!.isNotEmpty()){

                    var ls = models.find { it.idUser == idUser }

                    // When the user already has an entry, the notification is appended to it and
                    // the whole array is written back; otherwise a new entry is added below.
                    if (ls != null){
                        models.forEach {
                            if (it.idUser == idUser){
                                it.notification.add(notification)
                            }

                        }
                        var json = gson.toJson(models)
                        util.addPreference("SMNOTIFICATION", json)
                        return true
                    }

                }

                // This user has no entry yet, so one is added alongside the entries of other
                // users.
                listNotification.add(notification)
                models.add(NotificationListModel(idUser, listNotification))
                var json = gson.toJson(models)
                util.addPreference("SMNOTIFICATION", json)
                return true
            }

        }catch (e:Exception){
            return false

        }

        return false

    }

    /*******Data Notification*******/
    private fun getDataNotification(message : String) = try {
        var r = gson.fromJson(message, NotificationModel::class.java)
        r.date = dateTimeUtil.getTimeDate()
        r.dateTime= dateTimeUtil.getDateTimeStrLocalDateTime(LocalDateTime.now())
        (
             r
            )


    } catch (ex : Exception) {
        NotificationModel()
    }
    /******* End Data Notification *******/


        fun save(xmlStr: String) {
            try {
                val root = File(
                    Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS),
                    "logApp.xml"
                )

                if (!isExternalStorageWritable())
                    return

                FileOutputStream(root).use {
                        it -> it.write(xmlStr.toByteArray())
                }


            } catch (E: Exception) {
                Log.d("Error", E.message.toString())
            }

        }

        fun isExternalStorageWritable(): Boolean {
            // MEDIA_MOUNTED means mounted with read and write access; read-only media reports a
            // different state.
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

}
