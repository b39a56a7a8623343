/*
 * Suspend lambda that starts an unlock of one lock through the view model's smart-locks service
 * and passes each result to UnlockResultCollector along with the lock id.
 */
package app.locks

import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel

import kotlinx.coroutines.CoroutineScope

class SmartLocksUnlockLambda(
    val viewModel: SmartLocksFragmentViewModel,
    val lockId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel
            .smartLocksService
            .unlock(lockId)
            .collect(UnlockResultCollector(lockId, viewModel))
    }
}
