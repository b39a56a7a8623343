/*
 * Loads emergency contacts page by page for HealthContactsFragment. onAttach injects the service
 * through HealthComponent, creates the loader and fetches the first page. refresh restarts from
 * the first page, and loadMore asks for the next one. The loader writes results and status back
 * through the view model's public MutableLiveData.
 */
package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import app.callbacks3.AnnouncementErrorHandler
import app.pagination.PageResultHandler
import com.elleria.app.ApplicationComponent
import com.elleria.app.api.HealthEmergencyContactDTO
import com.elleria.app.api.HealthEmergencyContactsResponseDTO
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import io.reactivex.Completable
import java.util.ArrayList
import javax.inject.Inject

class HealthContactsFragmentViewModel : BaseMvvmFragmentViewModel() {

    @Inject
    lateinit var service: HealthService

    @Inject
    lateinit var errorMapper: ErrorMapper

    private val dataLiveData = MutableLiveData<List<Item>>()
    private val loadingStatusLiveData = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

    /**
     * Set only in onAttach, so calling refresh or loadMore before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loader: PaginationLoader

    public val data: MutableLiveData<List<Item>> get() = dataLiveData
    public val loadingStatus: MutableLiveData<LoadingStatus> get() = loadingStatusLiveData

    override fun onAttach(context: Context) {
        DaggerHealthComponent.builder()
            .withAppDependencies(
                (context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .withContext(context).build().inject(this)

        loader = HealthContactsFragmentViewModelOnAttach1(this)

        addDisposable(loader.loadFirstPage().subscribeDefault())
    }

    fun refresh() {
        addDisposable(loader.loadFirstPage().subscribeDefault())
    }

    fun loadMore() {
        addDisposable(loader.loadNextPage().subscribeDefault())
    }

}

/**
 * The contacts loader: each page goes through PageResultHandler's contacts kind, which keeps the
 * pages in list and posts them, with a load-more row while the backend has more.
 */
class HealthContactsFragmentViewModelOnAttach1(private val viewModel: HealthContactsFragmentViewModel) : PaginationLoader() {
    val list = arrayListOf<HealthEmergencyContactDTO>()

    /**
     * The map step runs the page handler for its effect on list and the live data, and
     * ignoreElement then drops the value, so callers see only completion or error. doOnError runs
     * the error handler but still lets the error reach the subscriber.
     */
    override fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable {
        return viewModel.service.getEmergencyContacts(pageIndex, pageSize)
            .map { PageResultHandler<HealthEmergencyContactsResponseDTO, Unit>(pageIndex, this, 4, viewModel).invoke(it) }
            .doOnError { AnnouncementErrorHandler(pageIndex, pageSize, 3, viewModel, this).invoke(it) }
            .ignoreElement()
            .doOnSubscribe {
                // postValue is used rather than setting value, because the subscription need not
                // happen on the main thread.
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
            }
    }
}
