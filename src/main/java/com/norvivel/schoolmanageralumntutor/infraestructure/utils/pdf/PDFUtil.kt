package com.norvivel.schoolmanageralumntutor.infraestructure.utils.pdf

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

/**
 * Reads a picked document (content Uri) for upload: its bytes as Base64, its MIME type, its display
 * name and its size in MB, the unit the callers compare with Const.MAX_FILE_SIZE.
 */
class PDFUtil(val context: Context) {

    private fun bytes(uri: Uri): ByteArray =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)

    fun UriTOBase64(uri: Uri): String = Base64.encodeToString(bytes(uri), Base64.NO_WRAP)

    // Throws NullPointerException when the resolver has no MIME type for the URI, as ImageUtil.type.
    fun type(uri: Uri): String = context.contentResolver.getType(uri)!!

    fun getFileName(uri: Uri): String {
        var result = uri.lastPathSegment ?: ""
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) result = cursor.getString(index) ?: result
        }
        return result
    }

    fun getFileSize(uri: Uri): Double = bytes(uri).size / (1024.0 * 1024.0)
}
