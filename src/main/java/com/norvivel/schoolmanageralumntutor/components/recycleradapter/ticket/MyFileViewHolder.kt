/*
 * Binds one attachment message of a ticket conversation into a reused row. Images are loaded with
 * Coil, and once a load succeeds the card opens a viewer. Every other attachment is handled as a
 * PDF: its preview bitmap is read from the app cache directory, or else downloaded, rendered and
 * cached on an IO coroutine. boundData records the item currently bound, so that background
 * results arriving after the holder was rebound are dropped.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.MyFileMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Main
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.downloadPdf
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.generatePdfPreview
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.loadBitmapFromCache
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.openViewer
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.saveBitmapToCache
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MyFileViewHolder(
    private val binding: MyFileMessengerLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The item most recently passed to bind. loadPDF compares it by reference so that late
     * background results for an earlier item are not drawn into a reused row.
     */
    private var boundData: AdapterMessengerModel? = null

    fun bind(data: AdapterMessengerModel){
        boundData = data
        // Clears the previous item's click handler, because this holder is reused and a new
        // handler is installed only after a load succeeds.
        binding.cardImageTo.setOnClickListener(null)
        // Hidden by default; only loadPDF shows the ribbon again.
        binding.pdfRibbonTo.visibility = View.GONE
        binding.txtDateToMessage.visibility = if (data.time.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtDateToMessage.text = data.time.ifEmpty { "" }
        if (data.isImage) {
            loadImage(data = data)
        } else {
            loadPDF(data = data)
        }
    }

    private fun loadImage(data: AdapterMessengerModel) {
        // With an empty url nothing is requested and no click handler is set, so the card stays
        // unclickable.
        if(data.url.isNotEmpty()){
            val url = getDropboxURL(data.url)
            val imageView = binding.imgTo
            val imageLoader = Coil.imageLoader(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .crossfade(true)
                .crossfade(300)
                .error(R.drawable.ic_broken_image_24)
                .listener(
                    onSuccess = { _, result ->
                        val memoryCacheKey = result.memoryCacheKey
                        val bitmap = result.drawable.toBitmap()
                        val updatedMediaUrls = data.images.map { if (it == getDropboxURL(data.url)) bitmap else it } as ArrayList<Any>
                        val imageViewsList = listOf(binding.imgTo)
                        val currentIndex = data.images.indexOf(getDropboxURL(data.url))
                        binding.cardImageTo.setOnClickListener {
                            // The viewer gets the gallery list with this image replaced by its
                            // decoded bitmap. For images [a, b, c] where b equals the resolved
                            // url, it gets [a, bitmap, c] and index 1. With no match the index is
                            // -1 and the list is unchanged.
                            openViewer(currentIndex, binding.imgTo, updatedMediaUrls, imageViewsList, memoryCacheKey, url)
                        }
                    }
                )

            imageLoader.enqueue(requestBuilder.build())
        }
    }

    private fun loadPDF(data: AdapterMessengerModel) {
        binding.pdfRibbonTo.visibility = View.VISIBLE
        binding.ribbonTo.pdfInfo.text = data.message
        val dropboxUrl = getDropboxURL(data.url)
        val cacheDir = binding.root.context.cacheDir
        // Both files point at the same path in the cache directory, named by the message text.
        val outputFile = File(cacheDir, data.message)
        val cacheFile = File(cacheDir, data.message)
        // Returns before any file work if the message text resolves outside the cache directory,
        // for example a name like ../x.
        if (!isInsideDir(cacheDir, outputFile) || !isInsideDir(cacheDir, cacheFile)) return
        CoroutineScope(Dispatchers.IO).launch {
            val cachedBitmap = loadBitmapFromCache(cacheFile)
            if (cachedBitmap != null) {
                Main {
                    // Skips the update if the holder was rebound to another item while the bitmap
                    // was loading.
                    if (boundData !== data) return@Main
                    val imageView = binding.imgTo
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(cachedBitmap)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                    binding.cardImageTo.setOnClickListener {
                        // Uses the stored data.url, not the resolved download url, in a VIEW
                        // intent limited to one package and wrapped in a chooser.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                        intent.setPackage("com.android.chrome")
                        ContextCompat.startActivity(binding.root.context, Intent.createChooser(intent, "Browse with"), null)
                    }
                }
            } else {
                // Cache miss: the PDF is downloaded to outputFile. If the download fails or no
                // preview is produced, nothing is shown.
                val success = downloadPdf(dropboxUrl, outputFile)
                if (success) {
                    val pdfPreview = generatePdfPreview(outputFile)
                    if (pdfPreview != null) {
                        // Saved so that a later bind of an item with the same name takes the
                        // cached branch.
                        saveBitmapToCache(pdfPreview, cacheFile)
                        Main {
                            if (boundData !== data) return@Main
                            val imageView = binding.imgTo
                            val imageLoader = Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(pdfPreview)
                                .target(imageView)
                                .build()
                            imageLoader.enqueue(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. The added
     * separator stops a sibling such as cache2 from matching cache, and the directory itself does
     * not count as inside.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val dirPath = dir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(dirPath + File.separator)
    }
}
