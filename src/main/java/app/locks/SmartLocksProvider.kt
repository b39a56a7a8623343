/*
 * Supplies one of three objects for the fragment, chosen by caseIndex. Index 0 gives an
 * AndroidViewModelFactory for the activity's application, 1 gives a SmartLocksAdapter wired to the
 * fragment's unlock, item and pins handlers, and any other value gives a SmartLocksScrollListener.
 */
package app.locks

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.elleria.app.lanvelia.presentation.locks.SmartLocksAdapter
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragment
import com.elleria.app.lanvelia.presentation.locks.SmartLocksScrollListener

class SmartLocksProvider(
    private val fragment: SmartLocksFragment,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val application: Application = fragment.requireActivity().application
                ViewModelProvider.AndroidViewModelFactory(application = application)
            }

            1 -> SmartLocksAdapter(fragment::onUnlockClick, fragment::onItemClick, fragment::onPinsClick)

            else -> SmartLocksScrollListener(fragment)
        }
    }

}
