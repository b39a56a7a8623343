/*
 * A no-argument callback that, when invoked, asks the activity's view model for a new PIN through
 * requestPin.
 */
package app.lorrevia

import com.elleria.app.lorrevia.presentation.LorreViaActivity

/**
 * The confirm of the change (kind 1) or create (any other kind) PIN dialog: the backend makes the
 * new PIN.
 */
class LorreViaActivityAction(
    private val activity: LorreViaActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.requestPin("")
    }
}
