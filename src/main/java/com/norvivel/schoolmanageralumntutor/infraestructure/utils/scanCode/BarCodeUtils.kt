/*
 * Renders a string as a square QR code bitmap with BarcodeEncoder, returning null instead of
 * throwing when encoding fails.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.scanCode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

class BarCodeUtils {
    fun createQrCode(str: String = "", qrSize: Int = 100): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val encoder = BarcodeEncoder()
            // Width and height are both qrSize, so the default gives a 100x100 bitmap.
            bitmap = encoder.encodeBitmap(str, BarcodeFormat.QR_CODE, qrSize, qrSize)
        } catch (e: Exception) {
            // Encoding failed; null is returned
        }
        return bitmap
    }

}
