/*
 * Function object that forwards a name and a description to the view model's createConnection, so
 * it can serve as a (String, String) -> Unit callback.
 */
package app.locks.connection

import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel

class CreateConnectionReference(private val viewModel: LocksConnectionFragmentViewModel) :
    (String, String) -> Unit {
    override fun invoke(name: String, description: String) {
        viewModel.createConnection(name, description)
    }
}
