/*
 * Loads the health check history a page at a time into LiveData that HealthActivityFeedFragment
 * observes. It also records an analytics action when a health check is started from the history.
 * onAttach must run first, because it injects the dependencies, creates the loader and starts the
 * first page; loadMore and refresh then reuse that loader.
 */
package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import app.callbacks3.AnnouncementErrorHandler
import app.pagination.PageResultHandler
import com.elleria.app.ApplicationComponent
import com.elleria.app.api.HealthCheckHistoryResponseDTO
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import com.elleria.persistence.room.HealthCheckFeed
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class HealthActivityFeedFragmentViewModel : BaseMvvmFragmentViewModel() {
  /**
   * Assigned only in onAttach, so loadMore or refresh before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var loader: PaginationLoader

  @Inject
  lateinit var service: HealthService

  @Inject
  lateinit var errorMapper: ErrorMapper

  val data = MutableLiveData<List<Item>>()
  /**
   * Starts as Loading, so loadingView shows until Loaded or Refreshing is posted.
   */
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  fun loadMore() {
    addDisposable(
      loader.loadNextPage().subscribeDefault()
    )
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Throws ClassCastException unless the application implements IElleriaApplication and has an
    // ApplicationComponent as its appDependencies.
    DaggerHealthComponent.builder()
      .withAppDependencies((context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent)
      .withContext(context)
      .build()
      .inject(this)

    // Created after injection, because each page load reads viewModel.service.
    loader = HealthActivityFeedFragmentViewModelOnAttach1(this)

    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }

  fun refresh() {
    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }

  fun onHealthCheck(onBegin: () -> Unit) {
    // The action is tracked before onBegin runs, so it is recorded even if onBegin throws.
    AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_START_HEALTH_CHECK_FROM_HISTORY)
    onBegin.invoke()
  }
}

/**
 * The history loader: each page goes through PageResultHandler kind 3, which parses the backend
 * dates with sdfRemote, keeps the entries newest first in list and posts them, with a load-more
 * row while the backend has more.
 */
class HealthActivityFeedFragmentViewModelOnAttach1(private val viewModel: HealthActivityFeedFragmentViewModel) : PaginationLoader() {
  /**
   * The fixed GMT zone and Locale.US make it read English day and month names and a GMT time the
   * same way on any device.
   */
  val sdfRemote = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
  val list = arrayListOf<HealthCheckFeed>()

  override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable {
    // ignoreElements turns the feed into a Completable, and doOnError runs the error handler
    // without swallowing the error.
    return viewModel.service.activityFeed(pageIndex = pageIndex, pageSize = pageSize)
      .map { PageResultHandler<HealthCheckHistoryResponseDTO, Unit>(pageIndex, this, 3, viewModel).invoke(it) }
      .doOnError { AnnouncementErrorHandler(pageIndex, pageSize, 2, viewModel, this).invoke(it) }
      .ignoreElements()
      .doOnSubscribe {
        // Posted on each subscription, so loadMore and refresh also show Loading.
        viewModel.loadingStatus.postValue(LoadingStatus.Loading)
      }
  }
}
