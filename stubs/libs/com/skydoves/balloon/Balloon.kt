// Stand-in for com.skydoves.balloon (Balloon, Balloon.Builder, BalloonAnimation): not the library; only the members this app calls.
package com.skydoves.balloon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Builds a tooltip popup entirely in the init block from the Builder's values, which are read only
 * then, so changing the builder after build has no effect on that balloon. showAlignBottom
 * measures the content against the screen width, registers the lifecycle observer and shows the
 * popup below the anchor. The popup's dismiss listener removes that observer again, whether the
 * balloon closes by delay, by an outside tap or by the owner's destruction. This enum offers only
 * NONE and FADE, unlike the Balloon library, which also has ELASTIC, CIRCULAR and OVERSHOOT.
 */
enum class BalloonAnimation { NONE, FADE }

/**
 * A tooltip in a PopupWindow: an optional tinted icon beside the text, on a rounded background,
 * with an optional arrow pointing at the anchor. Sizes given as Int are in dp; a width of
 * Int.MIN_VALUE wraps the content. A background drawable, when set, is used instead of the
 * background colour. It closes on dismissWithDelay, on a tap outside, and when its lifecycle owner
 * is destroyed.
 */
class Balloon private constructor(private val builder: Builder) {
    private val context = builder.context
    private val handler = Handler(Looper.getMainLooper())
    private val popup: PopupWindow
    private val content: LinearLayout
    private val arrowSize = dp(builder.arrowSize)
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    init {
        val background = builder.backgroundDrawable
        val fillColor = if (background is ColorDrawable) background.color else builder.backgroundColor
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = dp(builder.padding)
            setPadding(padding, padding, padding, padding)
            this.background = if (background != null && background !is ColorDrawable) background
            else GradientDrawable().apply {
                setColor(fillColor)
                cornerRadius = builder.cornerRadius * context.resources.displayMetrics.density
            }
        }
        builder.iconDrawable?.let { icon ->
            bubble.addView(ImageView(context).apply {
                setImageDrawable(icon.mutate().also { d -> builder.iconColor?.let { d.setTint(it) } })
            }, LinearLayout.LayoutParams(dp(24), dp(24)).apply { marginEnd = dp(8) })
        }
        bubble.addView(TextView(context).apply {
            val text = builder.text
            this.text = if (builder.textIsHtml) Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY) else text
            builder.textColor?.let { setTextColor(it) }
        })
        content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            alpha = builder.alpha
            if (arrowSize > 0) addView(ArrowView(context, fillColor, builder.arrowPosition), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, arrowSize))
            addView(bubble, LinearLayout.LayoutParams(
                if (builder.width == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else dp(builder.width),
                ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (builder.animation == BalloonAnimation.FADE) animationStyle = android.R.style.Animation_Toast
            setOnDismissListener { builder.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver) }
        }
    }

    /** Shows the balloon below the anchor, centred on it, with the arrow (if any) pointing up at it. */
    fun showAlignBottom(anchor: View) {
        if (popup.isShowing) return
        val screenWidth = context.resources.displayMetrics.widthPixels
        content.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        builder.lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        popup.showAsDropDown(anchor, (anchor.width - content.measuredWidth) / 2, 0)
    }

    /** Closes the balloon after the delay in milliseconds. */
    fun dismissWithDelay(delay: Long) {
        handler.postDelayed({ dismiss() }, delay)
    }

    private fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        if (popup.isShowing) popup.dismiss()
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    /** An upward triangle, as tall as its view, centred at the given fraction of the width. */
    private class ArrowView(context: Context, color: Int, private val position: Float) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val x = width * position
            path.reset()
            path.moveTo(x - height, height.toFloat())
            path.lineTo(x, 0f)
            path.lineTo(x + height, height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    class Builder(internal val context: Context) {
        internal var arrowSize = 12
        internal var width = Int.MIN_VALUE
        internal var arrowPosition = 0.5f
        internal var cornerRadius = 5f
        internal var alpha = 1f
        internal var text: CharSequence = ""
        internal var textColor: Int? = null
        internal var textIsHtml = false
        internal var backgroundColor = Color.BLACK
        internal var backgroundDrawable: Drawable? = null
        internal var iconDrawable: Drawable? = null
        internal var iconColor: Int? = null
        internal var animation = BalloonAnimation.NONE
        internal var padding = 0
        private var owner: LifecycleOwner? = context as? LifecycleOwner

        /** The lifecycle owner whose destruction closes the balloon; the context when it is one. */
        val lifecycleOwner: LifecycleOwner? get() = owner

        fun setArrowSize(value: Int): Builder = apply { arrowSize = value }
        fun setWidth(value: Int): Builder = apply { width = value }
        fun setArrowPosition(value: Float): Builder = apply { arrowPosition = value }
        fun setCornerRadius(value: Float): Builder = apply { cornerRadius = value }
        fun setAlpha(value: Float): Builder = apply { alpha = value }
        fun setText(value: CharSequence): Builder = apply { text = value }
        fun setTextColorResource(value: Int): Builder = apply { textColor = ContextCompat.getColor(context, value) }
        fun setTextIsHtml(value: Boolean): Builder = apply { textIsHtml = value }
        fun setBackgroundColorResource(value: Int): Builder = apply { backgroundColor = ContextCompat.getColor(context, value) }
        fun setBackgroundColor(value: Int): Builder = apply { backgroundColor = value }
        fun setBackgroundDrawableResource(value: Int): Builder = apply { backgroundDrawable = ContextCompat.getDrawable(context, value) }
        fun setIconDrawable(value: Drawable?): Builder = apply { iconDrawable = value }
        fun setIconColorResource(value: Int): Builder = apply { iconColor = ContextCompat.getColor(context, value) }
        fun setBalloonAnimation(value: BalloonAnimation): Builder = apply { animation = value }
        fun setLifecycleOwner(value: LifecycleOwner?): Builder = apply { owner = value }
        fun setPadding(value: Int): Builder = apply { padding = value }
        fun build(): Balloon = Balloon(this)
    }
}
