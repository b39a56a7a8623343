/*
 * Applies one view model value to the fragment's views, chosen by caseIndex. A lock list goes to
 * the adapter, and a no-data flag swaps the list for the empty placeholder. An unlock result shows
 * a success toast, and any other index treats the value as a loading status that drives the
 * progress bar.
 */
package app.locks

import android.widget.Toast
import androidx.core.view.isVisible
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragment
import com.elleria.configs.LoadingStatus

class SmartLocksUiUpdater(
    private val fragment: SmartLocksFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Each case casts value to its expected type, so pairing a caseIndex with the
                // wrong value type throws ClassCastException.
                val locks = value as List<SmartLockModel>
                fragment.adapter.updateList(locks)
            }

            1 -> {
                val noData = value as Boolean
                fragment.binding.rvSmartLocks.isVisible = !noData
                fragment.binding.emptyPlaceholder.isVisible = noData
            }

            2 -> {
                val result = value as Boolean
                // A false result shows nothing here; failures arrive through the loading status
                // case instead.
                if (result) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.august_lock_unlock_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                when (val status = value as LoadingStatus) {
                    LoadingStatus.Loading -> fragment.binding.pbLocks.isVisible = true
                    is LoadingStatus.Failed -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            status.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string),
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.binding.pbLocks.isVisible = false
                    }
                    else -> fragment.binding.pbLocks.isVisible = false
                }
            }
        }
    }

}
