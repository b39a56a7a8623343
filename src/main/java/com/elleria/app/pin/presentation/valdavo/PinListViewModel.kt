/*
 * Keeps the paged PIN list for a single lock and exposes it as one combined UI state flow.
 * getState must run first: it stores the lock id, starts loading the door and the user profile,
 * resets paging and requests page 1. loadMore and revoke rely on that stored id and page state.
 * Results are handed to PinListCallback and LockPinViewModelAction together with this view model.
 * Every Rx subscription goes into one CompositeDisposable that is disposed in onCleared.
 */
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import valdavo.LockPinViewModelAction
import valdavo.PinListCallback
import valdavo.RemoteUnlockErrorMapper
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The lateinit services below are filled by the injection in init, before any method can use them.
 */
class PinListViewModel(application: Application) :
    AndroidViewModel(application) {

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
     * hasMore gates loadMore, and page is the page number sent to syncWithBackend.
     */
    internal var hasMore = true

    internal var page = 1

    internal val isAdmin = MutableStateFlow(false)

    /**
     * Holds the loaded pins. resetPagination replaces it with a new empty list rather than
     * clearing it in place.
     */
    internal val valdaVo = MutableStateFlow<ArrayList<LockPinModel>>(arrayListOf())

    internal val loadingStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.Loading)

    internal val isEmpty = MutableStateFlow(false)

    /**
     * A MutableSharedFlow with default settings has no replay, so a value emitted while nothing
     * collects is lost.
     */
    val hasLockDeleted = MutableSharedFlow<Boolean>()

    /**
     * This stays -1 until getState stores the real lock id.
     */
    private var doorId: Long = -1

    private val disposables = CompositeDisposable()

    /**
     * Construction fails with a ClassCastException unless the application implements
     * IElleriaApplication and its appDependencies is an ApplicationComponent.
     */
    init {
        DaggerLockPinListActivityComponent.builder().withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build().inject(this)
    }

    /**
     * Requests 20 pins per page and adds them (PinListCallback 0). On failure paging stops
     * (PinListCallback 1).
     */
    fun loadPage() {
        // The request uses the stored doorId, which is -1 if getState has not run yet.
        disposables.add(
            lockPinService.syncWithBackend(doorId, 20, page)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { PinListCallback(this, 5)(it) }
                .doOnSuccess { PinListCallback(this, 0)(it) }
                .doOnError { PinListCallback(this, 1)(it) }
                .subscribeDefault()
        )
    }

    /**
     * The door is null until it is stored, and then the model has no site, unit or access point.
     */
    fun createVisitorPinModel() = LockPinListHelper.getCreatePinModel(door)

    internal var door: Door? = null

    /**
     * Each call adds fresh subscriptions without disposing earlier ones; those earlier ones end
     * only in onCleared.
     */
    fun getState(id: Long): Flow<UIState> {
        doorId = id
        // The lock as a door or as a unit lock, for the create-PIN form (PinListCallback 3).
        disposables.add(
            (LockPinViewModelAction(this, id, 0)(Unit) as Observable<*>)
                .doOnNext { PinListCallback(this, 3)(it!!) }
                .subscribeDefault()
        )
        disposables.add(
            profileService.getCurrentUserProfile()
                .doOnSuccess { PinListCallback(this, 2)(it) }
                .subscribeDefault()
        )
        // Reset before loading so the first request is page 1 and pins from a previous lock are
        // cleared.
        resetPagination()
        loadPage()
        // combine emits again whenever any of the four flows changes. Because StateFlows always
        // hold a value, the first state comes out right away.
        return combine(
            isAdmin, valdaVo, loadingStatus, isEmpty
        ) { isAdmin, data, loading, empty ->
            PinListStateCombiner(isAdmin, data, loading, empty)
        }

    }

    /**
     * Page goes back to 1, so the next loadPage fetches the first page.
     */
    fun resetPagination() {
        hasMore = true
        page = 1
        valdaVo.value = arrayListOf()
    }

    fun loadMore() {
        // Nothing is requested once hasMore is false.
        if (hasMore && page != 1) loadPage()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every pending list, profile, door and delete request.
        disposables.dispose()
    }

    /**
     * A deleted PIN reloads the list (LockPinViewModelAction 1); an error becomes a Failed status
     * instead of reaching the subscriber (RemoteUnlockErrorMapper 0).
     */
    fun onRevokeClick(id: Long) {
        disposables.add(
            lockPinService.deleteById(id)
                .doOnSubscribe { PinListCallback(this, 4)(it) }
                .doOnSuccess { LockPinViewModelAction(this, id, 1)(it) }
                .onErrorReturn { error ->
                    RemoteUnlockErrorMapper(this, id, 0).apply(error)
                    // Returning Unit turns the error into a normal success, so subscribeDefault
                    // never sees it.
                    Unit
                }.subscribeDefault()
        )
    }

    data class UIState(val data: List<LockPinModel>, val loading: LoadingStatus, val isEmpty: Boolean) {
        companion object {
            fun create(
                isAdmin: Boolean, data: List<LockPinModel>, loading: LoadingStatus, isEmpty: Boolean
            ): UIState {
                // This sets isAdmin on the existing model objects in place, so the change also
                // affects any other list that holds the same items.
                data.forEach { it.isAdmin = isAdmin }
                return UIState(data, loading, isEmpty)
            }
        }
    }
}
