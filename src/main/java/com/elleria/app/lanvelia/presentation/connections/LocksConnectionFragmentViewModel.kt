/*
 * Holds the state of the connections screen and starts the three operations that change it. Each
 * public method launches a coroutine in viewModelScope that runs an action object given this view
 * model. The actions write the internal MutableLiveData fields, while the fragment reads the
 * read-only LiveData getters and loadingStatus directly. The init block injects smartLocksService
 * before any action can run.
 */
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
import app.locks.connection.AuthenticateConnectionAction
import app.locks.connection.CreateConnectionAction
import app.locks.connection.FetchConnectionsAction

class LocksConnectionFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Construction throws ClassCastException unless the application implements IElleriaApplication
     * and its appDependencies is an ApplicationComponent.
     */
    init {
        (application as IElleriaApplication).appDependencies.let { dependencies ->
            DaggerSmartLockActivityComponent.builder().withContext(application).withApplicationDependencies(dependencies as ApplicationComponent).build()
        }.inject(this)
    }

    @JvmField
    internal val connections = MutableLiveData<List<LockConnectionModel>>()
    val connectionList: LiveData<List<LockConnectionModel>> get() = connections

    @JvmField
    internal val isConnectionsEmpty = MutableLiveData<Boolean>()
    val hasNoConnections: LiveData<Boolean> get() = isConnectionsEmpty

    /**
     * The authorisation page of a created connection, opened by the fragment.
     */
    @JvmField
    internal val createConnectionUrl = MutableLiveData<Event<String>>()
    val redirectUrl: LiveData<Event<String>> get() = createConnectionUrl

    /**
     * Unlike the other streams, this one has no read-only getter, and the fragment observes the
     * mutable field directly.
     */
    @JvmField
    internal val loadingStatus = MutableLiveData<LoadingStatus>()

    /**
     * The same status, under the name the create-connection collector sets.
     */
    @JvmField
    internal val status = loadingStatus

    /**
     * The backend's answer to an authorisation, shown by the fragment.
     */
    @JvmField
    internal val lockAuthUrl = MutableLiveData<Event<String>>()
    val connectionAuthenticated: LiveData<Event<String>> get() = lockAuthUrl

    fun fetchData() {
        // A new action is created for every call, and repeated calls are not merged, so each one
        // launches its own fetch.
        viewModelScope.launch { FetchConnectionsAction(this@LocksConnectionFragmentViewModel)() }
    }

    fun createConnection(name: String, description: String, id: Long? = null) {
        // With id null the action creates a new connection; a row tap passes the existing id
        // instead.
        viewModelScope.launch { CreateConnectionAction(this@LocksConnectionFragmentViewModel, name, description, id)() }
    }

    fun authenticateConnection(state: String, code: String) {
        // The arguments are forwarded as state first, then code, matching the order the fragment
        // reads them from its arguments.
        viewModelScope.launch { AuthenticateConnectionAction(this@LocksConnectionFragmentViewModel, state, code)() }
    }
}
