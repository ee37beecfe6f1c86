/*
 * Zoom and pan work through the view's own scaleX/scaleY, pivot and translation, not the image
 * matrix, and zoom mirrors the current scale. Every touch goes first to the ScaleGestureDetector,
 * then one-finger moves pan.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.image

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that zooms with a pinch (1x to 4x, around the fingers) and pans with one finger
 * while zoomed; post_bottom_sheet_media_layout shows post images in it.
 */
class ZoomUtil @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is clamped so zoom stays between 1 and 4. For example, at zoom 3.5 a
            // scaleFactor of 1.5 gives 4/3.5 ≈ 1.14.
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, 4f) / zoom
            zoom *= factor
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = zoom
            scaleY = zoom
            // Back at 1x the pan offset is cleared, so the image sits in place again.
            if (zoom == 1f) {
                translationX = 0f
                translationY = 0f
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            // NaN marks the drag origin as stale after one finger lifts. The next move then
            // re-anchors instead of jumping.
            MotionEvent.ACTION_POINTER_UP -> lastX = Float.NaN
            MotionEvent.ACTION_MOVE -> {
                if (zoom > 1f && !scaleDetector.isInProgress && !lastX.isNaN()) {
                    translationX += event.rawX - lastX
                    translationY += event.rawY - lastY
                }
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }
}
