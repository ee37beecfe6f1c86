/*
 * Downloads each post media image, saves it as a JPEG in the app cache, and adds a shareable
 * content URI for each file to the caller's list. URIs are added in the same order as the media
 * list.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.post.PostMediaAdapterModel

import java.io.File
import java.io.FileOutputStream

private suspend fun PostNewsFragment.saveMediaImages(
    mediaList: List<PostMediaAdapterModel>,
    imageUris: MutableList<Uri>
) {
    for (item in mediaList) {
        // Each item's url goes through getDropboxURL before loading, so the loader gets the
        // rewritten address.
        val urlImage = item.url.getDropboxURL()
        loadBitmapFromUrl(urlImage).also { bitmap ->
            binding.root.context.let { context ->
                val file = File(context.cacheDir, "images").apply { mkdirs() }
                val imageFile = File(file, "${System.currentTimeMillis()}.jpeg")

                // The stream is closed by use once compress writes the JPEG at quality 90.
                FileOutputStream(imageFile).use { out ->
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }

                // The authority is the package name plus ".fileprovider", so it must match the
                // provider the app declares.
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    imageFile
                ).also { uri ->
                    imageUris.add(uri)
                }
            }

        }

    }
}
