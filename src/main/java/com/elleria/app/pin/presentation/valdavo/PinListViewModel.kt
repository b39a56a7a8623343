package com.elleria.app.pin.presentation.valdavo

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.elleria.app.ApplicationComponent
import com.elleria.app.DoorService
import com.elleria.app.UnitLockService
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.pin.data.service.LockPinService
import com.elleria.app.pin.di.DaggerLockPinListActivityComponent
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.LockPinModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PinListViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * These fields are filled by the Dagger component in init. Before injection runs, reading them
     * throws.
     */
    @Inject
    lateinit var doorService: DoorService

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var service: VisitorsService

    @Inject
    lateinit var unitLockService: UnitLockService

    @Inject
    lateinit var lockPinService: LockPinService

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Paging state. page is the next page to request, and hasMore comes from the last response.
     * getState resets both.
     */
    private var hasMore = true

    private var page = 1

    private val isAdmin = MutableStateFlow(false)

    private val valdaVo = MutableStateFlow<List<LockPinModel>>(arrayListOf())

    private val loadingStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.Loading)

    private val isEmpty = MutableStateFlow(false)

    val hasLockDeleted = MutableSharedFlow<Boolean>()

    /**
     * This stays -1 until getState stores the real door id.
     */
    private var doorId: Long = -1

    private val disposables = CompositeDisposable()

    init {
        DaggerLockPinListActivityComponent.builder().withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build().inject(this)
    }

    /**
     * Requests 20 pins per page and appends them. On failure page is not advanced, so the next
     * call asks for the same page again.
     */
    fun loadPage() {
        disposables.add(
            lockPinService.syncWithBackend(doorId, 20, page)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { loadingStatus.value = LoadingStatus.Loading }
                .doOnSuccess { data ->
                    hasMore = data.more
                    page++
                    valdaVo.value = valdaVo.value.toMutableList().apply { addAll(data.results) }
                    loadingStatus.value = LoadingStatus.Success
                    // This is true only when no page loaded so far returned any pin.
                    isEmpty.value = valdaVo.value.isEmpty()
                }.doOnError {
                    loadingStatus.value = LoadingStatus.Failure(it.message)
                }.subscribeDefault()
        )
    }

    fun createVisitorPinModel() = LockPinListHelper.getCreatePinModel(door)

    private var door: Door? = null

    fun getState(id: Long): Flow<UIState> {
        doorId = id
        disposables.add(
            prefs.observeCurrentWorkspace
                .distinctUntilChanged().filter { it == "residents" }
                .flatMap {
                    doorService.getLatestDoor(doorId)
                }.doOnNext {
                    door = it
                }.subscribeDefault()
        )
        disposables.add(
            profileService.getCurrentUserProfile().doOnSuccess {
                isAdmin.value = it.type == USER_TYPE_ADMIN
            }.subscribeDefault()
        )
        // Reset before loading so the first request is page 1 and pins from a previous door are
        // cleared.
        hasMore = true
        page = 1
        valdaVo.value = mutableListOf()
        loadPage()
        return combine(
            isAdmin, valdaVo, loadingStatus, isEmpty
        ) { isAdmin, data, loading, empty ->
            UIState.create(
                isAdmin, data, loading, empty
            )
        }

    }

    fun loadMore() {
        // page is still 1 until the first page succeeds, so loadMore never requests page 1. That
        // request is left to getState.
        if (hasMore && page != 1) loadPage()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * An error becomes a Failure status instead of reaching the subscriber.
     */
    fun onRevokeClick(id: Long) {
        disposables.add(
            lockPinService.deleteById(id).doOnSubscribe {
                loadingStatus.value = LoadingStatus.Loading
            }.doOnSuccess {
                loadingStatus.value = LoadingStatus.Success
            }
                .onErrorReturn { error ->
                    loadingStatus.value = LoadingStatus.Failure(error.message)
                }.subscribeDefault()
        )
    }

    data class UIState(val data: List<LockPinModel>, val loading: LoadingStatus, val isEmpty: Boolean) {
        companion object {
            fun create(
                isAdmin: Boolean, data: List<LockPinModel>, loading: LoadingStatus, isEmpty: Boolean
            ): UIState {
                // This mutates the shared pin instances in place, so the dialogs that read
                // item.isAdmin see the current value.
                data.forEach { it.isAdmin = isAdmin }
                return UIState(data, loading, isEmpty)
            }
        }
    }
}
