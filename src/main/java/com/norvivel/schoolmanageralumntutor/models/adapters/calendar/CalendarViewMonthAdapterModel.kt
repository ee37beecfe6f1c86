/*
 * Lays out one month as a Sunday-first grid. It reads the weekday of the first list entry and adds
 * that many empty cells (null-date CalendarViewAdapterModel) so day one lands in its weekday
 * column. It then appends the month's days and pads the end with empty cells up to 35.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.calendar

import java.util.Calendar

data class CalendarViewMonthAdapterModel(
    var month : ArrayList<CalendarViewAdapterModel>
) {

    /**
     * Rebuilt on every read. The first entry must be day one with a non-null date, since the !!
     * calls throw on a null date and the offset is taken from that entry.
     */
    val calendarDays: ArrayList<CalendarViewAdapterModel>
        get() {
            val daysCalendar = arrayListOf<CalendarViewAdapterModel>()
            val cal = Calendar.getInstance()
            // An empty month yields an empty list, with no padding at all.
            if(month.size > 0){
                cal.time = month[0]!!.data!!
                // In java.util.Calendar, DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so each
                // branch adds that value minus one blanks; e.g. a month starting on Wednesday (4)
                // gets 3 blanks before day one.
                when(cal.get(Calendar.DAY_OF_WEEK)){
                    1 -> {
                        //Es Domingo No se agrego nada
                        daysCalendar.addAll(month)
                    }
                    2 -> {
                        //Es Lunes Se agrego DOM
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                    3 -> {
                        //Es Martes Se agrego DOM, Lunes
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                    4 -> {
                        //Es Miercoles Se agrego DOM, Lunes, Martes
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                    5 -> {
                        //Es Jueves Se agrego DOM, Lunes, Martes, Miercoles
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                    6 -> {
                        //Es Viernes Se agrego DOM, Lunes, Martes, Miercoles, Jueves
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                    7 -> {
                        //Es Sabado Se agrego DOM, Lunes, Martes, Miercoles, Jueves, Viernes
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                        daysCalendar.addAll(month)
                    }
                }//end when
                // Trailing blanks fill the grid to 35 cells, five rows of seven. E.g. a 30-day
                // month starting Wednesday gives 3+30=33 cells and gets 2 more. A 31-day month
                // starting Saturday gives 6+31=37 cells, which is already past 35, so nothing is
                // added and the list is longer than 35.
                if(daysCalendar.size < 35){
                    val missing = 35 - daysCalendar.size
                    for (i in 1..missing){
                        daysCalendar.add(CalendarViewAdapterModel(null, "", null))
                    }
                }
            }
            return daysCalendar
        }
}
