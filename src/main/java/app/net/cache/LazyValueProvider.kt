/*
 * Runs a supplier on each invoke and reshapes its result by an integer mode into a list, a checked
 * preferences file, a fixed true, or a float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.cache

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

// mode selects how the value of valueProvider is checked or transformed.
class LazyValueProvider(
    private val valueProvider: () -> Any?,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                try {
                    valueProvider() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
            1 -> {
                (valueProvider() as File).apply {
                    check(extension == PreferencesSerializer.fileExtension) {
                        "File extension for file: $this does not match required extension for" +
                            " Preferences file: ${PreferencesSerializer.fileExtension}"
                    }
                }
            }
            2, 3, 4 -> {
                valueProvider()
                true
            }
            // Modes 5 and 6 clamp, so 1.4 gives 1.0 and -0.2 gives 0.0. Every other mode maps 1.0
            // or more to 1.0 and anything lower, such as 0.9, to 0.3.
            5, 6 -> (valueProvider() as Number).toFloat().coerceIn(0.0f, 1.0f)
            else -> if ((valueProvider() as Number).toFloat() >= 1.0f) 1.0f else 0.3f
        }
    }
}
