package com.norvivel.schoolmanageralumntutor.infraestructure.utils.location

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng

class LocationUtil(val context: Context) {
    /** Distance in metres between two points on the WGS84 ellipsoid (Location.distanceBetween). */
    fun GetDistanceInMeter(from: LatLng, to: LatLng): Double {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }
}
