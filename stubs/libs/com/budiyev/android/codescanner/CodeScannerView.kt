// Stand-in for com.budiyev.android.codescanner.CodeScannerView: not the library; only the members this app calls.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/**
 * The scanner's view: the camera preview surface under a dimmed mask with a square viewfinder.
 * It is also the camera hand-off: deliverFrame gives a frame to the CodeScanner bound to it.
 */
class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal var scanner: CodeScanner? = null
    internal var surfaceReady = false
        private set
    private val preview = SurfaceView(context)
    internal val previewHolder: SurfaceHolder get() = preview.holder
    private val density = context.resources.displayMetrics.density
    private val maskPaint = Paint().apply { color = 0x77000000 }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * density
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        preview.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceReady = true
                scanner?.onSurfaceAvailable()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceReady = false
                scanner?.onSurfaceLost()
            }
        })
        setWillNotDraw(false)
    }

    /** Hands one frame (a camera picture) to the bound scanner, which decodes it with ZXing while its preview runs. */
    fun deliverFrame(frame: Bitmap) {
        scanner?.decodeFrame(frame)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val side = minOf(width, height) * 0.75f
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRect(0f, 0f, width.toFloat(), top, maskPaint)
        canvas.drawRect(0f, top + side, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, top, left, top + side, maskPaint)
        canvas.drawRect(left + side, top, width.toFloat(), top + side, maskPaint)
        canvas.drawRect(left, top, left + side, top + side, framePaint)
    }
}
