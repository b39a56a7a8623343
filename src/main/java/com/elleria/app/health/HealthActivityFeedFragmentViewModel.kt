package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import com.elleria.app.ApplicationComponent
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
import javax.inject.Inject

/**
 * Loads the health check history page by page and publishes it through data and loadingStatus.
 */
class HealthActivityFeedFragmentViewModel : BaseMvvmFragmentViewModel() {
  private lateinit var loader: PaginationLoader

  @Inject
  lateinit var service: HealthService

  @Inject
  lateinit var errorMapper: ErrorMapper

  val data = MutableLiveData<List<Item>>()
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  fun loadMore() {
    addDisposable(
      loader.loadNextPage().subscribeDefault()
    )
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection has to run before the loader is built, because loadPageInternal reads service and
    // errorMapper.
    DaggerHealthComponent.builder()
      .withAppDependencies((context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent)
      .withContext(context)
      .build()
      .inject(this)

    loader = object : PaginationLoader() {
      val sdfRemote = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
      val list = arrayListOf<HealthCheckFeed>()

      override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable {
        return service.activityFeed(pageIndex = pageIndex, pageSize = pageSize)
          .doOnNext { pageResult ->
            list.clear()
            // Newest entries come first, sorted by time descending, and each page replaces what
            // list held.
            list.addAll(pageResult.getItems().sortedByDescending { it.time })
            loadingStatus.value = LoadingStatus.Loaded
            data.value = elements
          }
          .doOnError { error ->
            if (pageIndex <= firstPageIndex) {
              // A failure on the first page sets a full Error status; later pages report
              // NewItemsError instead.
              loadingStatus.value =
                LoadingStatus.Error(errorMapper.map(error).userMessage)
            } else {
              loadingStatus.value = LoadingStatus.NewItemsError(
                errorMapper.map(
                  error
                ).userMessage
              )
            }

          }
          .ignoreElements()
          .doOnSubscribe {
            // Runs on every subscribe, so a refresh also resets the status to Loading before the
            // request.
            loadingStatus.value = LoadingStatus.Loading
          }
      }
    }

    // The first page starts loading as soon as the view model attaches, and the subscription is
    // kept through addDisposable.
    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }

  fun refresh() {
    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }

  fun onHealthCheck(onBegin: () -> Unit) {
    // The action is tracked before onBegin runs, so it is logged even if onBegin leaves the
    // screen.
    AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_START_HEALTH_CHECK_FROM_HISTORY)
    onBegin.invoke()
  }
}
