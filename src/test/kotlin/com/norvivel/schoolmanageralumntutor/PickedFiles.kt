// Stand-in for the system document picker's provider (the host's DocumentsUI): a pick hands the app a
// content URI; this provider serves the name, size and type behind the URIs a test makes with
// PickedFiles.uri(...), and the resolver hands out their bytes. Also the host's side of a pick (handing
// the URI to the screen's launcher) and small view helpers the screen tests share.
package com.norvivel.schoolmanageralumntutor

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import java.io.ByteArrayInputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.norvivel.schoolmanageralumntutor.test.picked"
        private val files = mutableMapOf<String, Pair<String, ByteArray>>()

        /** The content URI a pick of this file gives. */
        fun uri(name: String, mime: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            files[name] = mime to bytes
            val uri = Uri.parse("content://$AUTHORITY/$name")
            // The bytes come through the resolver's stream, as the provider's file would.
            shadowOf(TestSupport.app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
            return uri
        }

        /** The user picks [uri] in the picker the screen just opened (GetContent): the result goes back to it. */
        fun answer(activity: Activity, uri: Uri) {
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }

        val pdf = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".toByteArray()
    }

    override fun onCreate() = true
    override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
        val f = files.getValue(uri.lastPathSegment!!)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, f.second.size)) }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** Every text a view tree shows. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The user opens a dropdown field's list (again, while its choices are still loading) and touches [text] in it. */
fun pick(field: AutoCompleteTextView, text: String) {
    val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as android.widget.ListPopupWindow
    TestSupport.idleUntil { field.showDropDown(); popup.listView?.let { list -> texts(list).contains(text) } == true }
    TestSupport.tapText(popup.listView!!, text)
}
