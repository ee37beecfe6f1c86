/*
 * Reads the display name of a content URI through a ContentResolver query, returning an empty
 * string when there is no cursor, no row or no name column.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.resolver

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

class ResolverUtil {

    /**
     * Declared as a member extension, so it is callable only with a ResolverUtil in scope, e.g.
     * with(ResolverUtil()) { resolver.getFileName(uri) }.
     */
    fun ContentResolver.getFileName(uri: Uri): String {
        var name = ""
        val returnCursor = this.query(uri, null, null, null, null)
        if (returnCursor != null) {
            // use closes the cursor even if reading it throws.
            name = returnCursor.use { cursor ->
                val hasRow = cursor.moveToFirst()
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (hasRow && nameIndex >= 0) cursor.getString(nameIndex) ?: "" else ""
            }
        }
        return name
    }
}
