/*
 * Turns a PDF that page-side JavaScript sends over a WebView bridge into a file in the public
 * Downloads collection. The calls must come in order: startDocument, then for each page startPage,
 * any number of sendPageChunk calls carrying Base64 PNG data, and finishPage, then finishDocument
 * or cancelDocument. Each page's PNG goes to its own temp file in the cache, is decoded to a
 * bitmap and is drawn, scaled, onto a new PdfDocument page. All of these methods share the mutable
 * fields below and lock on one object, since bridge calls arrive off the UI thread. The MediaStore
 * entry is created hidden at start, published once writing succeeds, and deleted on failure or
 * cancel.
 */
package com.norvivel.schoolmanageralumntutor.ui.web

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class PdfDownloadBridge(
    private val activity: WebCustomDocumentsActivity
) {
    // --- Variables globales por operación ---
    private var fileName: String = ""
    /**
     * Used here only in log output; the number of pages actually added is not checked against it.
     */
    private var totalPages: Int = 0

    // --- Documento PDF ---
    private var pdfDocument: PdfDocument? = null

    // --- URI del archivo final ---
    private var outputUri: Uri? = null
    private var outputFile: File? = null

    // --- Página actual ---
    private var currentPageNumber: Int = 0
    /**
     * Width and height serve both as the PDF page size and as the rectangle the bitmap is
     * stretched into, so the PNG's own pixel size does not set the page size.
     */
    private var currentPageWidth: Int = 0
    private var currentPageHeight: Int = 0
    private var currentPageBytes: Long = 0

    // --- Stream temporal por página ---
    private var pageTempFile: File? = null
    /**
     * Null between pages; a chunk sent while no page is open is not written, though its length is
     * still added to the byte total.
     */
    private var currentPageOutputStream: OutputStream? = null

    // --- Sincronización de las llamadas desde JavaScript ---
    private val lock = Any()

    @JavascriptInterface
    fun startDocument(
        fileName: String,
        totalPages: Int
    ) {
        synchronized(lock) {
            try {
                // Discards any earlier unfinished document, including its pending MediaStore
                // entry, before state is reused.
                cleanup()

                this.fileName = sanitizeFileName(fileName)
                this.totalPages = totalPages

                Log.d("PDF_BRIDGE", "================================")
                Log.d("PDF_BRIDGE", "INICIANDO PDF")
                Log.d("PDF_BRIDGE", "ARCHIVO: ${this.fileName}")
                Log.d("PDF_BRIDGE", "PAGINAS: $totalPages")

                // Crear documento PDF
                pdfDocument = PdfDocument()
                // Crear archivo final (MediaStore)
                createOutputFile()
            } catch (e: Exception) {
                Log.e("PDF_BRIDGE", "ERROR EN startDocument", e)
                // Releases the half-built document and pending entry before the exception
                // propagates.
                cleanup()
                throw e
            }
        }
    }

    @JavascriptInterface
    fun startPage(
        pageNumber: Int,
        width: Int,
        height: Int
    ) {
        synchronized(lock) {
            try {
                // Drops the stream and temp file of a page that was started but never finished;
                // pages already added to the document stay.
                cleanupPage()

                currentPageNumber = pageNumber
                currentPageWidth = width
                currentPageHeight = height
                currentPageBytes = 0

                Log.d("PDF_BRIDGE", "--------------------------------")
                Log.d("PDF_BRIDGE", "INICIANDO PAGINA $pageNumber/$totalPages")
                Log.d("PDF_BRIDGE", "CANVAS: ${width}x${height}")

                // Archivo temporal SOLO de esta página
                pageTempFile = File.createTempFile(
                    "schoolmanager_page_",
                    ".png",
                    activity.cacheDir
                )

                currentPageOutputStream =
                    FileOutputStream(pageTempFile!!)

            } catch (e: Exception) {
                Log.e("PDF_BRIDGE", "ERROR EN startPage", e)
                cleanupPage()
                throw e
            }
        }
    }

    @JavascriptInterface
    fun sendPageChunk(chunk: String) {
        synchronized(lock) {
            try {
                // Each chunk is decoded by itself, so each must be complete Base64 on its own, for
                // example a length that is a multiple of four characters. Malformed data throws,
                // and the page stays open.
                val bytes = Base64.decode(chunk, Base64.DEFAULT)
                currentPageOutputStream?.write(bytes)

                currentPageBytes += bytes.size.toLong()

                Log.d(
                    "PDF_BRIDGE",
                    "PAGINA $currentPageNumber -> ${bytes.size} bytes | TOTAL: $currentPageBytes"
                )
            } catch (e: Exception) {
                Log.e("PDF_BRIDGE", "ERROR EN sendPageChunk", e)
                throw e
            }
        }
    }

    @JavascriptInterface
    fun finishPage() {
        synchronized(lock) {
            try {
                currentPageOutputStream?.flush()
                // The stream is closed before decoding so every written byte is in the file that
                // BitmapFactory reads.
                currentPageOutputStream?.close()
                currentPageOutputStream = null

                val tempFile = pageTempFile
                    ?: throw Exception("No existe archivo temporal")

                Log.d("PDF_BRIDGE", "DECODIFICANDO PAGINA $currentPageNumber")
                Log.d("PDF_BRIDGE", "BYTES PNG: $currentPageBytes")

                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }

                val bitmap = BitmapFactory.decodeFile(
                    tempFile.absolutePath,
                    options
                ) ?: throw Exception("No se pudo decodificar página")

                val document = pdfDocument
                    ?: throw Exception("PdfDocument no existe")

                // The page number comes from the caller as given; PdfDocument takes the size in
                // points.
                val pageInfo =
                    PdfDocument.PageInfo.Builder(
                        currentPageWidth,
                        currentPageHeight,
                        currentPageNumber
                    ).create()

                val page = document.startPage(pageInfo)

                val paint = Paint().apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                    isDither = true
                }

                // With a 1600x2200 PNG and an 800x1100 page, drawBitmap with a null source rect
                // scales the whole image to half size to fill this rectangle.
                val destinationRect = Rect(
                    0,
                    0,
                    currentPageWidth,
                    currentPageHeight
                )

                // Paints a white background so any transparent areas of the PNG come out white.
                page.canvas.drawColor(Color.WHITE)

                page.canvas.drawBitmap(
                    bitmap,
                    null,
                    destinationRect,
                    paint
                )

                document.finishPage(page)

                // Frees the pixel memory at once, since a full-page ARGB_8888 bitmap is made for
                // every page.
                bitmap.recycle()

                tempFile.delete()
                pageTempFile = null

                Log.d("PDF_BRIDGE", "PAGINA $currentPageNumber GUARDADA")
            } catch (e: Exception) {
                Log.e("PDF_BRIDGE", "ERROR EN finishPage", e)
                // Only this page is discarded; the document and its URI remain, so the caller may
                // retry the page or cancel.
                cleanupPage()
                throw e
            }
        }
    }

    @JavascriptInterface
    fun finishDocument() {
        synchronized(lock) {
            try {
                Log.d("PDF_BRIDGE", "================================")
                Log.d("PDF_BRIDGE", "FINALIZANDO PDF")

                val document = pdfDocument
                    ?: throw Exception("No existe PdfDocument")

                // A page that was started but not finished is not added; only its open stream is
                // closed here.
                currentPageOutputStream?.flush()
                currentPageOutputStream?.close()
                currentPageOutputStream = null

                val uri = outputUri
                    ?: throw Exception("No existe URI")

                // use closes the stream even if writeTo throws; a null stream from the resolver is
                // turned into an exception.
                activity.contentResolver.openOutputStream(uri)?.use { output ->
                    document.writeTo(output)
                    output.flush()
                } ?: throw Exception("No se pudo abrir OutputStream")

                document.close()
                pdfDocument = null

                outputUri?.let { uri ->
                    val values = ContentValues().apply {
                        // Clearing IS_PENDING makes the finished file visible to other apps.
                        put(MediaStore.MediaColumns.IS_PENDING, 0)
                    }
                    activity.contentResolver.update(uri, values, null, null)
                }

                Log.d("PDF_BRIDGE", "================================")
                Log.d("PDF_BRIDGE", "PDF COMPLETO GUARDADO")
                Log.d("PDF_BRIDGE", "ARCHIVO: $fileName")
                Log.d("PDF_BRIDGE", "================================")

                // Only page state is reset here; cleanup would delete the entry at outputUri,
                // which now holds the published file.
                cleanupPage()

                // Toast and finish touch the UI, so they are posted to the main thread.
                activity.runOnUiThread {

                    Toast.makeText(
                        activity,
                        "Archivo descargado",
                        Toast.LENGTH_LONG
                    ).show()

                    activity.finish()
                }

            } catch (e: Exception) {
                Log.e("PDF_BRIDGE", "ERROR EN finishDocument", e)
                cleanup()
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "No fue posible completar la descarga",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    @JavascriptInterface
    fun cancelDocument() {
        synchronized(lock) {
            Log.d("PDF_BRIDGE", "CANCELANDO DESCARGA")
            cleanup()
        }
    }

    private fun createOutputFile() {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )
            // Keeps the entry hidden from other apps while pages are still being written;
            // finishDocument clears the flag.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // A null result from insert becomes an exception, which startDocument handles by cleaning
        // up.
        val uri = activity.contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values
        ) ?: throw Exception("No se pudo crear archivo")

        outputUri = uri

        Log.d("PDF_BRIDGE", "URI CREADA: $uri")
    }

    /**
     * Close errors are ignored so cleanup always gets through to deleting the temp file.
     */
    private fun cleanupPage() {
        try {
            currentPageOutputStream?.close()
        } catch (_: Exception) {
        }

        currentPageOutputStream = null

        pageTempFile?.delete()
        pageTempFile = null

        currentPageBytes = 0
    }

    private fun cleanup() {
        cleanupPage()

        try {
            pdfDocument?.close()
        } catch (_: Exception) {
        }

        pdfDocument = null

        // Deletes the MediaStore entry whatever its state, so it must run only while the file is
        // unfinished.
        outputUri?.let {
            try {
                activity.contentResolver.delete(
                    it,
                    null,
                    null
                )
            } catch (_: Exception) {
            }
        }

        outputUri = null
        outputFile = null
    }

    /**
     * Example: "  Grades: A/B " is trimmed, ':' and '/' become '_', and ".pdf" is added, giving
     * "Grades_ A_B.pdf". A name already ending in ".PDF" keeps its suffix because the check is
     * case-insensitive.
     */
    private fun sanitizeFileName(originalName: String): String {
        var name = originalName.trim()

        if (name.isEmpty()) {
            name = "SchoolManager_${System.currentTimeMillis()}.pdf"
        }

        name = name.replace(
            Regex("[\\\\/:*?\"<>|]"),
            "_"
        )

        if (!name.lowercase().endsWith(".pdf")) {
            name = "$name.pdf"
        }

        return name
    }
}
