/*
 * Each index binds one kind of emitted value to the fragment. Index 0 refreshes the adapter, 1
 * sets the connect button, 2 shows a toast, 3 sets the visibility of the list versus the
 * placeholder, and every other index drives the progress bar and the error toast.
 */
package app.lanvelia.connectlocks

import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragment
import com.elleria.configs.LoadingStatus

/**
 * Observers of the connect-locks screen state; [index] selects which one runs.
 */
class ConnectLocksStateObserver(
    val fragment: ConnectLocksFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val list = value as List<AugustLockModel>?
                fragment.adapter.updateList(list!!)
            }
            // The button is enabled only for a list that is neither null nor empty.
            1 -> {
                val list = value as List<*>?
                fragment.binding.btnConnect.isEnabled = !list.isNullOrEmpty()
            }
            // A null or empty message shows no toast.
            2 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val isEmpty = value as Boolean
                // The two views always take opposite visibility; for example, true hides rvConnect
                // and shows emptyPlaceholder.
                fragment.binding.rvConnect.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                fragment.binding.emptyPlaceholder.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            else -> {
                val status = value as LoadingStatus?
                if (status == LoadingStatus.Loading) {
                    fragment.binding.pbConnect.visibility = View.VISIBLE
                } else if (status is LoadingStatus.Failed) {
                    val context = fragment.requireContext()
                    // Falls back to the error_string resource when getOrNull or its errMsg is
                    // null.
                    val errMsg = status.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string)
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                    fragment.binding.pbConnect.visibility = View.GONE
                } else {
                    // Loaded, null and any other status hide the progress bar.
                    fragment.binding.pbConnect.visibility = View.GONE
                }
            }
        }
    }
}
