/*
 * Keeps a context and a view and has no behaviour of its own.
 */
package com.norvivel.schoolmanageralumntutor.components.calendar

import android.content.Context
import android.view.View

class CalendarCustom (
    val c: Context,
    val view: View
){
}
