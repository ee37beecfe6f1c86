/*
 * Parses timestamp strings from a web service and returns them as ISO-like text, a Calendar, a
 * LocalDateTime, "dd/MM/yyyy" text, a past-date flag or an "HH:mm" time. Each public method first
 * runs the input through formatString and splits the result on spaces. The first token is the
 * date, and when a time was present the second token starts with it. Parsed values are written
 * into the shared dateTime and cal fields, so results depend on the order of calls on one
 * instance. Failures are caught and turned into an empty string, null or the unchanged Calendar.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime

import android.os.Build
import androidx.annotation.RequiresApi

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalTime::class)
class DateTimeFormatWS {
    /**
     * Captured once at construction, so dateTimeCompare measures against this moment rather than
     * the time of the call.
     */
    val now: Instant = Clock.System.now()
    /**
     * Holds the current time from construction. dateTimeStringToCalendar mutates and returns this
     * same object, and returns it unchanged for empty input.
     */
    private var cal: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Overwritten by each successful parse in the four parsing methods, so it always holds the
     * last parsed value.
     */
    lateinit var dateTime: LocalDateTime
    /**
     * 'Z' is a quoted literal, so the output carries no computed offset and the LocalDateTime
     * fields are printed as parsed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private var dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .withZone(TimeZone.getDefault().toZoneId())

    // Normalizes a web service timestamp to "yyyy-MM-dd HH:mm:ss+0000 UTC"
    private fun formatString(strDate: String): String {
        // Trace: "yyyy-MM-ddTHH:mm:ss-05:00" has its T turned into a space, then the regex keeps "
        // HH:mm:ss" and drops "-05:00", giving "yyyy-MM-dd HH:mm:ss+0000 UTC", which splits into
        // three tokens. A date-only input gives "yyyy-MM-dd+0000 UTC", which splits into two
        // tokens with the suffix stuck to the date. Because " UTC" is always appended, a split
        // never yields fewer than two tokens.
        return strDate.replace("T", " ", false).substringBefore(".").substringBefore("+")
            .replace(Regex("( [^-]+)-.*$"), "\$1") + "+0000 UTC"
    }

    /**
     * With outCalendar true only the date token is used and the time is midnight. With false, the
     * time from the second token is kept to the minute. Any exception yields "".
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun dateTimeStringInFormat(strDate: String, outCalendar: Boolean = true): String {
        try {
            if (!outCalendar) {
                val vector = formatString(strDate).split(" ")
                if (vector.size == 2) {
                    val date = vector[0].substringBefore("+").toLocalDate()
                    dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                }
                if (vector.size > 2) {
                    val date = vector[0].toLocalDate()
                    dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                    // Splitting "HH:mm:ss+0000" on ':' gives three parts, and only the first two
                    // are parsed. The "+0000" never reaches Integer.valueOf, and seconds end up as
                    // 0.
                    val hour = vector[1].split(":")
                    if (hour.size == 1) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]), 0)
                    if (hour.size == 2) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                    if (hour.size == 3) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                }
            } else if (outCalendar) {
                val sfvector = formatString(strDate).split(" ")
                if (sfvector.size > 0) {
                    val date = sfvector[0].toLocalDate()
                    dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                }
            }
            return dateTime.format(dateFormatter)
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * The same Calendar object is returned on every call, so a caller holding an earlier result
     * sees it change on the next call. On a parse failure it keeps its previous value.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun dateTimeStringToCalendar(strDate: String = ""): Calendar {
        try {
            if (strDate.length == 0) {
                return cal
            }
            val vector = formatString(strDate).split(" ")
            if (vector.size == 2) {
                val date = vector[0].substringBefore("+").toLocalDate()
                dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
            }
            if (vector.size > 2) {
                val date = vector[0].toLocalDate()
                dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                val hour = vector[1].split(":")
                if (hour.size == 1) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),0)
                if (hour.size == 2) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                if (hour.size == 3) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
            }
            // Calendar months start at 0, hence monthValue - 1. This set call leaves the
            // millisecond field at its earlier value.
            cal.set(dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth, dateTime.hour, dateTime.minute, dateTime.second)
            return cal
        } catch (ex: Exception) {
            return cal
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun dateTimeStringToLocalDateTime(strDate: String = ""): LocalDateTime? {
        try {
            if (strDate.length == 0) {
                // With empty input this returns the last parsed value. Before any parse, the
                // lateinit read throws and the catch returns null.
                return dateTime
            }
            val vector = formatString(strDate).split(" ")
            if (vector.size == 2) {
                val date = vector[0].substringBefore("+").toLocalDate()
                dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
            }
            if (vector.size > 2) {
                val date = vector[0].toLocalDate()
                dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                val hour = vector[1].split(":")
                if (hour.size == 1) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),0)
                if (hour.size == 2) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                if (hour.size == 3) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                    Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
            }
            return dateTime
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Formats the date as "dd/MM/yyyy". With outCalendar false it also appends the hour and an
     * "a.m."/"p.m." marker.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun dateTimeStringNotFormat(strDate: String, outCalendar: Boolean = true): String {
        var strDate : String = strDate
        try {
            if (strDate.length == 0) {
                strDate = ""
            } else {
                if(outCalendar){
                    val vector = formatString(strDate).split(" ")
                    if (vector.isNotEmpty()) strDate = vector[0].toLocalDate().toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    else strDate = ""
                }else{
                    val vector = formatString(strDate).split(" ")
                    if (vector.size == 1) strDate = vector[0].toLocalDate().toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    else strDate = ""
                    // Trace for the second token "14:30:00+0000": hour is ["14","30","00+0000"],
                    // the marker becomes "p.m." and the result is "dd/MM/yyyy 14:30 p.m.", with
                    // the hour on the 24-hour scale. An hour of "09" prints as "9" because
                    // Integer.valueOf drops the zero.
                    if (vector.size > 1) {
                        strDate = vector[0].toLocalDate().toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        val hour = vector[1].split(":")
                        var time = "a.m."
                        if (Integer.valueOf(hour[0])  in 12..23) {time = "p.m."}
                        // One part appends ":00", three or more append the minutes as written, and
                        // exactly two append only the marker.
                        if (hour.size  == 1) { strDate += " " + Integer.valueOf(hour[0]) + ":00"}
                        if (hour.size > 2) strDate += " " + Integer.valueOf(hour[0]) + ":" + hour[1]
                        strDate += " " + time
                    }
                }
            }
        } catch (ex: Exception) {
            return ""
        }
        return strDate
    }

    /**
     * Returns null for empty or unparsable input. Otherwise only year, month and day are compared,
     * so the time of day is ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun dateTimeCompare(strDate: String = ""): Boolean? {
        var result: Boolean? = true
        try {
            if (strDate.length == 0) {
                result = null
            }else{
                val vector = formatString(strDate).split(" ")
                if (vector.size == 2) {
                    val date = vector[0].substringBefore("+").toLocalDate()
                    dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                }
                if (vector.size > 2) {
                    val date = vector[0].toLocalDate()
                    dateTime = LocalDateTime.of(date.year, date.monthNumber, date.dayOfMonth, 0, 0, 0, 0)
                    val hour = vector[1].split(":")
                    if (hour.size == 1) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]),0)
                    if (hour.size == 2) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                    if (hour.size == 3) dateTime = LocalDateTime.of(dateTime.year, dateTime.month, dateTime.dayOfMonth,
                        Integer.valueOf(hour[0]),Integer.valueOf(hour[1]), 0)
                }
                // Only "now" is taken in UTC; the parsed fields are compared as given. Example:
                // with the same year and month, parsed day 4 and today's day 5, the day check
                // fails, so the negation gives true.
                val now = this.now.toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
                // True when the parsed date lies before today's UTC date
                result = !(dateTime.year >= now.year
                        && (dateTime.year != now.year || dateTime.monthValue >= now.monthNumber)
                        && (dateTime.year != now.year || dateTime.monthValue != now.monthNumber
                        || dateTime.dayOfMonth >= now.dayOfMonth))
            }
        } catch (ex: Exception) {
            result = null
        }
        return result
    }

    /**
     * Joins the first two colon-separated parts of the time token, so "14:05:00+0000" yields
     * "14:05" with leading zeros kept. A date-only input has two tokens and yields "".
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getTimeString(strDate: String): String {
        var strDate : String = strDate
        try {
            if (strDate.length == 0) {
                strDate = ""
            }
            else {
                val vector = formatString(strDate).split(" ")
                if (vector.size > 2) {
                    strDate = ""
                    var index = 0
                    for (value in  vector[1].split(":")) {
                        if (index == 2) break
                        strDate += value
                        index++
                        if(index  == 1) strDate += ":"
                    }
                } else {
                    strDate = ""
                }
            }
        } catch (ex: Exception) {
            strDate = ""
        }
        return strDate
    }

}
