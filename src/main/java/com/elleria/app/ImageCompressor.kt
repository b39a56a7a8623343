/*
 * compress reads the image twice, first only its size and then its pixels at the chosen sample
 * size. It returns a quality-80 JPEG in the cache directory.
 */
package com.elleria.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a picked or taken photo into a JPEG file small enough to upload.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1024
    private const val QUALITY = 80

    /**
     * Reads the image at [uri], scales it down by powers of two until its longer side is at most
     * MAX_SIDE pixels, and writes it as JPEG to a new file in the cache directory.
     */
    fun compress(context: Context, uri: Uri): File {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; the stream
        // has then been read, so the second decode opens it again.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); true }
            ?: throw FileNotFoundException("Cannot open $uri")
        var sampleSize = 1
        // Example: a 4000 by 3000 photo gives sample 4, since 4000/4 is 1000, and is decoded at
        // 1000 by 750. Unknown bounds of -1 stop the loop at 1, and the second decode then fails.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: throw IllegalArgumentException("$uri is not an image")
        val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        // Frees the decoded pixels at once, since only the file is returned.
        bitmap.recycle()
        return file
    }
}
