/*
 * Shows gallery files in a list where each cell loads a center-cropped image with Coil and, once
 * that image has loaded, opens a full-screen StfalconImageViewer on tap. onBindViewHolder loads
 * the converted URL into the cell, then bind starts a second Coil request through loadMedia. That
 * request's success listener swaps the URL for the decoded bitmap and installs the click handler.
 * openViewer starts the viewer from that bitmap so it appears at once, then swaps the list back to
 * URLs so the viewer reloads them with the memory-cache key as placeholder. Taps on the card and
 * item view go to the OnItemCLickListener with the item at bindingAdapterPosition.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.academic

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.load
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.commit451.coiltransformations.CropTransformation
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.services.response.academic.GaleryFilesResponse
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * adapterModel is indexed by bindingAdapterPosition in both click paths, so it must match what the
 * adapter last bound.
 */
class ListGalleryAdapter(private var adapterModel: List<GaleryFilesResponse>, private val listener: OnItemCLickListener): RecyclerView.Adapter<ListGalleryAdapter.ViewHolder>(){

    interface OnItemCLickListener{
        fun onItemGalleryClick(v : View, position: Int, data: GaleryFilesResponse)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Assigned only in openViewer; the image-change listener and the delayed update both read
         * it after show() has run.
         */
        private lateinit var viewer: StfalconImageViewer<Any>
        val context: Context = itemView.context
        val cv : CardView = itemView.findViewById(R.id.cvGallery)
        val galleryImage : ImageView = itemView.findViewById(R.id.imgGallery)
        val crd : ConstraintLayout = itemView.findViewById(R.id.crdGallery)

        init {
            // On its first tap the item view's handler replaces itself with the holder's onClick
            // and reports that tap. Later item-view taps reach onClick, which reports only views
            // whose id is cvGallery.
            itemView.setOnClickListener {
                it.setOnClickListener(this)
                val position = bindingAdapterPosition
                return@setOnClickListener this@ListGalleryAdapter.listener.onItemGalleryClick(
                    it, position,
                    adapterModel[position]
                )
            }
            cv.setOnClickListener(this)
        }

        fun bind(data: GaleryFilesResponse){
            bindPostMedia( data)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            if (v != null && v.id == R.id.cvGallery ) {
                this@ListGalleryAdapter.listener.onItemGalleryClick(v, position, adapterModel[position])
            }
        }

        /**
         * Loads url into the receiver with crossfade, center crop, placeholder and error
         * drawables. Only onSuccess records the cache key and bitmap, so a failed load leaves the
         * image with no click handler.
         */
        private fun ImageView.loadMedia(url: String, startPosition: Int, mediaUrls: ArrayList<String>) {

            var updatedMediaUrls: ArrayList<Any>? = null
            var cache: MemoryCache.Key? = null
            val image = this
            val imageViews = createImageViewList(mediaUrls)

            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(image)
                .listener(object : ImageRequest.Listener{
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        cache = result.memoryCacheKey
                        val bitmap = result.drawable.toBitmap()
                        // replace the loaded url by its bitmap so the viewer opens with it
                        updatedMediaUrls = mediaUrls.map { o -> if (o == url) bitmap as Any else o } as ArrayList<Any>
                        // The handler is installed only after a successful load, so tapping before
                        // then does nothing because bindPostMedia cleared it.
                        image.setOnClickListener {
                            openViewer(startPosition, image, updatedMediaUrls!!, imageViews, cache, url)
                        }
                    }
                })
                .apply {
                    crossfade(true)
                    crossfade(300)
                    transformations(CropTransformation(CropTransformation.CropType.CENTER))
                    placeholder(R.drawable.ic_image_24)
                    error(R.drawable.ic_broken_image_24)
                }
                .build()
            loader.enqueue(request)

        }
        /**
         * With one URL, index 0 maps to galleryImage so the viewer can animate back into the cell.
         * Any other size gives an empty list, and getOrNull in the change listener then yields
         * null.
         */
        private fun createImageViewList(mediaUrls: List<String>): List<ImageView> =
            when (mediaUrls.size) {
                1 -> listOf(galleryImage)
                else -> {
                    emptyList()
                }
            }

        private fun bindPostMedia( data: GaleryFilesResponse) {
            val photoUri = data.urlDocument.getDropboxURL()
            // Holders are recycled, so the previous item's handler is cleared first; otherwise a
            // reused cell could open the old item's bitmap.
            galleryImage.setOnClickListener(null)
            if(photoUri != ""){
                var mediaUrls = ArrayList<String>()
                mediaUrls.add(photoUri)
                // The list holds one URL, so the start position is 0 and createImageViewList
                // receives size 1.
                galleryImage.loadMedia( mediaUrls[0], 0, mediaUrls)

            }

        }

        private fun openViewer(startPosition: Int, target: ImageView, images: ArrayList<Any>, imageViews: List<ImageView>, cache: MemoryCache.Key?, url: Any? = null) {
            // Entries in images are either the preloaded Bitmap, which is shown directly, or a URL
            // String, which is fetched with Coil.
            val loader = com.stfalcon.imageviewer.loader.ImageLoader<Any> { imageView, any ->

                when (any) {
                    is Bitmap -> {
                        imageView.setImageBitmap(any)
                        //delay viewer update
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Each Bitmap entry is replaced by url; for example, [bitmap] becomes
                            // [url]. The viewer then reloads the entry through the String branch.
                            viewer.updateImages(images.map { o -> if (o is Bitmap) url else o })
                        }, 500)
                    }
                    is String -> {
                        val loader2 = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(any)
                            .target(imageView)
                            // use cached bitmap as placeholder
                            .apply {
                                placeholderMemoryCacheKey(cache)
                            }
                            .build()
                        loader2.enqueue(request)
                    }
                }
            }

            viewer = StfalconImageViewer.Builder<Any>(context, images, loader)
                .withStartPosition(startPosition)
                .withTransitionFrom(target)
                .withHiddenStatusBar(false)
                .withImageChangeListener {
                    // it is the newly shown index, and the viewer transitions back to that
                    // ImageView when one exists.
                    viewer.updateTransitionImage(imageViews.getOrNull(it))
                }
                .show()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gallery_layout, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = adapterModel[position]

        holder.cv.setCardBackgroundColor(ContextCompat.getColorStateList(holder.cv.context, R.color.white))

        // Loads the same converted URL that bind passes to loadMedia, with the same crop and
        // drawables.
        holder.galleryImage.load(currentItem.urlDocument.getDropboxURL()){
            transformations(CropTransformation(CropTransformation.CropType.CENTER))
            placeholder(R.drawable.ic_image_24)
            error(R.drawable.ic_broken_image_24)
        }

        holder.bind(adapterModel[position])

    }

    override fun getItemCount() = adapterModel.size
}
