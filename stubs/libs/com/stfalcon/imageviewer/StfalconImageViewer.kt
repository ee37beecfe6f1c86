// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer: not the library; only the members this app calls.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Shows a list of images full screen in a Dialog, one page each in a ViewPager2, every page filled
 * through the caller's ImageLoader. It opens growing out of the transition image and, on back,
 * shrinks into the current transition image (or fades out when there is none).
 */
class StfalconImageViewer<T> private constructor(
    context: Context,
    private var images: List<T?>,
    private val imageLoader: ImageLoader<T>,
    startPosition: Int,
    private var transitionImage: ImageView?,
    hiddenStatusBar: Boolean,
    private val imageChangeListener: ((Int) -> Unit)?
) {
    private val pagesAdapter = PagesAdapter()
    private val pager = ViewPager2(context).apply {
        setBackgroundColor(Color.BLACK)
        adapter = pagesAdapter
    }
    private val dialog = object : Dialog(
        context,
        if (hiddenStatusBar) android.R.style.Theme_Black_NoTitleBar_Fullscreen else android.R.style.Theme_Black_NoTitleBar
    ) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() = close { super.dismiss() }
    }

    init {
        dialog.setContentView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.setCurrentItem(startPosition.coerceIn(0, maxOf(0, images.size - 1)), false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                imageChangeListener?.invoke(position)
            }
        })
    }

    private fun show() {
        dialog.show()
        val from = transitionImage?.let { screenRect(it) }
        pager.post {
            if (from != null && pager.width > 0 && pager.height > 0) {
                val to = screenRect(pager)
                pager.pivotX = 0f
                pager.pivotY = 0f
                pager.scaleX = from.width().toFloat() / pager.width
                pager.scaleY = from.height().toFloat() / pager.height
                pager.translationX = (from.left - to.left).toFloat()
                pager.translationY = (from.top - to.top).toFloat()
                pager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(200).start()
            }
        }
    }

    private fun close(done: () -> Unit) {
        val target = transitionImage
        if (target != null && target.isAttachedToWindow && pager.width > 0 && pager.height > 0) {
            val to = screenRect(target)
            val from = screenRect(pager)
            pager.pivotX = 0f
            pager.pivotY = 0f
            pager.animate()
                .scaleX(to.width().toFloat() / pager.width).scaleY(to.height().toFloat() / pager.height)
                .translationX((to.left - from.left).toFloat()).translationY((to.top - from.top).toFloat())
                .setDuration(200).withEndAction(done).start()
        } else {
            pager.animate().alpha(0f).setDuration(200).withEndAction(done).start()
        }
    }

    private fun screenRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    /** Replaces the shown list; the current page stays and every page is loaded again. */
    fun updateImages(images: List<T?>) {
        this.images = images
        pagesAdapter.notifyDataSetChanged()
    }

    /** The thumbnail the viewer closes into; null closes with a fade. */
    fun updateTransitionImage(imageView: ImageView?) {
        transitionImage = imageView
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        /**
         * Each page is a plain ImageView set to FIT_CENTER, so pinching does not zoom and swiping
         * the image away does not close the viewer, unlike the library, whose pages support pinch
         * to zoom and swipe to dismiss.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            imageView.setImageDrawable(null)
            imageLoader.loadImage(imageView, images[position])
        }
    }

    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        private var startPosition = 0
        private var transitionImage: ImageView? = null
        private var hiddenStatusBar = true
        private var imageChangeListener: ((Int) -> Unit)? = null

        fun withStartPosition(position: Int): Builder<T> = apply { startPosition = position }
        fun withTransitionFrom(imageView: ImageView?): Builder<T> = apply { transitionImage = imageView }
        fun withHiddenStatusBar(value: Boolean): Builder<T> = apply { hiddenStatusBar = value }
        fun withImageChangeListener(listener: (Int) -> Unit): Builder<T> = apply { imageChangeListener = listener }

        /** Builds the viewer and shows it. */
        fun show(): StfalconImageViewer<T> =
            StfalconImageViewer(context, images, imageLoader, startPosition, transitionImage, hiddenStatusBar, imageChangeListener)
                .also { it.show() }
    }
}
