/*
 * Holds a month in calendarInstance and turns it into a single month model that wraps one
 * CalendarViewAdapterModel per day, which is then passed to CalendarViewAdapter. Unlike the
 * arrow-driven strip, UpNext and UpPrevius shift the month as soon as they are called. Create
 * calls both in turn, which returns to the same month, but a day of month beyond the next month's
 * length is clamped on the way. Create does not render; Calendar() must be called, with adapter
 * already assigned, to fill the view.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.calendar

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.models.adapters.calendar.CalendarViewAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.calendar.CalendarViewMonthAdapterModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CalendarViewFunction(
    val supportFragmentManager: FragmentManager,
    val context: Context,
    var calendarInstance: Calendar,
    var currentDate:Calendar,
    val recyclerView: RecyclerView,
    val caledarView: TextView
) {
    lateinit var adapter: CalendarViewAdapter
    private val sdf: SimpleDateFormat = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
    private val dates = ArrayList<Date>()
    private val calendarListDays = ArrayList<CalendarViewAdapterModel>()
    val calendarListMonth = ArrayList<CalendarViewMonthAdapterModel>()
    /**
     * Map from int keys to colour strings, filled in Create. The same map instance is passed to
     * every day model built in Calendar().
     */
    var setSelecteDate = HashMap<Int, String>()

    fun Create() {
        UpNext()
        UpPrevius()
        setSelecteDate[1] = "#388E3C"
        setSelecteDate[2] = "#FF5722"
        setSelecteDate[8] = "#D32F2F"
        setSelecteDate[6] = "#03A9F4"
    }

    fun UpNext() {
        calendarInstance.add(Calendar.MONTH, 1)
    }

    fun UpPrevius() {
        calendarInstance.add(Calendar.MONTH, -1)
    }

    fun AdapterCalendar() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun Calendar() {
        val list = ArrayList<CalendarViewAdapterModel>()
        val monthDate = sdf.format(calendarInstance.time)
        caledarView.text = monthDate.capitalized()
        val calendar = calendarInstance.clone() as Calendar
        val daysInMonth = calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH)

        dates.clear()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        while (dates.size < daysInMonth) {
            dates.add(calendar.time)
            // Same day loop as the strip version, except that each model also receives an empty
            // string and setSelecteDate.
            list.add(CalendarViewAdapterModel(calendar.time, "", setSelecteDate))
            calendar.add(Calendar.DAY_OF_MONTH, 1)

        }
        calendarListDays.clear()
        calendarListDays.addAll(list)
        // calendarListMonth is cleared on each call, so the adapter always receives a one-element
        // list holding the current month.
        calendarListMonth.clear()
        calendarListMonth.add(CalendarViewMonthAdapterModel(list))
        adapter.setData(calendarListMonth)
    }
}
