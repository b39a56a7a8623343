/*
 * Holds the smart lock list state for SmartLocksFragment and runs fetching and unlocking in
 * viewModelScope. Each state is written into an internal MutableLiveData by
 * SmartLocksFetchCoroutine or SmartLocksUnlockLambda. It is exposed to the fragment only as
 * read-only LiveData. The fields hasMore and page are paging state shared by fetchData and
 * loadMore. Injection runs in init, so smartLocksService is set before either coroutine can start.
 */
package com.elleria.app.lanvelia.presentation.locks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locks.SmartLocksFetchCoroutine
import app.locks.SmartLocksUnlockLambda

class SmartLocksFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService
    internal val locksListData = MutableLiveData<List<SmartLockModel>>()
    val locksList: LiveData<List<SmartLockModel>> = locksListData

    internal val hasNoLocksData = MutableLiveData<Boolean>()
    val hasNoLocks: LiveData<Boolean> = hasNoLocksData

    internal val loadingStatusData = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = loadingStatusData

    internal val hasUnlockedData= MutableLiveData<Event<Boolean>>()
    val hasUnlocked: LiveData<Event<Boolean>> = hasUnlockedData

    // setting when need to load more data
    var hasMore = true
    var page = 1

    init {
        // The application must implement IElleriaApplication, and its appDependencies must be an
        // ApplicationComponent. Otherwise these casts throw while the view model is being
        // constructed.
        DaggerSmartLockActivityComponent.builder().withContext(application)
            .withApplicationDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build().inject(this)
    }

    // appends the new page to the current list, dropping duplicates
    internal fun joinItemsToList(data: SmartLockPaginatedData?): List<SmartLockModel> {
        // Example: current [A, B] plus page [B, C] gives [A, B, B, C], which distinct reduces to
        // [A, B, C] in first-seen order. Null data returns the current list unchanged.
        val list = (locksListData.value ?: emptyList()).toMutableList()
        list.addAll(data?.items ?: emptyList())
        return list.distinct()
    }

    fun fetchData() {
        viewModelScope.launch { SmartLocksFetchCoroutine(this@SmartLocksFragmentViewModel) }
    }

    fun loadMore() {
        // Only fetches while more pages remain and page is not 1. The first page is left to the
        // fetch from onStart.
        if (hasMore && page != 1) {
            fetchData()
        }
    }

    fun unlock(id: Long) {
        viewModelScope.launch(block = SmartLocksUnlockLambda(this, id))
    }
}
