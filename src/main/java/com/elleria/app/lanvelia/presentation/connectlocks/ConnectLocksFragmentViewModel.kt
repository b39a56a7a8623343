/*
 * Keeps the state of the lock-connection screen as LiveData: loading status, the locks, whether
 * there are none, the selected locks, and the message after connecting. Loading and connecting run
 * in viewModelScope through fetchAugustLocks and connectLocks, each of which is passed this view
 * model. The selection is an immutable list that is replaced on every toggle, so observers hear
 * each change.
 */
package com.elleria.app.lanvelia.presentation.connectlocks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lanvelia.connectlocks.connectLocks
import app.lanvelia.connectlocks.fetchAugustLocks
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The locks of one lock-account connection: loads them, keeps the selection and connects the
 * selected locks to the workspace.
 */
class ConnectLocksFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    internal val mutableLoadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = mutableLoadingStatus

    internal val mutableLocksList = MutableLiveData<List<AugustLockModel>>()
    val locksList: LiveData<List<AugustLockModel>> = mutableLocksList

    internal val mutableHasNoLocks = MutableLiveData<Boolean>()
    val hasNoLocks: LiveData<Boolean> = mutableHasNoLocks

    internal val mutableSelectedItems = MutableLiveData<List<AugustLockModel>>(emptyList())
    val selectedItems: LiveData<List<AugustLockModel>> = mutableSelectedItems

    /**
     * The backend's message once the selected locks are connected.
     */
    internal val mutableHasConnected = MutableLiveData<String>()
    val hasConnected: LiveData<String> = mutableHasConnected

    /**
     * Injection runs at construction, before any call can use smartLocksService. The application
     * must implement IElleriaApplication with an ApplicationComponent as its dependencies, or the
     * casts throw.
     */
    init {
        DaggerSmartLockActivityComponent.builder().withContext(application)
            .withApplicationDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build().inject(this)
    }

    fun fetchData(connectionId: Long) {
        viewModelScope.launch { fetchAugustLocks(connectionId, this@ConnectLocksFragmentViewModel) }
    }

    fun connectLock(connectionId: Long) {
        viewModelScope.launch { connectLocks(connectionId, this@ConnectLocksFragmentViewModel) }
    }

    /**
     * Matching uses the model's equals. An unset list counts as empty.
     */
    fun isSelected(model: AugustLockModel): Boolean = mutableSelectedItems.value.orEmpty().contains(model)

    fun onItemSelected(model: AugustLockModel) {
        val selected = mutableSelectedItems.value.orEmpty()
        // Toggles the lock. For example, with selection [A], selecting A gives [] and selecting B
        // gives [A, B].
        mutableSelectedItems.value = if (model in selected) selected - model else selected + model
    }
}
