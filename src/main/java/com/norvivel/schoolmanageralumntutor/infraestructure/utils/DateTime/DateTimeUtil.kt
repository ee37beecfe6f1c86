/*
 * Formats and compares dates and times around two instants captured once when the object is built,
 * `clock` and `calendarInstance`, so a long-lived instance keeps reporting that moment. Most
 * getters run calendarInstance through one of the SimpleDateFormat fields, each bound to a zone
 * (the constructor's zone, GMT-6 or UTC) at construction. The schedule checks turn times into
 * HHmmss or HHmm integers and compare them with the current time in a caller-given zone, set on a
 * clone so the shared calendar keeps its zone. Most failures are caught and returned as an empty
 * string, false or null.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime

import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.time.Clock

import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

class DateTimeUtil(var zone: String = "") {

    /**
     * Captured once at construction; isScheduleTime compares against this instant, while
     * isScheduleTimeStr and isScheduleTimeValidNoLastStr read a fresh Clock.System.now() on each
     * call.
     */
    val clock = Clock.System.now()

    /**
     * Also fixed at construction. Every "now" getter below reads this same moment in the device
     * default zone, not `zone`; a timeZone argument below reads it in that zone for that call.
     */
    val calendarInstance = Calendar.getInstance(Locale.getDefault())
    /**
     * Each formatter reads `zone` only here, at construction; assigning zone later does not move
     * them, although getDateIn reads zone again at every call.
     */
    var fullDayWithDate: SimpleDateFormat =
        SimpleDateFormat("EEEE, dd/MMMM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }
    var fullDaywithMonth: SimpleDateFormat =
        SimpleDateFormat("EEEE, dd MMMM ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }
    var date: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }

    /**
     * Pinned to the "GMT-6" ID rather than `zone`.
     */
    var dateTime: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm a", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT-6")
    }

    var dateFirtsDate: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }

    /**
     * No zone is set, so this one formats in the device default zone.
     */
    var dateFirtsDateNZone: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    var dayText: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(zone)
    }
    var shortDayText: SimpleDateFormat = SimpleDateFormat("EE", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(zone)
    }
    var dateNow: SimpleDateFormat =
        SimpleDateFormat("EEEE, dd/MMMM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }
    var hour: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(zone)
    }
    var hourShort: SimpleDateFormat = SimpleDateFormat("HH:mm a", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(zone)
    }
    var dateInWS: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }

    var dateTimeZoneInWS: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(zone)
        }

    /**
     * The unquoted Z pattern letter writes a numeric offset, so output here ends in +0000, unlike
     * dateInWS, whose quoted 'Z' is a literal letter.
     */
    var dateTimeZoneInWSUtc: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * The day field is the literal 01, so any moment formats as the first of its month at that
     * moment's UTC time of day, e.g. the 15th at 10:00 UTC gives ...-01T10:00:00+0000.
     */
    var dateTimeZoneInWSUtcFirts: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-01'T'HH:mm:ssZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    var dateOnlyDateUtc: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Works on a clone so the shared calendarInstance keeps its zone; returns Calendar's 1
     * (Sunday) to 7 (Saturday) for the construction-time moment in timeZone, or in the device zone
     * when timeZone is null or empty.
     */
    fun getDayWeek(timeZone: String? = ""): Int {
        val calendar = calendarInstance.clone() as Calendar
        if (!timeZone.isNullOrEmpty()) {
            calendar.timeZone = TimeZone.getTimeZone(timeZone)
        }
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Formats the timestamp in the zone fixed at construction, then swaps the literal trailing Z
     * for the current zone's standard offset at this instant without its colon, e.g. -06:00
     * becomes -0600; a zero offset prints as Z, so the Z stays.
     */
    fun getDateIn(date: Long): String {
        return try {
            this.dateInWS.format(date).replace(
                "Z", TimeZone.getTimeZone(zone)
                    .toZoneId().rules
                    .getStandardOffset(java.time.Instant.now())
                    .toString().replace(":", "")
            )
        } catch (_: Exception) {
            ""
        }
    }

    fun getZoneDefault(): String {
        return try {
            calendarInstance.timeZone.toZoneId().id
        } catch (_: Exception) {
            ""
        }
    }

    fun getTimeZoneDefault(): String {
        return try {
            calendarInstance.timeZone.toZoneId()
                .rules.getStandardOffset(
                    java.time.Instant.now()
                ).toString().replace(":", "")
        } catch (_: Exception) {
            ""
        }
    }

    fun getDateTimeStrLocalDateTime(date: LocalDateTime): String {
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm a"))
    }

    fun getFullDayWithDateNow(): String {
        return fullDayWithDate.format(calendarInstance.time).capitalized()
    }

    fun getDateNow(): String {
        return date.format(calendarInstance.time).capitalized()
    }

    /**
     * Uses the dateTime formatter, so the result is in GMT-6 whatever `zone` is.
     */
    fun getDateTimeNow(): String {
        return dateTime.format(calendarInstance.time).capitalized()
    }

    fun getTime(): String {
        return hour.format(calendarInstance.time)
    }

    /**
     * Returns the Calendar number as text, 1 for Sunday through 7 for Saturday, one above the
     * 0-to-6 numbering DayResolverUtil.dayResolver expects.
     */
    fun getDay(): String {
        val dayOfWeek = calendarInstance.get(Calendar.DAY_OF_WEEK).toString()
        return dayOfWeek.capitalized()
    }

    /**
     * Calendar.MONTH is zero-based, so January gives "0".
     */
    fun getMonth(): String {
        return calendarInstance.get(Calendar.MONTH).toString().capitalized()
    }

    fun getYear(): String {
        return calendarInstance.get(Calendar.YEAR).toString().capitalized()
    }

    fun getTimeDate(): Date {
        return calendarInstance.time
    }

    /**
     * The bounds are epoch milliseconds formatted in the device default zone, since sdfMinutes has
     * no zone set, while now is read from `clock` in timeZone.
     */
    fun isScheduleTime(timeStart: Long, timeEnd: Long, timeZone: String? = ""): Boolean {
        try {
            val calendar = calendarInstance.clone() as Calendar
            if (!timeZone.isNullOrEmpty()) {
                calendar.timeZone = TimeZone.getTimeZone(timeZone)
            }
            val sdfMinutes = SimpleDateFormat("HH:mm:ss")

            // Times are compared as HHmmss numbers
            val minTimeStart =
                sdfMinutes.format(timeStart).replace(":", "").toInt()
            val minTimeEnd = sdfMinutes.format(timeEnd).replace(":", "").toInt()
            val current = clock.toLocalDateTime(calendar.timeZone.toZoneId().toKotlinTimeZone())
            val minTimeNow =
                "${
                    current.hour.toString().padStart(2, '0')
                }${
                    current.minute.toString().padStart(2, '0')
                }${
                    current.second.toString().padStart(2, '0')
                }".replace(":", "").toInt()

            // Both bounds are exclusive: start 08:30:00 and end 17:00:00 give 83000 and 170000, so
            // 12:15:05 (121505) passes but exactly 08:30:00 does not; when start is numerically
            // above end, as for a range past midnight, nothing passes.
            if (minTimeNow > minTimeStart && minTimeNow < minTimeEnd) {
                return true
            }
            return false
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Expects "HH:mm" strings; "08:30" becomes 830 and is compared with now as HHmm, e.g. 09:15
     * gives 915. Bounds are inclusive here, and a non-numeric string throws inside the try and
     * yields false.
     */
    fun isScheduleTimeStr(timeStart: String, timeEnd: String, timeZone: String? = ""): Boolean {
        try {
            val calendar = calendarInstance.clone() as Calendar
            if (!timeZone.isNullOrEmpty()) {
                calendar.timeZone = TimeZone.getTimeZone(timeZone)
            }

            // Times are compared as HHmm numbers
            val minTimeStart = timeStart.replace(":", "").toInt()
            val minTimeEnd = timeEnd.replace(":", "").toInt()
            val current = Clock.System.now().toLocalDateTime(calendar.timeZone.toZoneId().toKotlinTimeZone())
            val minTimeNow =
                "${
                    current.hour.toString().padStart(2, '0')
                }${
                    current.minute.toString().padStart(2, '0')
                }".replace(":", "").toInt()

            if (minTimeNow >= minTimeStart && minTimeNow <= minTimeEnd) {
                return true
            }
            return false
        } catch (_: Exception) {
            return false
        }
    }

    /**
     * Both dates lose their slashes and are compared as integers, so the argument must match the
     * construction-day date as getDateNow formats it in `zone`; empty input returns false, and
     * non-numeric text throws NumberFormatException uncaught.
     */
    fun isShopValid(date: String): Boolean {
        if (date.isNotEmpty()) {

            val dateCd = getDateNow().replace("/", "").toInt()
            val dateShop = date.replace("/", "").toInt()
            if (dateShop == dateCd) {
                return true
            }
        }
        return false
    }

    /**
     * Reads today's date fresh in the device default zone, not the construction-time calendar;
     * only year and month must match.
     */
    fun isMonthValidInvoice(date: LocalDate): Boolean {

        val now = LocalDate.now()
        return now.year == date.year && now.monthValue == date.monthValue

    }

    /**
     * Compares date plus days strictly against the construction-time instant: for a date three
     * days before it, days = 2 gives true and days = 3 gives false. Negative days move back; any
     * exception returns null.
     */
    fun isMoreThan(date: Date, days: Int): Boolean? {
        try {
            val cal: Calendar = Calendar.getInstance()
            cal.setTime(date)
            // True if now is after date plus the given days
            cal.add(Calendar.DAY_OF_MONTH, days)
            val dateAfterDays: Date = cal.getTime()
            val isLater: Boolean = calendarInstance.time.after(dateAfterDays)
            return isLater
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Only the end bound is checked, in HHmm: end "18:00" is 1800, so 17:59 passes and 18:00 does
     * not. timeStart is still parsed, so a non-numeric start makes the call return false.
     */
    fun isScheduleTimeValidNoLastStr(
        timeStart: String,
        timeEnd: String,
        timeZone: String? = ""
    ): Boolean {
        try {
            val calendar = calendarInstance.clone() as Calendar
            if (!timeZone.isNullOrEmpty()) {
                calendar.timeZone = TimeZone.getTimeZone(timeZone)
            }
            val minTimeStart = timeStart.replace(":", "").toInt()
            val minTimeEnd = timeEnd.replace(":", "").toInt()
            val current = Clock.System.now().toLocalDateTime(calendar.timeZone.toZoneId().toKotlinTimeZone())
            val minTimeNow = "${
                current.hour.toString().padStart(2, '0')
            }${
                current.minute.toString().padStart(2, '0')
            }".replace(":", "").toInt()

            if (minTimeNow < minTimeEnd) {
                return true
            }

            return false
        } catch (_: Exception) {
            return false
        }
    }

}
