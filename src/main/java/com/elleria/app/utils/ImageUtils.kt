/*
 * Stores, copies and transforms images in a private pictures folder under the app's files
 * directory. saveImage, copyUriStreamToImgFile and getFileUri all build their paths through
 * getPictureFile, so they share one folder. getRotatedBitmapFile passes the file's bytes to
 * getRotatedBitmap, which reads the Exif orientation and makes a new bitmap only when that value
 * is non-zero. mirrorBitmap and compress work on bitmaps in memory and touch no files.
 */
package com.elleria.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.IntRange
import androidx.core.content.FileProvider
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Calendar

object ImageUtils {

    @Throws(IOException::class)
    fun saveImage(myBitmap: Bitmap, context: Context): File {
        val bytes = ByteArrayOutputStream()
        // Quality 70 gives up some detail for a smaller file, and the encoded bytes stay in memory
        // until the target file exists.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
        // The name is the current time in milliseconds, so two saves in the same millisecond get
        // the same file, and the later write replaces the earlier one.
        val wallpaperDirectory = getPictureFile(context, "${Calendar.getInstance().timeInMillis}.jpg")
        wallpaperDirectory.createNewFile()
        val outputStream = SentryFileOutputStream.Factory.create(wallpaperDirectory.outputStream(), wallpaperDirectory)
        outputStream.use {
            it.write(bytes.toByteArray())
        }

        return wallpaperDirectory
    }

    fun getRotatedBitmapFile(file: File): File {
        val (bitmap, isRotated) = getRotatedBitmap(file.readBytes())
        // A file that needs no rotation is returned untouched. A rotated one is re-encoded at
        // quality 100 and written over the original, so the same File then holds the corrected
        // image.
        if (isRotated) {
            ByteArrayOutputStream().use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                file.writeBytes(bos.toByteArray())
            }
        }
        return file
    }

    @Throws(IOException::class)
    fun copyUriStreamToImgFile(context: Context, uri: Uri): File? {
        // copy stream into a new temporary file
        val input = context.contentResolver.openInputStream(uri)

        return input.use { stream ->
            val name = context.contentResolver.query(uri, null, null, null, null)?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.getString(nameIndex)
                } else {
                    null
                }
            }

            // names without a dot, or with a path separator after it, fall back to the default extension
            val dotIndex = name?.lastIndexOf(".") ?: -1
            val extension = if (name != null && dotIndex >= 0 && name.indexOf('/', dotIndex) < 0) {
                // The dot is kept, so "photo.png" gives ".png".
                name.substring(dotIndex)
            } else {
                ".jpg"
            }

            // Create a temporary file
            val tempFile = getPictureFile(context, "TMP.$extension")
            // Every call reuses the same temporary name, so each call replaces the file that the
            // previous call returned.
            tempFile.delete()

            val bos = SentryFileOutputStream.Factory.create(tempFile.outputStream(), tempFile)
            bos.use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while (stream!!.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
            }

            tempFile
        }
    }

    fun getFileUri(context: Context, filename: String): Uri {
        return FileProvider.getUriForFile(
            context,
            "com.elleria.employee.fileprovider",
            getPictureFile(context, filename)
        )
    }

    fun mirrorBitmap(source: Bitmap): Bitmap {
        val matrix = Matrix()
        // An x scale of -1 flips the image left to right across its full width.
        matrix.setScale(-1f, 1f)
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    fun compress(src: Bitmap, @IntRange(from = 0, to = 100) quality: Int, size: Int): Bitmap {
        val out = ByteArrayOutputStream()
        src.compress(Bitmap.CompressFormat.JPEG, quality, out)
        val compressedBitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())

        val newHeight: Int
        val resultWidth: Int

        // The longer side becomes size and the other side keeps the ratio, so 4000x3000 with size
        // 1000 gives 1000x750. A square or portrait image gets height size instead.
        if (compressedBitmap.width > compressedBitmap.height) {
            resultWidth = size
            newHeight = (compressedBitmap.height.toFloat() / compressedBitmap.width * size).toInt()
        } else {
            resultWidth = (compressedBitmap.width.toFloat() / compressedBitmap.height * size).toInt()
            newHeight = size
        }

        return Bitmap.createScaledBitmap(compressedBitmap, resultWidth, newHeight, true)
    }


    fun getRotatedBitmap(bytes: ByteArray): Pair<Bitmap, Boolean> {
        val orientation = Exif.getOrientation(bytes)
        val bitmap =  BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        // The orientation value is used directly as degrees of rotation, and the Boolean tells
        // callers whether a new bitmap was made.
        return  if (orientation != 0) {
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            Pair(rotatedBitmap, true)
        } else {
            Pair(bitmap, false)
        }
    }

    fun getPictureFile(context: Context, filename: String): File {
        val wallpaperDirectory =
            File(context.filesDir, "pictures").also { it.mkdir() }
        return File(wallpaperDirectory, filename)
    }
}
