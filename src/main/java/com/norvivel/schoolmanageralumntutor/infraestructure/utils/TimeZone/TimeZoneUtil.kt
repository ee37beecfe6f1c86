/*
 * Reports time-zone offsets and the device zone id as strings. Offsets are computed at the current
 * instant, so daylight saving is reflected.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.TimeZone

import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone

class TimeZoneUtil {
    fun getTimeZoneWithName(zoneName: String): String {
        // An unknown id falls back to GMT, which gives the offset "Z".
        var timeZone = TimeZone.getTimeZone(zoneName)
        var currentTime = LocalDateTime.now(timeZone.toZoneId())
        var utcTime = currentTime.atZone(timeZone.toZoneId())
        return utcTime.offset.toString() // offset of the given zone
    }
    fun getTimeZone():String {
        return TimeZone.getDefault().toZoneId().rules.getOffset(Instant.now()).toString()
    }
    fun getTimeZoneName() : String {
        return TimeZone.getDefault().toZoneId().toString()
    }
}
