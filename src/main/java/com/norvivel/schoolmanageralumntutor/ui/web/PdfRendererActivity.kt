/*
 * Shows a remote PDF whose URL comes in the launching intent, with the viewer tied to this
 * activity's lifecycle. The toolbar's download item passes the same URL to the system
 * DownloadManager, named after the payment transaction extra. If there is no URL, nothing is shown
 * or wired up and the error is only logged.
 */
package com.norvivel.schoolmanageralumntutor.ui.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ActivityPdfRendererBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.ServicesWS

class PdfRendererActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfRendererBinding
    private var pdfUrl: String? = null
    private lateinit var util: Utilities
    private lateinit var servicesWS: ServicesWS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityPdfRendererBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)

        binding.tbrApp.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        pdfUrl = intent.getStringExtra("URLFILE")
        // This extra becomes the base of the saved file name; when it is absent, the download item
        // shows a toast and queues nothing.
        val smpaymetntransactionID = intent.getStringExtra("SMPAYMENTTRANSACTION")
        pdfUrl?.let {

            // Passing lifecycleScope and lifecycle lets the viewer's loading work run within this
            // activity's lifecycle.
            binding.pdfView.initWithUrl(it,
                lifecycleCoroutineScope = lifecycleScope,
                lifecycle = lifecycle)

            // The menu listener is set only inside this block, so without a URL the download item
            // does nothing.
            binding.tbrApp.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.appBarItemDownload -> {
                        if (smpaymetntransactionID != null) {
                            downloadPdfFromUrl(it, smpaymetntransactionID)
                        } else {
                            Toast.makeText(this, "No se puede descargar. URL no disponible.", Toast.LENGTH_SHORT).show()
                        }

                        // Returning true marks the click as handled even when no download was
                        // queued.
                        true
                    }
                    else -> false
                }
            }


        } ?: Log.e("PdfRendererActivity", "No se recibió URL")
    }

    /**
     * DownloadManager fetches the URL again, separately from the viewer, and saves it to public
     * Downloads. For example, filename "123" is saved as "<getDateNow()>_123.pdf". Completion is
     * shown only by the system notification.
     */
    private fun downloadPdfFromUrl(url: String, filename: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setTitle(getString(R.string.downloading))
                setDescription(getString(R.string.paymentReference))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "${util.dateTimeUtil.getDateNow()}_${filename}.pdf"
                )
                setMimeType("application/pdf")
            }

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned download ID is not kept, so this activity does not follow progress or
            // completion.
            downloadManager.enqueue(request)

            Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("PdfRendererActivity", "Error al descargar: ${e.message}")
            Toast.makeText(this, "Error al descargar el PDF", Toast.LENGTH_SHORT).show()
        }
    }




}
