/*
 * Returns, on each call, a context-bound object picked by kind: the audio or vibrator system
 * service, a new PlayerImpl, a freshly inflated DialogMenuBinding, or the cache directory. The
 * file-level suppression lets it reference members that are normally hidden, such as safeCacheDir.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import android.view.LayoutInflater
import com.elleria.app.databinding.DialogMenuBinding
import com.elleria.app.intercom.telecom.PlayerImpl
import coil.util.safeCacheDir

class ContextServiceFactory(
    val context: Context,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return context.getSystemService(AudioManager::class.java)
            1 -> return context.getSystemService(Vibrator::class.java)
            2 -> return PlayerImpl(context)
            3 -> {
                val instance = DialogMenuBinding.inflate(LayoutInflater.from(context))
                return instance
            }
            // Kind 4, like any kind outside 0 to 3 (negatives included), returns the cache
            // directory.
            4 -> return context.safeCacheDir
            else -> return context.safeCacheDir
        }
    }
}
