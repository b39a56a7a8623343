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
import java.util.ArrayList
import javax.inject.Inject

class HealthContactsFragmentViewModel : BaseMvvmFragmentViewModel() {

    @Inject
    lateinit var service: HealthService

    @Inject
    lateinit var errorMapper: ErrorMapper

    private val dataLiveData = MutableLiveData<List<Item>>()
    /**
     * It starts as Loading, so the load-more indicator shows before the first request is sent.
     */
    private val loadingStatusLiveData = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

    private lateinit var loader: PaginationLoader

    public val data: MutableLiveData<List<Item>> get() = dataLiveData
    public val loadingStatus: MutableLiveData<LoadingStatus> get() = loadingStatusLiveData

    /**
     * The context arrives here, so injection and creating the loader both happen here. Calling
     * refresh or loadMore before this throws, because loader is still uninitialized.
     */
    override fun onAttach(context: Context) {
        DaggerHealthComponent.builder()
            .withAppDependencies(
                (context.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .withContext(context).build().inject(this)

        loader = object : PaginationLoader() {
            // Contacts collected over all pages loaded so far
            private val items = ArrayList<Item>()

            override fun loadPageInternal(page: Int, size: Int): Completable {
                return service.getEmergencyContacts(page, size)
                    .doOnSuccess { contacts ->
                        if (page == 0) items.clear()
                        items.addAll(contacts)
                        // A fresh copy is posted so that later addAll calls do not change a list
                        // the adapter already holds.
                        dataLiveData.postValue(ArrayList(items))
                        loadingStatusLiveData.postValue(LoadingStatus.Success)
                    }
                    .doOnError {
                        loadingStatusLiveData.postValue(LoadingStatus.Error)
                    }
                    .ignoreElement()
                    .doOnSubscribe {
                        // postValue is used because these callbacks may run off the main thread.
                        // Values posted in quick succession can collapse to the last one.
                        loadingStatusLiveData.postValue(LoadingStatus.Loading)
                    }
            }
        }

        // The first page loads as soon as the view model is attached.
        addDisposable(loader.loadFirstPage().subscribeDefault())
    }

    fun refresh() {
        addDisposable(loader.loadFirstPage().subscribeDefault())
    }

    fun loadMore() {
        addDisposable(loader.loadNextPage().subscribeDefault())
    }

}
