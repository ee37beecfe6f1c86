/*
 * Turns a 0-to-6 day index into the localized day name from the app's string resources, Sunday
 * first.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime

import android.content.Context

import com.norvivel.schoolmanageralumntutor.R

class DayResolverUtil(val context: Context) {

    /**
     * Indexes outside 0 to 6 give an empty string; a Calendar.DAY_OF_WEEK value (1 Sunday to 7
     * Saturday) must be reduced by one first, otherwise 7 comes back empty and every other day
     * shifts by one.
     */
    fun dayResolver(day: Int): String {
        return when (day) {
            0 -> {
                context.getText(R.string.sunday).toString()
            }

            1 -> {
                context.getText(R.string.monday).toString()
            }

            2 -> {
                context.getText(R.string.tuesday).toString()
            }

            3 -> {
                context.getText(R.string.wednesday).toString()
            }

            4 -> {
                context.getText(R.string.thursday).toString()
            }

            5 -> {
                context.getText(R.string.friday).toString()
            }

            6 -> {
                context.getText(R.string.saturday).toString()
            }

            else -> {
                ""
            }
        }
    }

}
