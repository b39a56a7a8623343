/*
 * Requests the connection list with the same fixed string used when creating connections, and
 * feeds each emission to FetchConnectionsCollector until the flow completes.
 */
package app.locks.connection

import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel

class FetchConnectionsAction(private val viewModel: LocksConnectionFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.smartLocksService.getConnections(
            "August"
        ).collect(
            FetchConnectionsCollector(viewModel)
        )
    }
}
