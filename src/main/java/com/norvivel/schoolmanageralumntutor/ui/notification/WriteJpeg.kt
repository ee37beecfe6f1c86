/*
 * Writes a bitmap into this file as a JPEG at quality 90 and returns the success flag from
 * compress.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

private fun File.writeJpeg(bitmap: Bitmap?): Boolean {
    return FileOutputStream(this).use {
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
}
