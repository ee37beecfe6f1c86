/*
 * Copies content URIs into the app cache, compresses the copies and encodes files to Base64.
 * compressUriList passes its list to compressUris, which copies each URI with getFileFromUri and
 * checks its MIME type with getFileType. Every type except PNG then goes through Compressor. URIs
 * that cannot be copied are silently dropped, so the result can be shorter than the input.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.image

import android.content.Context
import android.net.Uri
import android.util.Base64
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class CompressorUtil(val context: Context) {
    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which inserts line
     * breaks; any exception gives null instead of propagating.
     */
    fun fileToBase64(file: File): String? {
        return try {
            val fis = FileInputStream(file)
            val fileContent = fis.readBytes()
            fis.close()
            Base64.encodeToString(fileContent, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun compressUriList(uriList: List<Uri>): List<File> {

        val files: List<File> = compressUris(uriList)
        return files
    }

    fun getFileType(uri: Uri): String {
        // WebP maps to "jpeg", and any other type, including a null from the resolver, maps to
        // "UNKNOWN", which compressUris compresses like a non-PNG.
        return when (context.contentResolver.getType(uri)) {
            "image/png" -> "png"
            "image/jpeg" -> "jpeg"
            "image/jpg" -> "jpg"
            "image/webp" -> "jpeg"
            else -> "UNKNOWN"
        }
    }

    private suspend fun compressUris(uris: List<Uri>): List<File> {
        val compressedList = mutableListOf<File>()
        for (uri in uris) {
            val file = getFileFromUri(uri)
            val type= getFileType(uri)
            if (type!="png"){
                val compressedFile = file?.let { Compressor.compress(context, it) }
                compressedFile?.let { compressedList.add(it) }
            }else{

                file?.let { compressedList.add(it) }
            }

        }
        return compressedList
    }



    /**
     * The copy is named after the URI's last path segment, so two URIs ending alike overwrite the
     * same cache file.
     */
    fun getFileFromUri(uri: Uri): File? {
        // Obtén el nombre del archivo desde la Uri
        val fileName = uri.lastPathSegment?.split("/")?.last() ?: return null

        // Crea un archivo temporal en el directorio de caché
        val file = File(context.cacheDir, fileName)

        // A name such as ".." resolves outside the cache directory, so no copy is made and null is
        // returned.
        try {
            // Verifica que el archivo quede dentro del directorio de caché
            if (file.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                return null
            }

            // Obtén un InputStream desde la Uri
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(file)

            // Copia el InputStream al archivo
            inputStream?.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }

            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
