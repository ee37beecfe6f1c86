/*
 * Gathers top-level helpers used across the app's screens: downloading a PDF and rendering its
 * first page, a full-screen image viewer fed by Coil, bitmap files on disk, Base64 image encoding,
 * coroutine dispatcher shortcuts, status-code snackbars, keyboard and status-bar control, URL and
 * text cleanup, and RecyclerView scrolling. The image upload path runs decode, scale, recompress
 * and Base64 encode in that order through private helpers. The download and disk helpers pick no
 * thread themselves, so callers choose one, for instance through IO, while the viewer and keyboard
 * helpers touch views and belong on the main thread.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.norvivel.schoolmanageralumntutor.R
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Renders only page 0 at the page's own size into an ARGB bitmap; any exception, such as a file
 * that is not a PDF or has no pages, ends as null.
 */
fun generatePdfPreview(pdfFile: File): Bitmap? {
    return try {
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        fileDescriptor.use {
            val pdfRenderer = PdfRenderer(fileDescriptor)
            try {
                val page = pdfRenderer.openPage(0)
                try {
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    bitmap
                } finally {
                    // Page, renderer and descriptor are closed in reverse order of opening, since
                    // PdfRenderer allows one open page at a time and holds the descriptor.
                    page.close()
                }
            } finally {
                pdfRenderer.close()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Blocks on execute(), so it must run off the main thread; gives false for a non-success HTTP
 * status or any IOException.
 */
fun downloadPdf(url: String, outputFile: File): Boolean {
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()

    return try {
        val response: Response = client.newCall(request).execute()
        response.use {
            if (response.isSuccessful) {
                val inputStream: InputStream? = response.body?.byteStream()
                val fileOutputStream = FileOutputStream(outputFile)
                try {
                    fileOutputStream.use { inputStream?.copyTo(it) }
                } catch (e: IOException) {
                    // A failed copy deletes the partly written file, then rethrows so the outer
                    // catch logs it and returns false.
                    outputFile.delete()
                    throw e
                }
                inputStream?.close()
                true
            } else {
                false
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}



fun openViewer(
    startPosition: Int,
    target: ImageView,
    images: ArrayList<Any>,
    imageViews: List<ImageView>,
    imageKey: MemoryCache.Key?,
    imageUrl: Any? = null
) {
    // lateinit because the loader and change listener read viewer, which is only assigned when
    // show() returns.
    lateinit var viewer: StfalconImageViewer<Any>
    val imageLoader = ImageLoader<Any> { imageView, image ->
        when (image) {
            is Bitmap -> {
                imageView.setImageBitmap(image)
                // Runs 500 ms later on the main looper, after show() has returned and viewer is
                // set; every Bitmap entry is swapped for imageUrl, so the quick bitmap is replaced
                // by the URL, which then loads through the String branch.
                Handler(Looper.getMainLooper()).postDelayed({
                    val loadedImages = images.map {
                        when (it) {
                            is Bitmap -> imageUrl
                            else -> it
                        }
                    }
                    viewer.updateImages(loadedImages!!)
                }, 500)
            }
            is String -> {
                val request = ImageRequest.Builder(imageView.context)
                    .data(image)
                    .target(imageView)
                    .apply {
                        // For the image matching imageUrl, the cached entry under imageKey is
                        // shown while Coil fetches the full image.
                        if (imageUrl == image) {
                            placeholderMemoryCacheKey(imageKey)
                        }
                    }
                    .build()

                Coil.imageLoader(imageView.context).enqueue(request)
            }
        }

    }
    viewer = StfalconImageViewer.Builder<Any>(target.context, images, imageLoader)
        .withStartPosition(startPosition)
        .withTransitionFrom(target)
        .withHiddenStatusBar(false)
        .withImageChangeListener { newPosition ->
            if (newPosition != startPosition) {
                viewer.updateTransitionImage(null)
            } else {
                viewer.updateTransitionImage(imageViews[0])
            }
        }
        .show()
}


/**
 * Returns the first hex 8-4-4-4-12 match anywhere in the string, in either letter case, or null
 * when none is found.
 */
fun String.extractUuid(): String? {
    val regex = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}".toRegex()
    return regex.find(this)?.value
}

fun saveBitmapToCache(bitmap: Bitmap, cacheFile: File): Boolean {
    return try {
        val outputStream = FileOutputStream(cacheFile)
        // PNG is lossless, so the quality value 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
fun loadBitmapFromCache(cacheFile: File): Bitmap? {
    return if (cacheFile.exists()) {
        // decodeFile also gives null when the file exists but does not decode.
        BitmapFactory.decodeFile(cacheFile.absolutePath)
    } else {
        null
    }
}


/**
 * Suspends the caller, runs bloque on the main dispatcher and returns its result to the original
 * context.
 */
suspend fun <T> Main(bloque: suspend () -> T): T {
    return withContext(Dispatchers.Main) {
        bloque.invoke()
    }
}

suspend fun <T> IO(bloque: suspend () -> T): T {
    return withContext(Dispatchers.IO) {
        bloque.invoke()
    }
}

fun Context.showSnackbar(
    view: View,
    statusCode: String? = null,
    message: String = ""
) {
    // Shadows the message parameter, which only the else branch reads; a null code gives the
    // generic error even when a message is passed.
    val message = when (statusCode) {
        null -> getString(R.string.error)
        "000" -> getString(R.string.dataNotFound)
        "001" -> getString(R.string.nullField)
        "002" -> getString(R.string.dataMismatch)
        "003" -> getString(R.string.dataRequired)
        "004" -> getString(R.string.incorrectFormat)
        "005" -> getString(R.string.exceededLength)
        "006" -> getString(R.string.minimunLength)
        "007" -> getString(R.string.duplicatedData)
        "008" -> getString(R.string.dataNotFound)
        "009" -> getString(R.string.primaryKey)
        "010" -> getString(R.string.errorDatabase)
        "011" -> getString(R.string.emptyDataRequest)
        "012" -> getString(R.string.dateRangeError)
        "013" -> getString(R.string.invalidNumber)
        "014" -> getString(R.string.existingData)
        "015" -> getString(R.string.transactionError)
        "016" -> getString(R.string.notEnoughData)
        "017" -> getString(R.string.parameterNoRequired)
        "018" -> getString(R.string.existingRecord)
        "019" -> getString(R.string.configurationError)
        "020" -> getString(R.string.dataRecordsFull)
        "021" -> getString(R.string.overlappedHours)
        "022" -> getString(R.string.miscalculationError)
        "023" -> getString(R.string.dateIntervalError)
        "024" -> getString(R.string.xmlCfdiSealingError)
        "025" -> getString(R.string.xmlScriptProcess)
        "026" -> getString(R.string.xmlPackProviderError)
        "027" -> getString(R.string.xmlDigitalFiscalStampError)
        "028" -> getString(R.string.xmlAmountsExceeded)
        "029" -> getString(R.string.xmlAmountsNegative)
        "030" -> getString(R.string.xmlTimeElapsed)
        "031" -> getString(R.string.soapClientError)
        "032" -> getString(R.string.codeIsExpired)
        "033" -> getString(R.string.timeisExpired)
        "034" -> getString(R.string.codeIsInUse)
        "035" -> getString(R.string.sendFailed)
        "036" -> getString(R.string.notAvailable)
        "401" -> getString(R.string.unauthorized)
        "999" -> getString(R.string.completeSuccessfully)
        else -> message.ifEmpty { getString(R.string.error) }
    }

    // Only code 999 gets the success background; every other code, null included, gets the error
    // color.
    val snack = Snackbar.make(this, view, message, Snackbar.LENGTH_LONG)
    snack.setBackgroundTint(
        if (statusCode == "999")
            ContextCompat.getColor(this, R.color.bgSuccess)
        else ContextCompat.getColor(this, R.color.bgError)
    )
    snack.setTextColor(
        ContextCompat.getColor(this, R.color.white)
    )

    snack.show()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is detached from its activity.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

fun Activity.changeStatusBarColor(colorResId: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorResId)
}

fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View is passed, whose window token is null.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String?.base64ToBitmap(): Bitmap? {
    return this?.let {
        val imageBytes = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }
}

fun String.base64SizeInMB(): Double {
    val imageBytes = Base64.decode(this, Base64.DEFAULT)
    return imageBytes.size / (1024.0 * 1024.0)
}

/** A file that does not decode as an image gives null. */
fun Uri.compressAndConvertToBase64(context: Context, type: String): String? {
    // Scaling comes before recompression so JPEG encoding works on at most 2048 pixels per side;
    // type is the file extension and picks the compression branch.
    val originalBitmap = decodeBitmapFromUri(this, context) ?: return null
    val scaledBitmap = scaleDownBitmap(originalBitmap)
    val compressedBitmap = compressBitmap(scaledBitmap, type)
    return bitmapToBase64(compressedBitmap)
}

private fun decodeBitmapFromUri(uri: Uri, context: Context): Bitmap? {
    val inputStream = context.contentResolver.openInputStream(uri)
    return inputStream.use { BitmapFactory.decodeStream(it) }
}

/**
 * JPG and JPEG are recompressed at quality 75; PNG is flattened onto white and saved as JPEG at
 * 90; any other extension returns the bitmap unchanged.
 */
private fun compressBitmap(bitmap: Bitmap, extension: String): Bitmap {
    if (listOf("JPG", "JPEG").contains(extension.uppercase())) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
        val compressedBitmap = BitmapFactory.decodeByteArray(
            byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size()
        )
        return compressedBitmap
    } else if (extension.uppercase() == "PNG") {
        // JPEG has no alpha channel, so transparent PNG pixels are painted over white before
        // encoding.
        val newBitmap = convertPngToWhiteBackground(bitmap)
        val byteArrayOutputStream = ByteArrayOutputStream()
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        return BitmapFactory.decodeByteArray(
            byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size()
        )
    }
    return bitmap
}

private fun convertPngToWhiteBackground(pngBitmap: Bitmap): Bitmap {
    val width = pngBitmap.width
    val height = pngBitmap.height
    // RGB_565 has no alpha, and the white fill becomes the background under transparent areas.
    val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    newBitmap.eraseColor(Color.WHITE)
    val canvas = Canvas(newBitmap)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    canvas.drawBitmap(pngBitmap, null, Rect(0, 0, width, height), paint)
    return newBitmap
}

private fun scaleDownBitmap(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    val widthResize = 2048f
    // Ratio against the longer side: 4096x3072 gives 0.5 and a result of 2048x1536, while 1000x800
    // gives 2.048, so the bitmap is returned as is.
    val ratio = widthResize / maxOf(width, height)
    return if (ratio < 1) {
        val newWidth = (width * ratio).toInt()
        val newHeight = (height * ratio).toInt()
        Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    } else {
        bitmap
    }
}

private fun bitmapToBase64(bitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // The bitmap is encoded again at quality 100, so the earlier compression mostly decides the
    // loss.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

/** The function form of String.getDropboxURL, as the adapters call it. */
@JvmName("dropboxURLOf")
fun getDropboxURL(url: String): String = url.getDropboxURL()

fun String.getDropboxURL(): String {
    // Only parameters preceded by & are stripped, so a?b=1&dl=0&c=2 becomes a?b=1&c=2, while a
    // leading ?dl=0 stays.
    val newURL = replace("www.dropbox.com", "dl.dropboxusercontent.com")
        .let {
            listOf("&raw=1", "&dl=0", "&dl=1", "&raw=0").fold(it) { acc, param ->
                acc.replace(param, "")
            }
        }

    // Removing a parameter between two others can leave && behind, which is merged, and a trailing
    // & is cut.
    return newURL.replace("&&", "&").trimEnd('&')
}

fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase()
            .replaceFirstChar {
                // Each word is lowercased first, so hELLO wORLD becomes Hello World; repeated
                // spaces give empty words and are kept.
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
    }

fun RecyclerView.scrollToTop() {
    // A fresh State is passed, and nothing happens when no layout manager is set.
    this.layoutManager?.smoothScrollToPosition(this, RecyclerView.State(), 0)
}

fun RecyclerView.scrollToBottom() {
    adapter?.let {
        val itemCount = it.itemCount
        // Passes the adapter's item count as the target position; no adapter means no scroll.
        this.layoutManager?.smoothScrollToPosition(this, RecyclerView.State(), itemCount)
    }
}

fun RecyclerView.centerItem(position: Int) {
    // The cast throws if the layout manager is missing or is not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager
    val view = layoutManager.findViewByPosition(position)
    val height = (view?.height ?: 0)
    val centerOfScreen = (this.height - height) / 2
    val itemTop = (view?.top ?: 0)
    // Example: list 1000 tall, item 200 tall at top 700 gives center 400 and a scroll of 300; an
    // off-screen item counts as height 0 at top 0, giving -500.
    val offset = itemTop - centerOfScreen
    smoothScrollBy(0, offset)
}
