/*
 * Backs the visitor access list screens: init injects dependencies once, then subscribes to the
 * service streams for code count, active and archived lists, the archived flag and LorreVia data,
 * each filtered by distinctUntilChanged before reaching LiveData or a binder. User actions record
 * an analytics action and then post a Screen into navigation, which views read through
 * observeNavigation. Revoke, detail, share and paging requests each build an Rx chain whose
 * subscription is registered with addDisposable. Because the injected services are lateinit, init
 * must run before any other method that uses them.
 */
package com.elleria.app.visitors.list

import app.callbacks6.CallbackDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.addDisposable
import com.common.extensions.lifecycle.event
import com.common.models.Event
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lorrevia.data.service.LorreViaService
import com.elleria.app.visitors.VisitorsComponent
import com.elleria.app.visitors.VisitorsService
import com.elleria.app.visitors.list.VisitorNavigator.Screen
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import app.visitors.access.VisitorAccessAction
import app.visitors.access.VisitorAccessDetailsResultHandler
import app.visitors.access.VisitorAccessListErrorHandler
import app.visitors.access.VisitorAccessListLiveDataBinder
import app.visitors.access.VisitorAccessListPageLoader
import com.elleria.persistence.VisitorAccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elleria.persistence.backward_compatibility.Optional
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class VisitorAccessListViewModel : ViewModel() {

  @Inject lateinit var errorMapper: ErrorMapper

  @Inject lateinit var lorreViaService: LorreViaService

  @Inject lateinit var service: VisitorsService

  /**
   * Kept private so views can only read screens through observeNavigation, and only this class
   * posts them.
   */
  private val navigation: MutableLiveData<Event<Screen>> = MutableLiveData()
  /**
   * Starts as Loading so the screen shows progress before any request reports a status.
   */
  @JvmField
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  val activeList = MutableLiveData<List<Item>>(emptyList())
  val archivedList = MutableLiveData<List<Item>>(emptyList())

  val hasArchived = MutableLiveData<Boolean>()
  /**
   * Set with postValue, which is allowed from any thread, because the stream may emit off the main
   * thread.
   */
  val codeCount = MutableLiveData<Pair<Int, Int>>()

  val lorreViaAvailable = MutableLiveData<Boolean>()

  // Guards against loading several next pages at once
  @JvmField
  val nextPageLoading = AtomicBoolean(false)
  /**
   * Makes init run once per view model: later calls return before injecting or subscribing, so the
   * streams are not subscribed twice.
   */
  private var initialized = false

  fun init(injector: VisitorsComponent) {
    if (initialized) return
    initialized = true
    injector.inject(this)

    // Posts the active list as the first screen before any data arrives.
    navigation.event(Screen.ActiveList)

    // distinctUntilChanged drops an emission equal to the previous one, so unchanged data is not
    // posted again; the same holds for the streams below.
    addDisposable(
      service.observeCodeCount()
        .distinctUntilChanged()
        .doOnNext { codeCount.postValue(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.observeActive()
        .distinctUntilChanged()
        .doOnNext { VisitorAccessListLiveDataBinder(this, 5)(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.observeArchived()
        .distinctUntilChanged()
        .doOnNext { VisitorAccessListLiveDataBinder(this, 6)(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.getHasArchived()
        .distinctUntilChanged()
        .doOnNext { VisitorAccessListLiveDataBinder(this, 7)(it) }
        .subscribeDefault(),
    )

    // The personal PIN entry shows when the user has a PIN or may make one.
    addDisposable(
      lorreViaService.getLorreViaData()
        .distinctUntilChanged()
        .doOnNext { VisitorAccessListLiveDataBinder(this, 8)(it) }
        .subscribeDefault(),
    )
  }

  fun onActive() {
    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_ACTIVE_LIST)
    navigation.event(Screen.ActiveList)
  }

  fun onArchived() {
    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_ARCHIVED)
    navigation.event(Screen.ArchivedList)
  }

  fun onCreate() {
    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_CREATE)
    navigation.event(Screen.Create())
  }

  fun onEdit(id: Long) {
    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_OPEN_EDIT, mapOf("ID" to id))
    navigation.event(Screen.Edit(id))
  }

  /**
   * Duplicating reuses the Create screen, passing the source access id as parentId.
   */
  fun onDuplicate(parentId: Long) {
    AnalyticsTracker.trackAction(
      AnalyticsConstant.visitors,
      AnalyticsConstant.A_VISITORS_OPEN_DUPLICATE,
      mapOf("parent_ID" to parentId)
    )
    navigation.event(Screen.Create(parentId))
  }

  fun onLorreVia() {
    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "clicked_personal_pin")
    navigation.event(Screen.LorreVia)
  }

  /**
   * Deactivates the access, reloads it, then refreshes the archived flag, in that order;
   * CallbackDispatcher 6 reports the result. access.id must be non-null or this throws.
   */
  fun onRevoke(access: VisitorAccess) {
    // Errors in any of the three steps become Result.failure with the mapped message, so the
    // Single always succeeds and the dispatcher receives both outcomes.
    addDisposable(
      service.deactivateById(access.id!!)
        .flatMap { service.loadById(access.id!!) }
        .flatMap { service.refreshHasArchived() }
        .map { Result.success<Any?>(it) }
        .onErrorReturn { Result.failure(Exception(errorMapper.mapError(it))) }
        .doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
        .doOnSuccess { CallbackDispatcher(6, access, this)(it) }
        .subscribeDefault(),
    )
  }

  /**
   * The Optional is dropped here; the call is made for the handlers that loadAccessById runs along
   * the way.
   */
  fun loadDetails(id: Long) {
    addDisposable(loadAccessById(id).subscribeDefault())
  }

  fun onShare(
    id: Long,
    callback: (VisitorAccess) -> Unit
  ) {
    AnalyticsTracker.trackAction(
      AnalyticsConstant.visitors,
      AnalyticsConstant.A_VISITORS_OPEN_SHARE,
      mapOf("ID" to id)
    )
    // The filter passes only a present access whose id matches the requested one, so an empty or
    // different result never reaches the callback, which then runs on the main thread. Unlike the
    // other chains this uses plain subscribe.
    addDisposable(
      loadAccessById(id)
        .filter { it.isPresent() && (it.get() as VisitorAccess).id == id }
        .map { it.get() as VisitorAccess }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { callback.invoke(it) }
        .subscribe(),
    )
  }

  fun loadFirstPage(isActive: Boolean) {
    // For the active list the archived flag is refreshed first and the first page loads only after
    // it completes; for example loadFirstPage(false) skips the refresh and loads the archived
    // first page directly.
    val listFirstPageSingle = if (isActive) {
      service.refreshHasArchived()
        .flatMapCompletable { service.loadListFirstPage(true) }
    } else {
      service.loadListFirstPage(isActive)
    }
    addDisposable(
      listFirstPageSingle.doOnSubscribe { VisitorAccessListLiveDataBinder(this, 0)(it) }
        .doOnComplete(VisitorAccessAction(this, isActive, 1))
        .doOnError { VisitorAccessListErrorHandler(this, isActive, 1)(it) }
        .subscribeDefault(),
    )
  }

  fun loadNextPage(isActive: Boolean) {
    // While a next-page request is marked in progress, further calls return here; the flag is set
    // before subscribing, and this method does not clear it.
    if (nextPageLoading.get()) {
      return
    }
    nextPageLoading.set(true)
    addDisposable(
      service.loadListNextPage(isActive)
        .doOnSubscribe { VisitorAccessListLiveDataBinder(this, 3)(it) }
        .doOnComplete(VisitorAccessAction(this, isActive, 0))
        .doOnError { VisitorAccessListErrorHandler(this, isActive, 0)(it) }
        .subscribeDefault(),
    )
  }

  /**
   * Passes straight to the service with no subscription or status change.
   */
  fun add(access: VisitorAccess) {
    service.add(access)
  }

  fun observeNavigation(): LiveData<Event<Screen>> = navigation

  /**
   * Never fails: errors become an empty Optional (VisitorAccessDetailsResultHandler 1) and a
   * Failed status with a retry (VisitorAccessDetailsResultHandler 0), so callers only need to
   * check isPresent.
   */
  @Suppress("UNCHECKED_CAST")
  fun loadAccessById(id: Long): Single<Optional<*>> = service.loadById(id)
    .map { Result.success<Any?>(it) }
    .onErrorReturn { VisitorAccessListPageLoader(this, 0).apply(it) as Result<Any?> }
    .doOnSubscribe { VisitorAccessListLiveDataBinder(this, 1)(it) }
    .doOnSuccess { VisitorAccessDetailsResultHandler(this, id, 0)(it) }
    .map { VisitorAccessDetailsResultHandler(this, id, 1)(it) as Optional<*> }
}
