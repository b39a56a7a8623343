/*
 * Collects the view model's state for the fragment's doorId, skips consecutive equal values, and
 * passes each change to the presentation collector.
 */
package velrono.flow

import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class VelroNoStateCollector(
    private val fragment: VelroNoListFragment
) {

    suspend fun invoke() {
        fragment.viewModel.getState(fragment.doorId)
            .distinctUntilChanged()
            .collect(com.elleria.app.pin.presentation.velrono.VelroNoStateCollector(fragment))
    }
}
