/*
 * Helpers for files that arrive through content URIs: copying them into the cache folder, and
 * checking their type by file name.
 */
package com.elleria.app.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.net.URLConnection

object FileUtils {
    /**
     * Copies the content behind the uri (a picked photo or file) into the app's cache folder,
     * under the name the provider gives it, and returns the copy; null when the content can't be
     * opened.
     */
    fun copyUriStreamToCache(context: Context, uri: Uri): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // A file already in the cache under the same name is replaced by the copy.
        val file = File(context.cacheDir, displayName(context, uri))
        // use closes both streams, also when the copy fails partway.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /**
     * The MIME type that the file's extension stands for, or null for an unknown extension.
     */
    fun getContentType(context: Context, file: File): String? = URLConnection.guessContentTypeFromName(file.name)

    /**
     * photo.jpg gives image/jpeg and so true; a name without a known extension gives null and so
     * false.
     */
    fun isImageFile(context: Context, file: File): Boolean = getContentType(context, file)?.startsWith("image/") == true

    private fun displayName(context: Context, uri: Uri): String {
        // use closes the cursor. When the query returns no cursor or an empty one, the name falls
        // back to the uri's last path segment and then to attachment.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        // The name becomes a file name in the cache folder, so no path may come with it.
        return File(name ?: uri.lastPathSegment ?: "attachment").name
    }
}
