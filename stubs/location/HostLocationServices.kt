// Stand-in for Google Play services' fused location provider under Robolectric: this host has no Play
// services app, so the served FusedLocationProviderClient gives no position. The start (StartApp) and the
// tests that need the device's position put @Config(shadows = [HostLocationServices::class],
// instrumentedPackages = ["com.google.android.gms.location"]) and set it on the host's LocationManager
// (ShadowLocationManager); this client answers lastLocation and getCurrentLocation with that position.
package stubs.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class HostLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        /** The host's last fix, GPS first, then network. */
        fun position(context: Context): Location? {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }

        private fun client(context: Context) = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(position(context))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FusedLocationProviderClient
    }
}
