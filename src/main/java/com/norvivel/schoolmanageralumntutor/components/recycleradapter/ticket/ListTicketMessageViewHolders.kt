/*
 * Provides a confirm-then-download flow for a file URL. showDownloadDialog asks the user in a
 * two-button dialog, and only its positive button calls downloadFile. downloadFile gives the URL
 * to the system DownloadManager, which saves it into the public Downloads folder, and then shows
 * an info toast.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil

fun showDownloadDialog(context: Context, imageUrl: String, name: String) {
    AlertDialog.Builder(context)
        .setTitle("Descargar Imagen")
        .setMessage("¿Deseas descargar esta imagen?")
        .setPositiveButton("Descargar") { dialog, _ ->
            downloadFile(context, imageUrl, name)
            dialog.dismiss()
        }
        .setNegativeButton("Cancelar") { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun downloadFile(context: Context, url: String, fileName: String) {
    val supertToastUtil = SupertToastUtil(context)
    // The system service performs the transfer in the background, so this function returns as soon
    // as the request is queued.
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(url)

    val request = DownloadManager.Request(uri)
        .apply {
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            // Downloads may use Wi-Fi or mobile data but are not allowed while roaming.
            setAllowedOverRoaming(false)
            setTitle(fileName)
            setDescription("Descargando archivo...")
            setVisibleInDownloadsUi(true)
            // The file is written into the public Downloads directory, and fileName is used both
            // as its name and as the notification title.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
        }
    downloadManager.enqueue(request)
    // The toast confirms only that the request was queued and appears before any data arrives. The
    // system notification reports when the download completes.
    supertToastUtil.info(ContextCompat.getString(context, R.string.downloading))
}
