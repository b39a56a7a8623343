/*
 * Each property is a Kotlin lazy, so the service lookup runs on first access and its result, null
 * included, is kept.
 */
package app.ble2

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator

/**
 * The devices a ringing call uses, looked up on first use; null where the device has none.
 */
class TelecomDevices(private val context: Context) {
    val audioManager: Lazy<AudioManager?> = lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    val vibrator: Lazy<Vibrator?> = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
}
