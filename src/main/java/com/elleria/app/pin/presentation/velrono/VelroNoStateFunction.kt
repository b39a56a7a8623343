/*
 * Adapts the UIState companion's create into a suspend function of list, loading status and empty
 * flag.
 */
package com.elleria.app.pin.presentation.velrono

import com.elleria.configs.LoadingStatus
import com.elleria.persistence.VisitorAccess

class VelroNoStateFunction(val receiver: VelroNoListViewModel.UIState.Companion) : suspend (List<VisitorAccess>, LoadingStatus, Boolean) -> VelroNoListViewModel.UIState {
    override suspend fun invoke(
        list: List<VisitorAccess>,
        loadingStatus: LoadingStatus,
        isEmpty: Boolean
    ): VelroNoListViewModel.UIState {
        // Arguments pass through unchanged, in the same order.
        return receiver.create(list, loadingStatus, isEmpty)
    }

}
