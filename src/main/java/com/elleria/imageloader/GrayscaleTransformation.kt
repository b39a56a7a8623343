/*
 * Produces a grey copy of each bitmap Picasso decodes, at the same size, and frees the coloured
 * original.
 */
package com.elleria.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that draws the decoded image without colour (saturation 0), for doors
 * the user can't open right now.
 */
class GrayscaleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Bitmap.getConfig() can return null; ARGB_8888 then keeps alpha and full colour depth.
        val result = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            // Saturation 0 makes each pixel a weighted sum of its channels: pure red (255, 0, 0)
            // becomes a grey of about 54, and alpha is unchanged.
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle()
        return result
    }

    /**
     * Picasso caches by this key, so the grey and colour versions of one image are stored apart.
     */
    override fun key(): String = "grayscale"
}
