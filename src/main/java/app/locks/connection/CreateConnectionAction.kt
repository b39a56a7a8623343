/*
 * Creates a lock connection from a name, a description, a fixed string argument and an optional
 * lock id, and passes each result to CreateConnectionCollector until the flow completes.
 */
package app.locks.connection

import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel

class CreateConnectionAction(private val viewModel: LocksConnectionFragmentViewModel, private val name: String, private val description: String, private val lockId: Long?) {
    suspend operator fun invoke() {
        // lockId may be null and is passed through unchanged; the collector gets the same value.
        viewModel.smartLocksService.createConnection(
            name,
            description,
            "August",
            lockId
        ).collect(CreateConnectionCollector(viewModel, lockId))
    }
}
