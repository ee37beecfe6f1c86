// Stand-in for com.stfalcon.imageviewer.loader.ImageLoader: not the library; only the members this app calls.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

/** Puts one image of the viewer's list into the page's ImageView (the caller picks the loading library). */
fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T?)
}
