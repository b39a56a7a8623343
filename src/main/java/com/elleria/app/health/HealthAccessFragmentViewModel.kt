package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import com.elleria.app.ApplicationComponent
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Loads schedules page by page; data and loadingStatus are what the fragment observes.
 */
class HealthAccessFragmentViewModel : BaseMvvmFragmentViewModel() {
  private lateinit var loader: PaginationLoader

  @Inject lateinit var service: HealthService
  @Inject lateinit var errorMapper: ErrorMapper

  val data = MutableLiveData<List<Item>>()
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  fun loadMore() {
    addDisposable(
      loader.loadNextPage().subscribeDefault()
    )
  }

  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)

    // Injection has to run before the loader is built, because loadPageInternal reads service and
    // errorMapper.
    DaggerHealthComponent
      .builder()
      .withAppDependencies((context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent)
      .withContext(context)
      .build()
      .inject(this)

    // Each successful page clears list and refills it rather than appending to it.
    loader = object : PaginationLoader() {
      val list = arrayListOf<HealthAccess>()
      override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable {
        return service.schedules(pageIndex = pageIndex, pageSize = pageSize)
          .doOnSuccess { pageResult ->
            list.clear()
            list.addAll(pageResult.getItems())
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
          .ignoreElement()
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
}
