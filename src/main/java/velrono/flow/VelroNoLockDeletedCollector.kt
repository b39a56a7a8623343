package velrono.flow

import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment

class VelroNoLockDeletedCollector(
    private val fragment: VelroNoListFragment
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled; true tells that the
     * door's PIN was deleted.
     */
    suspend fun invoke() {
        fragment.viewModel.hasLockDeleted.collect { deleted ->
            if (deleted) {
                fragment.run {
                    Toast.makeText(requireContext(), getString(R.string.delete_door_pin_success_msg), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
