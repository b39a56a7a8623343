/*
 * Fetches a bitmap for the URL with Picasso's synchronous get, which blocks the calling thread.
 */
package app.fcm.intercom

import android.graphics.Bitmap
import com.squareup.picasso.Picasso

suspend fun loadImage(url: String): Bitmap? {
    return Picasso.get().load(url).get()
}
