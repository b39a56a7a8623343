/*
 * Applies one LiveData value to the fragment's views per invoke. It casts the value to the type
 * its kind expects, so each instance must observe only the matching stream or the cast throws.
 * Kinds 0 to 3 refresh the list, swap between list and placeholder, show an error toast, or
 * navigate to the authentication screen. Every other kind drives the progress bar from a
 * LoadingStatus.
 */
package app.locks.connection

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragment
import com.elleria.configs.LoadingStatus

// Observer for the fragment's LiveData streams; kind selects which stream is handled.
class LocksConnectionObserver(private val fragment: LocksConnectionFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, and a null value makes it throw.
                fragment.adapter.updateList(value as List<LockConnectionModel>)
            }
            1 -> {
                val isEmpty = value as Boolean
                // Exactly one of the list and the placeholder is visible at a time.
                fragment.binding.rvConnections.isVisible = !isEmpty
                fragment.binding.emptyPlaceholder.isVisible = isEmpty
            }
            2 -> {
                val errorMessage = value as String
                // An empty message means no error, so nothing is shown.
                if (errorMessage.isNotEmpty()) {
                    Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val url = value as String
                // Navigation happens only for a non-empty URL, which the destination receives
                // under the extraLockAuthUrl key.
                if (url.isNotEmpty()) {
                    val args = bundleOf(
                        "extraLockAuthUrl" to url
                    )
                    fragment.findNavController()
                        .navigate(
                            R.id.action_locksConnectionFragment_to_lockAuthenticationFragment,
                            args
                        )
                }
            }
            else -> {
                val status = value as LoadingStatus
                // Loading shows the bar. Failed shows a toast and then hides the bar. Any other
                // status, such as Loaded, just hides it.
                when (status) {
                    LoadingStatus.Loading -> {
                        fragment.binding.pbLocks.isVisible = true
                    }
                    is LoadingStatus.Failed -> {
                        val context = fragment.requireContext()
                        // Falls back to the generic error string when getOrNull() or its errMsg is
                        // null.
                        val errorMessage =
                            status.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string)
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                        fragment.binding.pbLocks.isVisible = false
                    }
                    else -> {
                        fragment.binding.pbLocks.isVisible = false
                    }
                }
            }
        }
    }
}
