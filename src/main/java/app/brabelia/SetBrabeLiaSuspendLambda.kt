/*
 * Submits both PINs to the service and hands every emitted result to a collector.
 */
package app.brabelia

import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel

internal suspend fun SetBrabeLiaFragmentViewModel.setBrabeLia(currentPin: String, newPin: String) {
    smartLocksService.setBrabeLia(currentPin, newPin).collect(BrabeLiaResultCollector(newPin, this))
}
