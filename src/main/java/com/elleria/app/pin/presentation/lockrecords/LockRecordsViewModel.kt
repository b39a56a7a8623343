/*
 * Holds paged lock-record state for one lock and exposes it as one combined flow. getState stores
 * the lock id, starts the first load and merges records, loading status and the empty flag into
 * UIState. loadMore starts further loads in the same scope. Each load marks the status as loading
 * and delegates fetching to LockLogsLoader, which is handed the view model itself.
 */
package com.elleria.app.pin.presentation.lockrecords

import android.app.Application
import app.providers.LockLogsLoader
import androidx.lifecycle.viewModelScope
import com.common.mvvm.BaseMvvmActivityViewModel
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.pin.di.DaggerLockPinListActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LockRecordsViewModel(application: Application) : BaseMvvmActivityViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Stays -1 until getState supplies the lock id.
     */
    var recordId: Long = -1L
    var page = 1
    internal var hasNext = true

    /**
     * Injects smartLocksService during construction. The casts require the application to
     * implement IElleriaApplication with an ApplicationComponent as its dependencies, otherwise
     * construction throws.
     */
    init {
        DaggerLockPinListActivityComponent.builder()
            .withContext(application)
            .withAppDependencies(
                (application as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .build()
            .inject(this)
    }

    /**
     * Each call launches another load. Because all three sources are StateFlows, the combined flow
     * emits at once with their current values.
     */
    fun getState(id: Long): Flow<UIState> {
        this.recordId = id
        viewModelScope.launch {
            loadRecords()
        }
        return combine(
            recordsFlow,
            loadingFlow,
            emptyFlow,
            ::UIState
        )
    }

    /**
     * Launched in viewModelScope, so a pending load is cancelled when the view model is cleared.
     */
    fun loadMore() {
        viewModelScope.launch {
            loadRecords()
        }
    }

    // Fetches the current page of records and appends it to the list (LockLogsLoader; the page
    // advances after a successful load only).
    private suspend fun loadRecords() {
        loadingFlow.value = LoadingStatus.Loading
        LockLogsLoader(this).load()
    }

    /**
     * Starting values are not empty, Loading and an empty list, so the first combined state shows
     * progress with no rows.
     */
    internal val emptyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val loadingFlow: MutableStateFlow<LoadingStatus> =
        MutableStateFlow(LoadingStatus.Loading)
    internal val recordsFlow: MutableStateFlow<MutableList<LockRecordModel>> =
        MutableStateFlow(mutableListOf())

    companion object {
        // Field order matches the combine call (records, loading, empty), which lets ::UIState
        // serve as the transform.
        data class UIState(
            val data: List<LockRecordModel>,
            val loading: LoadingStatus,
            val isEmpty: Boolean
        )
    }
}
