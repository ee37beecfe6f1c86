package com.norvivel.schoolmanageralumntutor.infraestructure

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.location.LocationUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Check-in and pick-up compare GetDistanceInMeter with a campus range given in metres. */
@RunWith(RobolectricTestRunner::class)
class DistanceTest {
    private val location = LocationUtil(ApplicationProvider.getApplicationContext())

    @Test
    fun oneDegreeOnTheEquatorAndOnAMeridianInMetres() {
        // WGS84: 1 degree of longitude on the equator is 111 319.49 m, 1 degree of latitude from it 110 574.39 m.
        assertEquals(111319.49, location.GetDistanceInMeter(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1.0)
        assertEquals(110574.39, location.GetDistanceInMeter(LatLng(0.0, 0.0), LatLng(1.0, 0.0)), 1.0)
    }

    @Test
    fun samePointIsZeroAndDistanceIsSymmetric() {
        val campus = LatLng(19.4326, -99.1332)
        val home = LatLng(19.4330, -99.1340)
        assertEquals(0.0, location.GetDistanceInMeter(campus, campus), 0.001)
        val d = location.GetDistanceInMeter(home, campus)
        assertEquals(d, location.GetDistanceInMeter(campus, home), 0.01)
        // About 95 m apart: inside a 150 m range, outside a 50 m one.
        assertEquals(95.0, d, 5.0)
    }
}
