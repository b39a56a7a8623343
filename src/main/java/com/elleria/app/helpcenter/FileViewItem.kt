/*
 * Holds the same file fields as FileModel, plus a nullable Bitmap thumbnail.
 */
package com.elleria.app.helpcenter

import android.graphics.Bitmap
import java.io.File

data class FileViewItem(
        val name: String,
        val ext: String,
        val mimeType: String,
        val file: File,
        val thumbnail: Bitmap?
)
