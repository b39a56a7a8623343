/*
 * Asks the service to move the lock from one unit to another and suspends while the result flow is
 * collected. Each result goes to LockUpdateResultCollector.
 */
package app.lanvelia.unitlock

import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel

class UpdateLockUnitCoroutine(
    private val viewModel: UnitSelectionFragmentViewModel,
    private val lockId: Long,
    private val unitId: Long,
    private val newUnitId: Long
) {
    suspend fun run() = viewModel.smartLocksService.updateLockUnit(
        lockId,
        unitId,
        newUnitId
    ).collect(
        LockUpdateResultCollector(
            unitId,
            lockId,
            newUnitId,
            viewModel
        )
    )
}
