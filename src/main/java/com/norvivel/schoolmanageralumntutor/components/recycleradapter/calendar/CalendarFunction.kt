/*
 * Builds a horizontal strip of the days in one month and lets the next and previous arrows change
 * that month. calendarInstance holds the shown month. Each arrow shifts it by one month and calls
 * Calendar(), which sets the month title, builds one CalendarAdapterModel per day and hands the
 * list to the adapter. adapter must be assigned before Create, since AdapterCalendar and Calendar
 * both read it.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.calendar

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.models.adapters.calendar.CalendarAdapterModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarFunction(
    val supportFragmentManager: FragmentManager,
    val context: Context,
    val caledarView: TextView,
    val imagePrevius: ImageView,
    val imageViewNext: ImageView,
    val recyclerView: RecyclerView
) {
    lateinit var adapter: CalendarAdapter
    private val sdf: SimpleDateFormat = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
    private val calendarInstance: Calendar = Calendar.getInstance(Locale.getDefault())
    private val currentDate: Calendar = Calendar.getInstance(Locale.getDefault())
    private val dates = ArrayList<Date>()
    private val outputDateFormat: SimpleDateFormat
    val calendarListDays = ArrayList<CalendarAdapterModel>()

    init {
        sdf.timeZone = TimeZone.getDefault()
        // Same instance as sdf, so it shares the device time zone.
        outputDateFormat = sdf
    }

    fun Create() {
        AdapterCalendar()
        UpNext()
        UpPrevius()
        Calendar()
    }

    fun UpNext() {
        imageViewNext.setOnClickListener {
            // Calendar.add rolls the year, so moving forward from the twelfth month shows the
            // first month of the next year.
            calendarInstance.add(Calendar.MONTH, 1)
            Calendar()
        }
    }

    fun UpPrevius() {
        imagePrevius.setOnClickListener {
            calendarInstance.add(Calendar.MONTH, -1)
            if (calendarInstance == currentDate) {
                Calendar()
            } else {
                Calendar()
            }
        }
    }

    fun AdapterCalendar() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun Calendar() {
        val list = ArrayList<CalendarAdapterModel>()
        val monthDate = sdf.format(calendarInstance.time)
        caledarView.text = monthDate.capitalized()
        // The loop works on a clone, so stepping through the days leaves calendarInstance on the
        // shown month.
        val calendar = calendarInstance.clone() as Calendar
        val daysInMonth = calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH)

        dates.clear()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // dates is cleared first, so its size counts the days added so far. A month whose
        // getActualMaximum is 30 yields 30 models, day 1 through day 30.
        while (dates.size < daysInMonth) {
            dates.add(calendar.time)
            list.add(CalendarAdapterModel(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // calendarListDays is kept as a public copy of the same days. The adapter receives list
        // and copies it again in setData.
        calendarListDays.clear()
        calendarListDays.addAll(list)
        adapter.setData(list)


        caledarView.setOnClickListener {
        }
    }
}
