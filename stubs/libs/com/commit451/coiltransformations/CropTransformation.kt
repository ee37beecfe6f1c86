// Stand-in for com.commit451.coiltransformations.CropTransformation: not the library; only the members this app calls.
package com.commit451.coiltransformations

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation

/**
 * Crops the bitmap to the aspect ratio of the requested size (a square when the size is not given
 * in pixels), keeping the region the crop type names, at the bitmap's own resolution.
 */
class CropTransformation(private val cropType: CropType) : Transformation {
    enum class CropType { CENTER }

    override val cacheKey: String = "${CropTransformation::class.java.name}-$cropType"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val targetWidth = (size.width as? Dimension.Pixels)?.px
        val targetHeight = (size.height as? Dimension.Pixels)?.px
        val ratio = if (targetWidth != null && targetHeight != null && targetWidth > 0 && targetHeight > 0)
            targetWidth.toFloat() / targetHeight else 1f
        var cropWidth = input.width
        var cropHeight = (cropWidth / ratio).toInt()
        if (cropHeight > input.height) {
            cropHeight = input.height
            cropWidth = (cropHeight * ratio).toInt()
        }
        cropWidth = cropWidth.coerceIn(1, input.width)
        cropHeight = cropHeight.coerceIn(1, input.height)
        val left = when (cropType) {
            CropType.CENTER -> (input.width - cropWidth) / 2
        }
        val top = when (cropType) {
            CropType.CENTER -> (input.height - cropHeight) / 2
        }
        return Bitmap.createBitmap(input, left, top, cropWidth, cropHeight)
    }
}
