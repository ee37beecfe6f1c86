/*
 * Models one cell of a month grid: a nullable date, where null marks an empty padding cell, and a
 * map from day of month to a colour string. Selection and event colour are both found by looking
 * up the date's day of month in that map, so only the day number decides a match, not the month or
 * year.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class CalendarViewAdapterModel(
    var data: Date? = null,
    var color: String = "",
    val setSelecteDate: HashMap<Int, String>? = null
) {

    val isSelected: Boolean get() {
        if (data != null) {
            val cal = Calendar.getInstance().apply {
                time = data!!
            }
            val dayParse = cal[Calendar.DAY_OF_MONTH]
            var isSelecte = false
            setSelecteDate?.forEach {
                if (dayParse == it.key) {
                    isSelecte = true
                    // return@forEach only ends this lambda call and iteration goes on, but map
                    // keys are unique, so at most one entry matches.
                    return@forEach
                }
            }
            return isSelecte
        }
        return false
    }

    val colorEvent: String get() {
        if (data != null) {
            val cal = Calendar.getInstance().apply {
                time = data!!
            }
            val dayParse = cal[Calendar.DAY_OF_MONTH]
            // Default colour, returned when the day has no map entry or the cell has no date.
            var color = "#00000000"
            setSelecteDate?.forEach {
                if (dayParse == it.key) {
                    color =  it.value
                    return@forEach
                }
            }
            return color
        }
        return "#00000000"
    }

    val calendarDate: String get() {
        return if (data != null) {
            val cal = Calendar.getInstance()
            cal.time = data!!
            cal[Calendar.DATE].toString().lowercase()
        } else {
            ""
        }
    }

    fun getCalendarDay(): String? {
        return if (data != null) {
            // EEEE gives the full weekday name; padding cells return null instead.
            SimpleDateFormat("EEEE", Locale.getDefault()).format(data!!)
        } else null
    }

}
