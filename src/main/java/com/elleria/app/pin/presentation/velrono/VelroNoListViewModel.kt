/*
 * Holds the paged list of visitor PINs for one door or unit lock and serves it to the UI as one
 * combined state flow. getState records the id and subscribes to workspace changes so that
 * currentDoor stays current. It then resets paging and starts the first load. Loading and revoking
 * run in viewModelScope through lambdas that receive this view model, so they can reach its pins,
 * page, hasMore and status fields. Rx subscriptions go into disposables and are disposed in
 * onCleared.
 */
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
import app.callbacks5.DoorActionHandler
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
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

    /**
     * Set by getState before the first load is launched.
     */
    internal var currentId: Long = 0L
    /**
     * Setting an empty list when the list is already empty emits nothing, because StateFlow drops
     * values equal to the current one and two empty ArrayLists are equal.
     */
    internal val pins = MutableStateFlow<ArrayList<VisitorAccess>>(arrayListOf())
    internal val loadingStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.Loading)
    internal val isLoading = MutableStateFlow(false)
    val hasLockDeleted = MutableSharedFlow<Boolean>()
    internal var currentDoor: Door? = null
    internal var hasMore = true
    internal var page = 1
    private val disposables = CompositeDisposable()

    init {
        DaggerLockPinListActivityComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun getState(id: Long): Flow<UIState> {
        currentId = id
        // The door (or unit lock) is looked up again on each workspace switch (DoorActionHandler
        // 2); distinctUntilChanged drops repeats of the same workspace.
        prefs.observeCurrentWorkspace
            .distinctUntilChanged()
            .flatMap { DoorActionHandler(this, id, 2)(it) as Observable<Optional<Door>> }
            .doOnNext { door -> currentDoor = door.getOrNull() }
            .subscribeDefault().let(disposables::add)
        // Paging is reset before loadPage, so the load starts from page 1 with an empty list.
        resetPagination()
        loadPage()
        // combine waits for a value from every source. StateFlows always hold one, so the UI gets
        // a state straight away and then one on each change.
        return combine(pins, loadingStatus, isLoading, VelroNoStateFunction(UIState.Companion))
    }

    fun resetPagination() {
        hasMore = true
        page = 1
        pins.value = arrayListOf()
    }

    fun loadPage() {
        viewModelScope.launch {
            VelroNoLoadLambda(this@VelroNoListViewModel)()
        }
    }

    /**
     * Right after resetPagination, page is 1, so this does nothing. The first page is left to the
     * loadPage call in getState.
     */
    fun loadMore() {
        if (hasMore && page != 1) {
            loadPage()
        }
    }

    /**
     * A null id is ignored, and no coroutine is launched.
     */
    fun onRevokeClick(id: Long?) {
        id?.let {
            viewModelScope.launch {
                PinRevokeLambda(this@VelroNoListViewModel, id)()
            }
        }
    }

    /**
     * Uses the last door seen by the workspace subscription. Before that subscription emits,
     * currentDoor is null, and the model has no site, unit or access point.
     */
    fun createVisitorPinModel(): CreateVisitorPinModel {
        return VelroNoListHelper.getCreatePinModel(unitDetails = currentDoor)
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the workspace subscription. Coroutines in viewModelScope are cancelled separately
        // by the framework when the view model is cleared.
        disposables.dispose()
    }

    data class UIState(val data: List<VisitorAccess>, val loading: LoadingStatus, val isEmpty: Boolean) {
        companion object {
            /**
             * Only forwards its arguments to the constructor.
             */
            fun create(data: List<VisitorAccess>, loading: LoadingStatus, isEmpty: Boolean): UIState =
                UIState(data, loading, isEmpty)
        }
    }
}
