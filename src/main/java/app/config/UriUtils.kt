package app.config

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object UriUtils {
    /** Whether two paths or file uris name the same file. */
    fun isSameUri(first: String, second: String): Boolean =
        File(first.removePrefix("file://")).canonicalPath == File(second.removePrefix("file://")).canonicalPath

    /** The file behind a gallery or file uri, or null when it has none. */
    fun getPath(context: Context, uri: Uri): String? {
        // File uris carry their path directly, so no query is made for them.
        if (uri.scheme == "file") return uri.path
        // Only the first row is read; a null cursor or an empty result falls through to null.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return null
    }
}
