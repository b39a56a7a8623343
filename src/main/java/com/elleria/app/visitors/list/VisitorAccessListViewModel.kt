package com.elleria.app.visitors.list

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
import com.elleria.persistence.VisitorAccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Injected fields stay uninitialised until init runs, so init must be called before any other
 * method.
 */
class VisitorAccessListViewModel : ViewModel() {

  @Inject lateinit var errorMapper: ErrorMapper

  @Inject lateinit var lorreViaService: LorreViaService

  @Inject lateinit var service: VisitorsService

  private val navigation: MutableLiveData<Event<Screen>> = MutableLiveData()
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  val activeList = MutableLiveData<List<Item>>(emptyList())
  val archivedList = MutableLiveData<List<Item>>(emptyList())

  val hasArchived = MutableLiveData<Boolean>()
  val codeCount = MutableLiveData<Pair<Int, Int>>()

  val lorreViaAvailable = MutableLiveData<Boolean>()

  // Guards against loading several next pages at once
  private val nextPageLoading = AtomicBoolean(false)

  /**
   * Emits ActiveList first so the active list is the starting screen. Each stream uses
   * distinctUntilChanged, so equal repeated values never reach observers, and postValue lets
   * emissions arrive off the main thread.
   */
  fun init(injector: VisitorsComponent) {
    injector.inject(this)

    navigation.event(Screen.ActiveList)

    addDisposable(
      service.observeCodeCount()
        .distinctUntilChanged()
        .doOnNext { codeCount.postValue(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.observeActive()
        .distinctUntilChanged()
        .doOnNext { activeList.postValue(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.observeArchived()
        .distinctUntilChanged()
        .doOnNext { archivedList.postValue(it) }
        .subscribeDefault(),
    )

    addDisposable(
      service.getHasArchived()
        .distinctUntilChanged()
        .doOnNext { hasArchived.postValue(it) }
        .subscribeDefault(),
    )

    addDisposable(
      lorreViaService.getLorreViaData()
        .distinctUntilChanged()
        .doOnNext { lorreViaAvailable.postValue(it) }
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
   * Deactivates the access, reloads it, then refreshes the archived flag, in that order. access.id
   * must be non-null or this throws.
   */
  fun onRevoke(access: VisitorAccess) {
    addDisposable(
      service.deactivateById(access.id!!)
        .flatMap { service.loadById(access.id!!) }
        .flatMap { service.refreshHasArchived() }
        .map { true }
        .onErrorReturn {
          // Any failure in the chain posts Error and yields false, so doOnSuccess posts Success
          // only when all three steps succeeded.
          loadingStatus.postValue(
            LoadingStatus.Error(
              ErrorListViewModel(
                false,
                it.message ?: "",
                VisitorAccessListFragment.TAG_ACTIVE
              )
            )
          )
          false
        }
        .doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
        .doOnSuccess { revoked -> if (revoked) loadingStatus.postValue(LoadingStatus.Success(null)) }
        .subscribeDefault(),
    )
  }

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
    // The callback runs on the main thread only if the load succeeds and returns the requested id.
    // If the load fails, the Optional is empty and the callback is never called.
    addDisposable(
      loadAccessById(id)
        .map { result -> result.filter { it.id == id } }
        .filter { it.isPresent }
        .map { it.get() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { callback.invoke(it) }
        .subscribe(),
    )
  }

  /**
   * The active list refreshes the archived flag before loading its first page. The archived list
   * loads its page directly.
   */
  fun loadFirstPage(isActive: Boolean) {
    val listFirstPageSingle = if (isActive) {
      service.refreshHasArchived()
        .flatMapCompletable { service.loadListFirstPage(true) }
    } else {
      service.loadListFirstPage(isActive)
    }
    addDisposable(
      listFirstPageSingle.doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
        .doOnComplete { loadingStatus.postValue(LoadingStatus.Success(null)) }
        .doOnError {
          // The error tag picks which list's error state is shown.
          loadingStatus.postValue(
            LoadingStatus.Error(
              ErrorListViewModel(
                false,
                it.message ?: "",
                if (isActive) VisitorAccessListFragment.TAG_ACTIVE else VisitorAccessListFragment.TAG_ARCHIVED
              )
            )
          )
        }
        .subscribeDefault(),
    )
  }

  /**
   * Only one next-page load runs at a time; other calls return at once while it is in flight.
   */
  fun loadNextPage(isActive: Boolean) {
    if (nextPageLoading.get()) {
      return
    }
    nextPageLoading.set(true)
    addDisposable(
      service.loadListNextPage(isActive)
        .doOnSubscribe { loadingStatus.postValue(LoadingStatus.LoadingFooter) }
        .doOnComplete { nextPageLoading.set(false); loadingStatus.postValue(LoadingStatus.Success(null)) }
        .doOnError {
          // Cleared on error as well as on completion, so a failed page can be retried.
          nextPageLoading.set(false)
          loadingStatus.postValue(
            LoadingStatus.ErrorFooter(
              ErrorListViewModel(
                isLoadNext = true,
                text = it.message ?: "",
                screenTag = if (isActive) VisitorAccessListFragment.TAG_ACTIVE else VisitorAccessListFragment.TAG_ARCHIVED
              )
            )
          )
        }
        .subscribeDefault(),
    )
  }

  fun add(access: VisitorAccess) {
    service.add(access)
  }

  fun observeNavigation(): LiveData<Event<Screen>> = navigation

  /**
   * Never fails. Errors become an empty Optional and post Error tagged for the details screen, so
   * callers only need to check isPresent.
   */
  fun loadAccessById(id: Long): Single<Optional<VisitorAccess>> = service.loadById(id)
    .map { Optional.of(it) }
    .onErrorReturn { Optional.empty() }
    .doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
    .doOnSuccess {
      loadingStatus.postValue(
        if (it.isPresent) {
          LoadingStatus.Success(null)
        } else {
          LoadingStatus.Error(
            ErrorListViewModel(
              true,
              "Error loading visitor with id: $id",
              VisitorAccessListFragment.TAG_DETAILS
            )
          )
        }
      )
    }
}
