/*
 * Describes a file by its name, extension, MIME type and File handle.
 */
package com.elleria.app.helpcenter

import java.io.File

data class FileModel(
        val name: String,
        val ext: String,
        val mimeType: String,
        val file: File
)
