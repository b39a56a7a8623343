/*
 * Wraps the UIState constructor as a suspend function value, so the shared instance can be passed
 * wherever a three-argument function producing LockRecordsViewModel's UIState is expected.
 */
package com.elleria.app.pin.presentation.lockrecords

import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.configs.LoadingStatus

class LockRecordsStateReference :
    suspend (List<LockRecordModel>, LoadingStatus, Boolean) -> LockRecordsViewModel.Companion.UIState {

    override suspend fun invoke(
        list: List<LockRecordModel>,
        loadingStatus: LoadingStatus,
        isEmpty: Boolean
    ): LockRecordsViewModel.Companion.UIState {
        return LockRecordsViewModel.Companion.UIState(list, loadingStatus, isEmpty)
    }

    companion object Companion {
        val instance = LockRecordsStateReference()
    }
}
