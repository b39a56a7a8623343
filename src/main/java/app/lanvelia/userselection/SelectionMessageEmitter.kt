/*
 * Passes the message unchanged to the view model's event flow, with no null check, unlike the call
 * emitters.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel

class SelectionMessageEmitter(
    private val viewModel: UserSelectionFragmentViewModel,
    private val message: String
) {
    suspend fun emit() {
        viewModel.eventFlow.emit(message)
    }
}
