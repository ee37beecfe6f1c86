/*
 * Collects context-bound helper objects and checks whether the device is ready before running a
 * caller's callback. The checks cover validated connectivity, enabled location providers and
 * granted runtime permissions. Each failing check opens PermissionActivity with a
 * SMCHECKCONFIGURATION extra that names the failure. verifyConfiguration fixes the order:
 * connectivity first, then, outside developer mode, location providers and then the Dexter
 * permission request, whose full grant finally runs the callback. The file also adds a String
 * extension that upper-cases the first character.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeFormatWS
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DayResolverUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Preference.SharetdPreferenceUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.TimeZone.TimeZoneUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.cipher.CipherUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.image.ImageUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt.JWTUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.network.NetworkMonitor
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.pdf.PDFUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.scanCode.BarCodeUtils
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.statusCode.ResolverMessage
import com.norvivel.schoolmanageralumntutor.models.fireBase.PullNotificationListene
import com.norvivel.schoolmanageralumntutor.ui.permission.PermissionActivity

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Utilities(val context: Context?) {
    /**
     * Captured once when the object is built and never refreshed, so it holds that moment rather
     * than the current time.
     */
    var currentCalendarLocalDefault: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * This and the next three helpers stay null when the object is built without a context.
     */
    var preferences: SharetdPreferenceUtil? = context?.let { SharetdPreferenceUtil(it) }
    var pdf: PDFUtil? = context?.let { PDFUtil(it) }
    var image: ImageUtil? = context?.let { ImageUtil(it) }
    var resolverMessage: ResolverMessage? = context?.let { ResolverMessage(it) }
    /**
     * The context branch reads zone, which with a context only calls TimeZoneUtil, so it never
     * reads dateTimeUtil before it is assigned. Without a context, a temporary DateTimeUtil is
     * built from the TimeZoneUtil name, and its getZoneDefault() seeds the kept instance.
     */
    var dateTimeUtil: DateTimeUtil =
        if (context != null) DateTimeUtil(zone)
        else DateTimeUtil(TimeZoneUtil().getTimeZoneName()).let { DateTimeUtil(it.getZoneDefault()) }
    var dateTimeFormatWS: DateTimeFormatWS = DateTimeFormatWS()
    var jwt: JWTUtil = JWTUtil()
    var cipher: CipherUtil = CipherUtil()
    var gson: Gson = Gson()
    var barCode: BarCodeUtils = BarCodeUtils()
    var dayResolver = context?.let { DayResolverUtil(it) }

    /**
     * Computed on every read, with no backing field, so a changed device zone shows up on the next
     * access.
     */
    val zone: String get() =
        if (context != null) {
            TimeZoneUtil().getTimeZoneName()
        } else{
            dateTimeUtil.getZoneDefault()
        }

    /**
     * Makes the view's margins equal to the system bar insets, but only on API levels above
     * TIRAMISU; on older levels no listener is set. The view's layoutParams must be
     * MarginLayoutParams or the cast throws. Returning CONSUMED stops the insets from reaching
     * child views.
     */
    fun hasNavigationBar(ctx: View, right: Int = 0, left: Int = 0, top: Int = 0, bottom: Int = 0) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
            ViewCompat.setOnApplyWindowInsetsListener(ctx) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = insets.left
                params.bottomMargin = insets.bottom
                params.topMargin = insets.top
                params.rightMargin = insets.right

                view.layoutParams = params

                WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Returns false only when offline, after opening the network screen; true means online, even
     * if location or permission checks later fail or are still pending.
     */
    suspend fun verifyConfiguration(event: ()-> Unit): Boolean {
        return run {
            if (!isOnline()) {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, PermissionActivity::class.java).apply {
                        putExtra("SMCHECKCONFIGURATION", "NETWORKDISABLE")
                        // NEW_TASK lets the start succeed when the held context is not an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context?.startActivity(intent)
                }
                false
            } else {
                if (!Const.IS_MODE_DEVELOPER) {
                    withContext(Dispatchers.Main) {
                        // The empty callback means a provider failure only opens the location
                        // screen; getPermission still runs right after it either way.
                        permissionConexionData {}
                        getPermission(event)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // In developer mode, the location and permission checks are skipped and
                        // the callback runs directly on the main thread.
                        event()
                    }
                }
                true
            }
        }
    }

    /**
     * Uses the passed context instead of the held one, adds no NEW_TASK flag and reports nothing
     * back to the caller.
     */
    suspend fun verifyConfigurationBase(context: Context) {
        if (!isOnline()) {
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra("SMCHECKCONFIGURATION", "NETWORKDISABLE")
            context.startActivity(intent)
        }
    }

    fun getPermission(event: () -> Unit){

        // The full list comes from PermissionUtil; the callback needs every entry in it granted.
        val permissions: List<String?> = PermissionUtil().listPermision()

        Dexter.withContext(context)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if(report.areAllPermissionsGranted()){
                        event()
                    }else{
                        val intent = Intent(context, PermissionActivity::class.java)
                        intent.putExtra("SMCHECKCONFIGURATION", "INCOMPLATEPERMISSION")
                        context?.startActivity(intent)
                    }
                }
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken?) {
                    // Continues the request without showing any explanation to the user first.
                    token?.continuePermissionRequest()
                }

            })
            .withErrorListener { dexterError -> Toast.makeText(context, dexterError.name, Toast.LENGTH_SHORT).show() }
            .check()
    }

    /**
     * Both GPS and network location must be enabled; if either is off, the callback is skipped and
     * the location screen opens.
     */
    fun permissionConexionData(event: () -> Unit) {
        val isGPSEnable = isGPSProvider()
        val isNetworkLocationEnable = isNetworkProvider()

        if (isGPSEnable && isNetworkLocationEnable) {
            event()
        } else {
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra("SMCHECKCONFIGURATION", "GPSLOCATIONDISABLE")
            context?.startActivity(intent)
        }
    }

    /**
     * Reads the system location settings for the GPS provider only, not whether the app holds a
     * location permission.
     */
    fun isGPSProvider(): Boolean {
        val locationManager: LocationManager? = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isNetworkProvider(): Boolean {
        val locationManager: LocationManager? = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Each missing piece (manager, active network, capabilities) yields false. VALIDATED requires
     * the system's own connectivity probe to have succeeded, so a captive-portal network that
     * reports INTERNET but is not validated still returns false.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        val hasInternet =
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        val isValidated =
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        return hasInternet && isValidated
    }

    /**
     * Is true only when the PullNotificationListene component has notification-listener access; a
     * missing manager gives false.
     */
    private fun notificationAccess(): Boolean{
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return notificationManager?.isNotificationListenerAccessGranted(ComponentName(context!!, PullNotificationListene::class.java)) == true
    }

    // Pings a public DNS server to confirm the network actually reaches the internet
    fun hasRealInternetAccess(): Boolean {
        return try {
            // Sends one packet with a one-second reply wait. Exit code 0 means a reply arrived,
            // and any exception counts as offline. This call blocks the calling thread.
            // Const.host points the ping at the host of app.fixedHosts when that is set.
            val host = java.net.URI(Const.host("http://8.8.8.8")).host
            val process = Runtime.getRuntime().exec("ping -c 1 -W 1 $host")
            process.waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs the blocking ping on the IO dispatcher so that callers on the main thread are not
     * stalled.
     */
    suspend fun checkRealInternetConnectivity(): Boolean {
        return withContext(Dispatchers.IO) {
            hasRealInternetAccess()
        }
    }

    /**
     * Built on first access from the application context, so it does not hold on to an Activity
     * context.
     */
    val networkMonitor: NetworkMonitor by lazy { NetworkMonitor(context?.applicationContext) }
}

/**
 *  Easily create a reusable capitalized
 */
fun String.capitalized(): String {
    // Only the first character can change: "hello" becomes "Hello", "Hello" and "" come back
    // unchanged, and the rest of the string is kept as it is.
    var result = this
    if (this.isNotEmpty()) {
        // Title case uses the default locale, so in a Turkish locale "istanbul" becomes
        // "İstanbul".
        result = (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault())
        else this[0].toString()) + this.substring(1)
    }
    return result
}
