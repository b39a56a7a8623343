package velrono.flow

import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import com.elleria.app.pin.presentation.velrono.VelroNoStateFlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class VelroNoStateCollector(
    private val fragment: VelroNoListFragment
) {

    suspend fun invoke() {
        // Equal consecutive states are dropped, so the collector runs only when the state changes.
        fragment.viewModel.getState(fragment.doorId)
            .distinctUntilChanged()
            .collect(VelroNoStateFlowCollector(fragment))
    }
}
