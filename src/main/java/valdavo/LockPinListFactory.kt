/*
 * Builds one of three objects for the pin list fragment, chosen by kind. Kind 0 gives an
 * AndroidViewModelFactory bound to the activity's application. Kind 1 gives a LockPinAdapter wired
 * to the fragment's copyPin and showMenu. Any other kind gives a ScrollListener. Callers cast the
 * Any result themselves.
 */
package valdavo

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.pin.presentation.valdavo.LockPinAdapter
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment

class LockPinListFactory(val fragment: LockPinListFragment, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
            1 -> {
                val unitInfoClickAction = fragment::copyPin
                val pinActionClickAction = fragment::showMenu
                LockPinAdapter(
                    unitInfoClickAction,
                    pinActionClickAction
                )
            }
            else -> LockPinListFragment.ScrollListener(fragment)
        }
    }
}
