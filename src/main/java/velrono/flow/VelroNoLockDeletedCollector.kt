/*
 * Collects the view model's hasLockDeleted flow with a MultiSourceCollector built from the
 * fragment and 20.
 */
package velrono.flow

import app.flow.MultiSourceCollector
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment

class VelroNoLockDeletedCollector(
    private val fragment: VelroNoListFragment
) {

    suspend fun invoke() {
        fragment.viewModel.hasLockDeleted.collect(MultiSourceCollector(fragment, 20))
    }
}
