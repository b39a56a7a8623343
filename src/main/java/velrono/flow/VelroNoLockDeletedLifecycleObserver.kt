/*
 * Runs the lock-deleted collection only while the fragment's view lifecycle is at least STARTED.
 * On stop it is cancelled, and on the next start it is relaunched.
 */
package velrono.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment

class VelroNoLockDeletedLifecycleObserver(
    private val fragment: VelroNoListFragment
) {

    suspend fun invoke() {
        val lifecycle = fragment.viewLifecycleOwner
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            VelroNoLockDeletedCollector(fragment).invoke()
        }
    }
}
