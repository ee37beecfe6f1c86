/*
 * Runs a foreground service that, every 10 seconds, takes a high-accuracy location fix, measures
 * its distance in meters to a delivery point saved in preferences, and reports that distance to
 * the server while the delivery is still active. The companion's startService starts it, and
 * onStartCommand shows the notification and posts the repeating runnable on the main-thread
 * handler. Each tick flows from validCHeckRange to findDelivery and then to updateDistance, or
 * else to stopService. The handler, the runnable and serviceScope are shared across ticks, and
 * onDestroy tears down the first and last.
 */
package com.norvivel.schoolmanageralumntutor.models.requestDelivery

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.location.LocationUtil
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.FindDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.UpdateDeliveryDistanceRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery.DeliveryAlunmResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestDeliveryForegrountService : Service() {
    private var hasPermissionValid: Boolean = false
    /**
     * Guards makeForegrount so a second startService call only returns, instead of posting the
     * runnable again and running two loops; onDestroy resets it.
     */
    private var isStarted: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself, so after the first post it runs every 10000 ms until onDestroy removes it.
     * Each tick issues a fresh location request whether or not the previous one has finished.
     */
    private val runnableDeliveryCode = object : Runnable {
        override fun run() {
            // validate location of delivery
            validCHeckRange()
            // repeat after 10 seg
            handler.postDelayed(this, 10000)
        }
    }
    private lateinit var notificationManager: NotificationManager
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * SupervisorJob keeps one failed network coroutine from cancelling the others. Once onDestroy
     * cancels the scope, a launch from a late location callback starts already cancelled, so no
     * request is sent.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Must be set here, because makeForegrount uses it and the system calls onCreate before
        // onStartCommand.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Removing the callbacks stops new ticks, and cancelling the scope stops requests already in
     * flight.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnableDeliveryCode)
        serviceScope.cancel()
        this.isStarted = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!this.isStarted) {
            makeForegrount()
            this.isStarted = true
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // tracking resumes only on a new startService call.
        return START_NOT_STICKY
    }

    /**
     * Creating a channel with an existing ID does not add a second channel. startForeground must
     * follow the startForegroundService call quickly.
     */
    private fun makeForegrount() {
        val getChanelName: String = "foregrount service chanel"
        val chanel: NotificationChannel = NotificationChannel(
            RequestDeliveryForegrountService.chanelID, getChanelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(chanel)
        val notification: Notification = NotificationCompat.Builder(this, RequestDeliveryForegrountService.chanelID)
            .setSmallIcon(R.drawable.logo_sm)
            .setContentTitle(getString(R.string.deliveryService))
            .setContentText(getString(R.string.requestDelivery))
            .build()
        // This runs on the main thread, so the posted tick is queued and runs only after
        // startForeground below has returned.
        handler.post(runnableDeliveryCode) // start location
        startForeground(ongoing_notification_id, notification)
    }

    /**
     * Preferences are reread on every tick, so a new delivery ID or destination saved elsewhere is
     * picked up on the next run. The early return happens only when both fine and coarse
     * permission are denied; either one alone lets the request go ahead.
     */
    private fun validCHeckRange() {
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        val utilities: Utilities = Utilities(this)
        val deliveryRequestId: String? = utilities.preferences?.getPreference("SMREQUESDELIVERYID")
        val latitude: String? = utilities.preferences?.getPreference("SMREQUESDELIVERYLATITUDE")
        val longitude: String? = utilities.preferences?.getPreference("SMREQUESDELIVERYLOCATION")
        if (
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
        }
        // The custom token never reports cancellation, so the request runs until it gets a fix or
        // fails.
        fusedLocationProviderClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(p0: OnTokenCanceledListener): CancellationToken = CancellationTokenSource().token
                override fun isCancellationRequested(): Boolean {
                    return false
                }
            }
        ).addOnSuccessListener {location: Location? ->
            if (location != null) {
                val locationUtil: LocationUtil = LocationUtil(this)
                val point1: LatLng = LatLng(location!!.latitude, location!!.longitude)
                if (latitude?.isNotEmpty() == true && longitude?.isNotEmpty() == true) {
                    val point2: LatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
                    val distance: Double = locationUtil.GetDistanceInMeter(point1, point2)
                    // With an ID, the distance is saved (for example 1523.4 is stored as "1523.4")
                    // before the server is asked whether the delivery is still active. Without an
                    // ID, the service stops itself, which runs onDestroy.
                    if (deliveryRequestId != null) {
                        val requestDistamce: UpdateDeliveryDistanceRequest = UpdateDeliveryDistanceRequest()
                        requestDistamce.id = deliveryRequestId
                        requestDistamce.distance = distance
                        utilities.preferences?.addPreference("SMREQUESDELIVERYDISTANCE", distance.toString())
                        val request: FindDeliveryRequest = FindDeliveryRequest(
                            idDelivery = deliveryRequestId
                        )
                        this.findDelivery(request, requestDistamce)
                    } else {
                        stopService(applicationContext)
                    }
                }
            }
        }
    }

    /**
     * Looks up the delivery and decides whether to send the distance. If the reply code is not
     * Successfull, nothing is done and the next tick retries. Network and parse errors are caught,
     * so the loop keeps running.
     */
    private fun findDelivery(request: FindDeliveryRequest, requestDistamce: UpdateDeliveryDistanceRequest) {
        val ws: ServicesWS = ServicesWS(this)
        val utilities: Utilities = Utilities(this)
        request.pagination = PaginationRequest()
        serviceScope.launch {
            try {
                val resultResponse: ClientResponse = withContext(Dispatchers.IO) {
                    ws.deliveryEyra().find(request)
                }
                val resultBase: BaseResponse = utilities.gson.fromJson(resultResponse.result, BaseResponse::class.java)

                if (resultBase.code == ErrorCode.Successfull) {
                    // records has no fixed type in BaseResponse, so it is turned back into JSON
                    // and parsed as an array; only the first record is checked.
                    val records: Array<DeliveryAlunmResponse> = utilities.gson.fromJson(
                        utilities.gson.toJson(resultBase.records),
                        Array<DeliveryAlunmResponse>::class.java
                    )
                    if (records.count() > 0) {
                        val record: DeliveryAlunmResponse = records.first()
                        // Upper-casing the status name makes the check case-insensitive: a status
                        // named "Completed" becomes "COMPLETED" and stops the service, like
                        // "Cancelled" does.
                        if (record.delivery.deliveryStatus.name.uppercase() != "CANCELLED"
                            && record.delivery.deliveryStatus.name.uppercase() != "COMPLETED".uppercase()
                        ) {
                            updateDistance(requestDistamce)
                        } else {
                            stopService(applicationContext)
                        }
                    } else {
                        // An empty result means the delivery was not found, so tracking ends.
                        stopService(applicationContext)
                    }
                }
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Sends the computed distance for the delivery ID, and the reply is parsed as
     * MessageValidationResponse. Any exception from the call or the parsing is caught, so one
     * failed send does not stop later ticks.
     */
    internal fun updateDistance(request: UpdateDeliveryDistanceRequest) {
        val ws: ServicesWS = ServicesWS(this)
        val utilities: Utilities = Utilities(this)
        serviceScope.launch {
            try {
                val resultResponse: ClientResponse = withContext(Dispatchers.IO) {
                    ws.deliveryEyra().distance(request)
                }
                val resultBase: MessageValidationResponse = utilities.gson.fromJson(
                    resultResponse.result,
                    MessageValidationResponse::class.java
                )
                if (resultResponse.status == HttpStatusCode.OK) {
                    if (resultBase.code == ErrorCode.Successfull) {
                    }
                }
            } catch (error: Exception) {
            }
        }
    }

    private fun locationRequest() {

    }

    companion object {
        /**
         * The channel ID is a string and the notification ID is an int; both happen to be 101.
         */
        private const val chanelID: String = "101"
        private const val ongoing_notification_id: Int = 101

        fun startService(context: Context) {
            val intent: Intent = Intent(context, RequestDeliveryForegrountService::class.java)
            // The started service must call startForeground soon after this, which makeForegrount
            // does on the first onStartCommand.
            context.startForegroundService(intent)
        }

        fun stopService(context: Context) {
            val intent: Intent = Intent(context, RequestDeliveryForegrountService::class.java)
            // Stopping leads to onDestroy, which ends the location loop. The service calls this on
            // itself with applicationContext.
            context.stopService(intent)
        }
    }
}
