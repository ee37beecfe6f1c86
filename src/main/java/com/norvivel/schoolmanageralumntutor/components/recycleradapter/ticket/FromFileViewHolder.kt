/*
 * Binds an incoming file message row, choosing on isImage between an image load and a PDF preview.
 * Images are fetched with Coil from the URL that getDropboxURL returns, and a tap opens the image
 * viewer once the load succeeds. For PDFs, a coroutine on the IO dispatcher first looks for a
 * saved preview bitmap in the app cache directory. If none is found, it downloads the PDF, renders
 * a preview and saves it. bindGeneration is shared state: each bind increments it, and the
 * coroutine compares it against a captured copy on the main thread, so previews that arrive after
 * the holder was rebound are discarded.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.FromFileMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Main
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.downloadPdf
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.generatePdfPreview
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.loadBitmapFromCache
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.openViewer
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.saveBitmapToCache
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FromFileViewHolder(val binding : FromFileMessengerLayoutBinding) :RecyclerView.ViewHolder(binding.root) {
    /**
     * Counts binds of this holder; only the PDF path reads it, to tell whether its async result
     * still belongs to the current row.
     */
    private var bindGeneration = 0

    fun bind(data: AdapterMessengerModel)
    {
        // Incremented before any new work starts, so every coroutine launched by an earlier bind
        // now holds a stale value and skips its UI update.
        bindGeneration++
        binding.cardImageFrom.setOnClickListener(null)
        binding.pdfRibbon.visibility = View.GONE
        binding.txtDateFromMessage.visibility = if(data.time.isNotEmpty()){View.VISIBLE} else {View.GONE}
        binding.txtDateFromMessage.text = if(data.time.isEmpty()){""} else {data.time}

        if(data.isImage) {
            loadImage(data)
        }else {
            loadPDF(data)
        }
    }

    private fun loadImage(data: AdapterMessengerModel) {
        // With an empty URL no request is made, and the card stays without a click listener.
        if (data.url.isNotEmpty()) {
            val dropboxURL = getDropboxURL(data.url)
            val loader = Coil.imageLoader(binding.imgFrom.context)
            val request = ImageRequest.Builder(binding.imgFrom.context)
                .data(dropboxURL)
                .target(binding.imgFrom)
                .apply {
                    crossfade(true)
                    crossfade(300)
                    error(R.drawable.ic_broken_image_24)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            val key = result.memoryCacheKey
                            val bitmap = result.drawable.toBitmap()
                            // Replace the loaded image's URL with its bitmap so the viewer can reuse it
                            val imageCache: ArrayList<Any> = data.images.map {
                                if (it == getDropboxURL(data.url)) bitmap else it
                            } as ArrayList<Any>
                            val views = listOf(binding.imgFrom)
                            // indexOf gives -1 when the URL is not present in data.images.
                            val currentItem = data.images.indexOf(getDropboxURL(data.url))
                            binding.cardImageFrom.setOnClickListener {
                                openViewer(currentItem,binding.imgFrom,imageCache,views, key,dropboxURL)
                            }
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                        }
                    })
                }
                .build()

            loader.enqueue(request)
        }
    }

    /**
     * Resolves name canonically under cacheDir and returns null if the result is not strictly
     * inside it. For example, "a.pdf" gives cacheDir/a.pdf, while "../x.pdf" or an empty name,
     * which resolves to cacheDir itself, gives null.
     */
    private fun cacheFileFor(name: String): File? {
        val baseDir = binding.root.context.cacheDir.canonicalFile
        val file = File(baseDir, name).canonicalFile
        return if (file.path.startsWith(baseDir.path + File.separator)) file else null
    }

    private fun loadPDF(data: AdapterMessengerModel) {
        binding.pdfRibbon.visibility = View.VISIBLE
        binding.ribbonFrom.pdfInfo.text = data.message
        val dropboxURL = getDropboxURL(data.url)
        // When the message name resolves outside the cache, the ribbon still shows the name but no
        // preview or click action is set up.
        val pdfCacheFile = cacheFileFor(data.message) ?: return
        val cacheFile = pdfCacheFile
        // Captured here and compared on the main thread, because the holder may be rebound before
        // the IO work finishes.
        val generation = bindGeneration

        CoroutineScope(Dispatchers.IO).launch {
            val loadBitmap = loadBitmapFromCache(cacheFile)
            if (loadBitmap != null) {
                Main {
                    if (generation != bindGeneration) return@Main
                    val loader = Coil.imageLoader(binding.imgFrom.context)
                    val request = ImageRequest.Builder(binding.imgFrom.context)
                        .data(loadBitmap)
                        .target(binding.imgFrom)
                        .build()
                    loader.enqueue(request)
                    // Only this cached-preview path sets a tap action; a freshly downloaded
                    // preview gets none during this bind.
                    binding.cardImageFrom.setOnClickListener {
                        val pdfIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                        // Limits the view intent to the Chrome package before it is wrapped in a
                        // chooser.
                        pdfIntent.setPackage("com.android.chrome")
                        ContextCompat.startActivity(binding.root.context,Intent.createChooser(pdfIntent, "Browse with"),null)
                    }
                }
            } else {
                // Reached only when no cached preview exists; a failed download or a null preview
                // leaves the image and the click action unchanged.
                val success = downloadPdf(dropboxURL, pdfCacheFile)
                if (success) {
                    val bitmap = generatePdfPreview(pdfCacheFile)
                    if (bitmap != null) {
                        // Saved before the UI update, so a later bind of the same message takes
                        // the cached path.
                        saveBitmapToCache(bitmap, cacheFile)
                        Main {
                            if (generation != bindGeneration) return@Main
                            val loader = Coil.imageLoader(binding.imgFrom.context)
                            val request = ImageRequest.Builder(binding.imgFrom.context)
                                .data(bitmap)
                                .target(binding.imgFrom)
                                .build()
                            loader.enqueue(request)
                        }
                    }
                }
            }
        }
    }
}
