package com.elleria.app.pin.presentation.lockrecords

import android.app.Application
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
import kotlinx.coroutines.flow.first
import com.elleria.appcomponent.interfaces.model.Result
import com.common.models.PaginatedDataModel
import kotlinx.coroutines.launch

class LockRecordsViewModel(application: Application) : BaseMvvmActivityViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Set by getState before any fetch; every later loadMore reuses it.
     */
    var recordId: Long = -1L
    var page = 1
    private var hasNext = true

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
     * Stores the id and starts loading. All three sources are StateFlows, so combine emits at once
     * with the initial empty, Loading, not-empty state.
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

    fun loadMore() {
        viewModelScope.launch {
            loadRecords()
        }
    }

    // Fetches the current page of records and appends it to the list
    private suspend fun loadRecords() {
        loadingFlow.value = LoadingStatus.Loading
        // page++ sends the current page, then advances it: the first call fetches 1, the next
        // fetches 2.
        val result = smartLocksService.getLockAccessLogs(listOf(recordId), page++, 20).first()
        if (result is Result.Error) {
            loadingFlow.value = LoadingStatus.Failed(result.exception.message.orEmpty())
            return
        }
        @Suppress("UNCHECKED_CAST")
        val page = (result as Result.Success<*>).data as PaginatedDataModel<LockRecordModel>
        val records = page.items
        hasNext = page.hasNext
        // A fresh list is assigned so the StateFlow sees a new value; an empty page yields an
        // equal list, so no emission.
        recordsFlow.value = (recordsFlow.value + records).toMutableList()
        emptyFlow.value = recordsFlow.value.isEmpty()
        loadingFlow.value = LoadingStatus.Success
    }

    /**
     * Initialized after the init block, so init must not touch these flows.
     */
    private val emptyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadingFlow: MutableStateFlow<LoadingStatus> =
        MutableStateFlow(LoadingStatus.Loading)
    private val recordsFlow: MutableStateFlow<MutableList<LockRecordModel>> =
        MutableStateFlow(mutableListOf())

    companion object {
        // Field order matches combine's argument order: records, loading, empty.
        data class UIState(
            val data: List<LockRecordModel>,
            val loading: LoadingStatus,
            val isEmpty: Boolean
        )
    }
}
