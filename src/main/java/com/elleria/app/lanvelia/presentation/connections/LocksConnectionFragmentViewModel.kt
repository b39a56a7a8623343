package com.elleria.app.lanvelia.presentation.connections

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocksConnectionFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Injection happens here, before fetchData or any other method can touch smartLocksService.
     */
    init {
        (application as IElleriaApplication).appDependencies.let { dependencies ->
            DaggerSmartLockActivityComponent.builder().withContext(application).withApplicationDependencies(dependencies as ApplicationComponent).build()
        }.inject(this)
    }

    private val _connectionList = MutableLiveData<List<LockConnectionModel>>()
    val connectionList: LiveData<List<LockConnectionModel>> get() = _connectionList

    private val _hasNoConnections = MutableLiveData<Boolean>()
    val hasNoConnections: LiveData<Boolean> get() = _hasNoConnections

    private val _redirectUrl = MutableLiveData<Event<String>>()
    val redirectUrl: LiveData<Event<String>> get() = _redirectUrl

    private val _loadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> get() = _loadingStatus

    private val _connectionAuthenticated = MutableLiveData<Event<String>>()
    val connectionAuthenticated: LiveData<Event<String>> get() = _connectionAuthenticated

    fun fetchData() {
        // viewModelScope runs on the main thread, so the results are set with value rather than
        // postValue.
        viewModelScope.launch {
            val connections = smartLocksService.getLockConnections()
            _connectionList.value = connections
            // This drives the empty state in the fragment. For example, an empty list gives true,
            // which hides the list.
            _hasNoConnections.value = connections.isEmpty()
        }
    }

    /**
     * A null id creates a new connection. A non-null id is used when authenticating an existing
     * row. Either way, the returned URL is sent to the fragment for navigation.
     */
    fun createConnection(name: String, description: String, id: Long? = null) {
        viewModelScope.launch {
            val redirectUrl = smartLocksService.createLockConnection(name, description, id)
            // The fragment observes this through EventObserver rather than reading the raw String.
            _redirectUrl.value = Event(redirectUrl)
        }
    }

    fun authenticateConnection(state: String, code: String) {
        viewModelScope.launch {
            // Arguments go in (state, code) order, matching the signature.
            val result = smartLocksService.authenticateLockConnection(state, code)
            _connectionAuthenticated.value = Event(result)
        }
    }
}
