/*
 * Context extensions that fetch the audio system service and show a long-duration toast.
 */
package android.content

import android.media.AudioManager
import android.widget.Toast

val Context.audioManager: AudioManager
    get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
