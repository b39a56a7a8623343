/*
 * Collects state only while the fragment's view lifecycle is at least STARTED. Collection is
 * cancelled on stop and restarted with a fresh collector on start.
 */
package velrono.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment

class VelroNoStateLifecycleObserver(
    private val fragment: VelroNoListFragment
) {

    suspend fun invoke() {
        val lifecycle = fragment.viewLifecycleOwner
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            VelroNoStateCollector(fragment).invoke()
        }
    }
}
