/*
 * Runs the lock-membership pipeline. Pending (string, id) pairs from the view model are
 * deduplicated and stripped of nulls, then sent one at a time to the lock service. Each response
 * is collected by MultiSourceCollector.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import app.smsreceiver.support.ResultMapper
import app.flow.MultiSourceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

class UserLockFlowCollector(
    private val `$this`: UserSelectionFragmentViewModel
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        // An update whose ResultMapper(8) key equals the previous one is dropped, so consecutive
        // duplicates reach the service only once.
        val flowPendingUserUpdate =
            `$this`.pendingUserUpdate.distinctUntilChangedBy(ResultMapper(8))
                .filterNotNull()
        // flatMapConcat waits for each add/remove flow to finish before starting the next, which
        // keeps requests in emission order.
        @Suppress("UNCHECKED_CAST")
        (flowPendingUserUpdate as kotlinx.coroutines.flow.Flow<Pair<String, Long>>).flatMapConcat(AddRemoveUserAction(`$this`)::invoke)
            .collect(MultiSourceCollector(`$this`, 6))
    }
}
