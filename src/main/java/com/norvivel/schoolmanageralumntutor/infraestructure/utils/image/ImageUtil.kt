/*
 * Turns images behind content URIs, or held as bitmaps, into bytes, Base64 strings and size
 * figures, and reads names and MIME types through the content resolver. Decoding uses
 * ImageDecoder, which needs API 28 or later. The methods share the fields byte, bitmap, stream and
 * base64. Each conversion resets the one stream, writes into it and overwrites those fields, so a
 * value held only in a field is replaced by the next call.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ImageUtil (val contex:Context){
    lateinit var byte: ByteArray
    lateinit var bitmap: Bitmap
    var stream : ByteArrayOutputStream = ByteArrayOutputStream()
    var base64:String = ""


    //BitMap to Base64
    fun BitMapToBase64(bitMap: Bitmap):String {
        try {
            stream.reset()
            // PNG is lossless, so quality 0 is ignored; if an IOException is caught, the Base64
            // from the previous call is returned, or "" on the first call.
            bitMap.compress(Bitmap.CompressFormat.PNG, 0, stream!!)
            byte = stream!!.toByteArray()
            base64 = Base64.encodeToString(byte, Base64.DEFAULT)
            return base64
        } catch (e: IOException) {
            return base64
        }
    }




    //Uri to bitmap
    fun UriToBitMap(uri:Uri):Bitmap  {
        try {
            val source: ImageDecoder.Source = ImageDecoder.createSource(contex.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
            return bitmap
        }catch (e:IOException){
            throw e
        }
        }

    //Uri to Byte
    fun UriToByte(uri: Uri, compressFormat: Bitmap.CompressFormat): ByteArray {
        try {
            val source: ImageDecoder.Source = ImageDecoder.createSource(contex.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
            stream.reset()
            // Quality 100 gives JPEG and WebP their highest setting; PNG ignores it.
            bitmap.compress(compressFormat, 100, stream)
            byte = stream.toByteArray()
            return byte
        }catch (e:IOException){
            throw e
        }
        }

    //Uri to Base 64
    fun UriToBase64(uri: Uri, compressFormat: Bitmap.CompressFormat):String {
        try {
            val source: ImageDecoder.Source = ImageDecoder.createSource(contex.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
            stream.reset()
            bitmap.compress(compressFormat, 100, stream)
            byte = stream.toByteArray()
            base64 = Base64.encodeToString(byte,Base64.DEFAULT)
            return base64
        }catch (e:IOException){
            throw e
        }
    }

    //get type
     fun type(uri: Uri):String {
        val type: String? = contex.getContentResolver().getType(uri)
        // Throws NullPointerException when the resolver reports no MIME type for the URI.
        return type!!
    }


    //get file name
    fun ContentResolver.getFileName(uri: Uri): String{
        var fileName: String = ""
        // Gives "" when the query returns no cursor, no row or no display-name column.
        query(uri, null, null, null, null)?.use {
            val hasRow = it.moveToFirst()
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (hasRow && nameIndex >= 0) fileName = it.getString(nameIndex) ?: ""
        }
        return fileName
    }

    //Get file name
     fun getFileName(uri: Uri): String {
        var result = ""

        val returnCursor = contex.contentResolver.query(uri, null, null, null, null)
        returnCursor?.use {cursor ->
            val hasRow = cursor.moveToFirst()
            val indexName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (hasRow && indexName >= 0) result = cursor.getString(indexName) ?: ""
        }
        return result
    }

    //Get cached file size in MB
    fun getFileSize(uri: Uri): Long {
        var mb: Long = 0
        // Reads a cache file named after the display name; if none exists, length() is 0. Integer
        // division truncates: 3,500,000 bytes become 3418 KB, then 3 MB, and anything under 1 MB
        // gives 0.
        val file = File(contex.getCacheDir(), contex.contentResolver.getFileName(uri))
        val length = file.length()
        mb = length / 1024 / 1024
        return mb
    }


    //get file size from bitmap
    fun getFileSizeBitMap(bitmap: Bitmap):Long{
        try {
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            byte = stream.toByteArray()
            // Measures the PNG encoding, not the bitmap in memory, truncated to whole KB: 1,500
            // bytes give 1.
            var sizeInKb = byte.size / 1024
            return sizeInKb.toLong()
        }catch (e:IOException){
            return 0
        }
    }

}
