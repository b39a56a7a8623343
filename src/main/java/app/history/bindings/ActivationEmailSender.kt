package app.history.bindings

import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.history.HistoryRecordsFragmentAbs

/**
 * This runs in a coroutine, and requireContext() throws if the fragment is detached by the time
 * the reply arrives.
 */
class ActivationEmailSender(
    private val fragment: HistoryRecordsFragmentAbs,
) {

    // Shows the server's reply, or a generic error when the reply is empty
    suspend fun sendActivationEmail() {
        val message = fragment.profileService.sendMeActivationEmail().orEmpty().ifEmpty {
            fragment.getString(R.string.network_error_generic)
        }
        val toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
