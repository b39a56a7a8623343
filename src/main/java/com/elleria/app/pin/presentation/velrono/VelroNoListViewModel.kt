package com.elleria.app.pin.presentation.velrono

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.elleria.app.ApplicationComponent
import com.elleria.app.DoorService
import com.elleria.app.UnitLockService
import com.elleria.app.pin.di.DaggerLockPinListActivityComponent
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.configs.Workspace
import com.elleria.persistence.Door
import com.elleria.persistence.VisitorAccess

import velrono.flow.VelroNoLoadLambda
import velrono.flow.PinRevokeLambda

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class VelroNoListViewModel(
    application: Application
) : AndroidViewModel(application) {

    @Inject
    lateinit var doorService: DoorService

    @Inject
    lateinit var unitLockService: UnitLockService

    @Inject
    lateinit var visitorsService: VisitorsService

    @Inject
    lateinit var prefs: IPrefs

    private var currentId: Long = 0L
    private val pins = MutableStateFlow<List<VisitorAccess>>(mutableListOf())
    private val loadingStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.Loading)
    private val isLoading = MutableStateFlow(false)
    val hasLockDeleted = MutableSharedFlow<Boolean>()
    private var currentDoor: Door? = null
    private var hasMore = true
    private var page = 1

    private val disposables = CompositeDisposable()

    /**
     * Injection runs in init so the lateinit services are set before getState uses them.
     */
    init {
        DaggerLockPinListActivityComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)
    }

    fun getState(id: Long): Flow<UIState> {
        currentId = id
        // currentDoor is refreshed only on a switch into the MANAGE workspace;
        // distinctUntilChanged drops repeats of the same workspace.
        prefs.observeCurrentWorkspace
            .distinctUntilChanged()
            .filter { it == Workspace.MANAGE }
            .flatMap { doorService.getDoorByIdRx(id) }
            .doOnNext { door -> currentDoor = door }
            .subscribeDefault().let(disposables::add)

        // Paging is reset before the first load so a new id starts from an empty list at page 1.
        hasMore = true
        page = 1
        pins.value = mutableListOf()

        loadPage()

        return combine(pins, loadingStatus, isLoading, UIState.Companion::create)
    }

    private fun loadPage() {
        viewModelScope.launch {
            VelroNoLoadLambda.provide(this@VelroNoListViewModel)(this)
        }
    }

    fun loadMore() {
        // While page is still 1, loadMore does nothing, so the initial request is not repeated.
        if (hasMore && page != 1) {
            loadPage()
        }
    }

    /**
     * A null id is ignored.
     */
    fun onRevokeClick(id: Long?) {
        id?.let {
            viewModelScope.launch {
                PinRevokeLambda.provide(this@VelroNoListViewModel, id).invoke(this)
            }
        }
    }

    /**
     * Until the door has been emitted, currentDoor is null and the model is empty.
     */
    fun createVisitorPinModel(): CreateVisitorPinModel {
        return VelroNoListHelper.getCreatePinModel(unitDetails = currentDoor)
    }

    override fun onCleared() {
        super.onCleared()

        // Only Rx subscriptions need disposing here; viewModelScope coroutines are cancelled by
        // the framework.
        disposables.dispose()
    }

    data class UIState(val data: List<VisitorAccess>, val loading: LoadingStatus, val isEmpty: Boolean) {
        companion object {
            fun create(data: List<VisitorAccess>, loading: LoadingStatus, isEmpty: Boolean): UIState =
                UIState(data, loading, isEmpty)
        }
    }
}
