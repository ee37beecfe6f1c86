/*
 * Converts a dp count to pixels using the system display density, rounding by adding 0.5 before
 * truncating.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Convert

import android.content.res.Resources

class ConvertSize {

    fun get(dp: Int = 0): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
    fun DipToInt(dp: Int = 0): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
