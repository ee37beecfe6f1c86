/*
 * Wraps a schedule slot whose start and end are Long timestamps and derives display text from
 * them: weekday names, 12-hour times and a joined range. It also exposes a flag computed by a date
 * helper. Each getter formats again on every read, using the default locale.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil

import java.text.SimpleDateFormat
import java.util.Locale

data class ScheduleAdapterModel (
    var color:String = "",
    var schedule:String = "",
    var line1:String = "",
    var startDate: Long,
    var endDate: Long,
    var substitution:Boolean = false,
    @SerializedName("Value") var value:String = "",
){
    /**
     * Each instance owns one helper, which isScheduleNow uses.
     */
    private val dateTimeUtil = DateTimeUtil()

    val scheduleDate: String
        get() {
            // Joins the two time getters, so a start at 08:00 and an end at 09:30 give "08:00 AM -
            // 09:30 AM" in an English locale.
            return "$timeInit - $timeEnd"
        }

    val calendarStartDay: String
        get() {
            return this.startDate
                .let {
                    // DateFormat.format takes the Long as epoch milliseconds, and EEEE gives the
                    // full weekday name before capitalized is applied.
                    SimpleDateFormat("EEEE", Locale.getDefault()).format(it)
                }.capitalized()
        }

    val calendarEndDay: String
        get() {
            return this.endDate
                .let {
                    SimpleDateFormat("EEEE", Locale.getDefault()).format(it)
                }.capitalized()
        }

    val timeInit: String
        get() {
            return this.startDate
                .let {
                    // hh is the 1–12 hour and a is the AM/PM marker, so 14:05 formats as "02:05
                    // PM".
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it)
                }.capitalized()
        }

    val timeEnd: String
        get() {
            return this.endDate
                .let {
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it)
                }.capitalized()
        }

    val isScheduleNow: Boolean
        get() {
            return dateTimeUtil.isScheduleTime(startDate,endDate)
        }
}
