/*
 * Wraps one Date with a selection flag and formats it three ways in the device's default locale:
 * short weekday name, full lowercased date, and day-of-month number.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class CalendarAdapterModel(
    var data: Date,
    var isSelected: Boolean = false
) {

    fun getCalendarDay(): String {
        return SimpleDateFormat("EE", Locale.getDefault()).format(data)
    }

    val calendarFullDate: String
        get() {
            val dateFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
            val cal: Calendar = Calendar.getInstance()
            val newDate = dateFormat.format(data)
            cal.time = data
            return newDate.lowercase()
        }

    val calendarDate: String
        get() {
            val cal = Calendar.getInstance()
            cal.time = data
            // Calendar.DATE is the day of month, so the 5th gives "5" with no leading zero.
            return cal[Calendar.DATE].toString().lowercase()
        }

}
