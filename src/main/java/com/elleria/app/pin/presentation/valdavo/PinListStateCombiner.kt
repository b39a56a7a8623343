/*
 * Adapts a four-argument call to PinListViewModel.UIState.create, passing both flags, the pins and
 * the status through in the same order.
 */
package com.elleria.app.pin.presentation.valdavo

import com.elleria.configs.LoadingStatus
import com.elleria.persistence.LockPinModel

object PinListStateCombiner {
    suspend operator fun invoke(
        firstFlag: Boolean,
        pins: List<LockPinModel>,
        status: LoadingStatus,
        secondFlag: Boolean
    ): PinListViewModel.UIState = PinListViewModel.UIState.create(firstFlag, pins, status, secondFlag)
}
