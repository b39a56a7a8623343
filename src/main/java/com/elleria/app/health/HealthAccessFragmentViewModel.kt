/*
 * Loads the schedules a page at a time into LiveData that HealthAccessFragment observes. onAttach
 * must run first, because it injects service and errorMapper, creates the loader and starts the
 * first page. refresh and loadMore then reuse that loader, and each of their subscriptions is
 * passed to addDisposable.
 */
package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import app.callbacks3.AnnouncementErrorHandler
import app.pagination.PageResultHandler
import com.elleria.app.ApplicationComponent
import com.elleria.app.api.HealthAccessResponseDTO
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import io.reactivex.Completable
import javax.inject.Inject

class HealthAccessFragmentViewModel : BaseMvvmFragmentViewModel() {
  /**
   * Assigned only in onAttach, so calling loadMore or refresh before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var loader: PaginationLoader

  @Inject lateinit var service: HealthService
  @Inject lateinit var errorMapper: ErrorMapper

  val data = MutableLiveData<List<Item>>()
  /**
   * Starts as Loading, so the fragment shows loadingView before any page arrives.
   */
  val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

  fun loadMore() {
    addDisposable(
      loader.loadNextPage().subscribeDefault()
    )
  }

  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)

    // The casts throw ClassCastException unless the application implements IElleriaApplication and
    // its appDependencies is an ApplicationComponent.
    DaggerHealthComponent
      .builder()
      .withAppDependencies((context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent)
      .withContext(context)
      .build()
      .inject(this)

    // Created after injection, because the loader reads viewModel.service each time a page loads.
    loader = HealthAccessFragmentViewModelOnAttach1(this)

    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }

  fun refresh() {
    loader.loadFirstPage().subscribeDefault().also(this::addDisposable)
  }
}

/**
 * The schedules loader: each page goes through PageResultHandler kind 2, which keeps the pages in
 * list and posts them, with a load-more row while the backend has more.
 */
class HealthAccessFragmentViewModelOnAttach1(private val viewModel: HealthAccessFragmentViewModel) : PaginationLoader() {
  val list = arrayListOf<HealthAccess>()

  override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable {
    // doOnError runs the error handler but still lets the error reach the subscriber, and
    // ignoreElement drops the mapped value, so callers only see completion or failure.
    return viewModel.service.schedules(pageIndex = pageIndex, pageSize = pageSize)
      .map { PageResultHandler<HealthAccessResponseDTO, Unit>(pageIndex, this, 2, viewModel).invoke(it) }
      .doOnError { AnnouncementErrorHandler(pageIndex, pageSize, 1, viewModel, this).invoke(it) }
      .ignoreElement()
      .doOnSubscribe {
        // postValue can be called from any thread, and Loading is posted on every page
        // subscription, refresh included.
        viewModel.loadingStatus.postValue(LoadingStatus.Loading)
      }
  }
}
