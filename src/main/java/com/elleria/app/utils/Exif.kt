/*
 * Reads EXIF metadata straight from JPEG bytes in memory, with no file involved, and exposes only
 * the orientation in degrees.
 */
package com.elleria.app.utils

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream

object Exif {
    /**
     * The clockwise rotation, in degrees (0, 90, 180 or 270), that the JPEG's EXIF orientation
     * asks for; 0 when the image has no orientation tag.
     */
    fun getOrientation(jpeg: ByteArray): Int = ExifInterface(ByteArrayInputStream(jpeg)).rotationDegrees
}
