package valdavo

import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment

/**
 * Every value from hasLockDeleted, including repeats, is handled: true tells that the PIN was
 * deleted.
 */
suspend fun LockPinListFragment.collectLockDeleted(): Nothing =
    viewModel.hasLockDeleted
        .collect { deleted ->
            if (deleted) {
                Toast.makeText(requireContext(), getString(R.string.lock_pin_delete_success_msg), Toast.LENGTH_SHORT).show()
            }
        }
