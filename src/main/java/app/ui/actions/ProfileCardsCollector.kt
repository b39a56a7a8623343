/*
 * Pairs stidService's enabled flag with its cards status and passes each latest pair to a
 * MultiSourceCollector bound to the profile tab.
 */
package app.ui.actions

import app.flow.MultiSourceCollector
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.ui.ProfileTabViewModel
import kotlinx.coroutines.flow.combine

class ProfileCardsCollector(
    private val vm: ProfileTabViewModel,
    private val binding: ProfileTabBinding
) {
    /**
     * Suspends until both flows end or the coroutine is cancelled.
     */
    suspend fun collect() {
        vm.stidService.isEnabled
            .combine(vm.stidService.getCardsStatus(), ::Pair)
            .collect(MultiSourceCollector(binding, 10))
    }
}
