/*
 * Keeps the lock details state in LiveData pairs, each an internal mutable field exposed as a
 * read-only LiveData, and starts the load, unlock and notification calls in viewModelScope. The
 * work itself is delegated to DrateTorLoader, UnlockLockAction and NotificationSettingsUpdater,
 * which receive this view model. Coroutines launched here are cancelled when the view model is
 * cleared.
 */
package com.elleria.app.lanvelia.presentation.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dratetor.DrateTorLoader
import app.dratetor.NotificationSettingsUpdater
import app.dratetor.UnlockLockAction

class SmartDrateTorFragmentViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Injection runs in init so smartLocksService is set before any public method can be called;
     * the application must implement IElleriaApplication or the cast throws.
     */
    init {
        DaggerSmartLockActivityComponent
            .builder()
            .withContext(app)
            .withApplicationDependencies((app as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)
    }

    @Inject lateinit var smartLocksService: SmartLocksService

    /**
     * Internal visibility keeps the setters usable within the module while observers outside it
     * only get the read-only views below.
     */
    internal val mutableDrateTor = MutableLiveData<DrateTorModel>()
    val drateTor: LiveData<DrateTorModel> = mutableDrateTor

    internal val mutableLoadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = mutableLoadingStatus

    internal val mutableHasNoDetails = MutableLiveData<Boolean>()
    val hasNoDetails: LiveData<Boolean> = mutableHasNoDetails

    internal val mutableHasUnlocked = MutableLiveData<Boolean>()
    val hasUnlocked: LiveData<Boolean> = mutableHasUnlocked

    internal val mutableLockSettingsUpdate = MutableLiveData<Event<String>>()
    val lockSettingsUpdate: LiveData<Event<String>> = mutableLockSettingsUpdate

    fun fetchData(lockId: Long) {
        // Each call launches a new coroutine and nothing here serializes them, so repeated calls,
        // such as one per onStart, can overlap.
        viewModelScope.launch { DrateTorLoader.load(this@SmartDrateTorFragmentViewModel, lockId) }
    }

    fun unlock(id: Long) {
        viewModelScope.launch { UnlockLockAction.perform(this@SmartDrateTorFragmentViewModel, id) }
    }

    fun updateAdminNotification(enable: Boolean) {
        // The updater always receives both flags. The one not being changed is taken from the last
        // loaded details, or false if none have loaded yet.
        val residentNotification = mutableDrateTor.value?.receiveResidentNotifications ?: false
        viewModelScope.launch { NotificationSettingsUpdater.perform(this@SmartDrateTorFragmentViewModel, enable, residentNotification) }
    }

    fun updateResidentNotification(enable: Boolean) {
        // This mirrors updateAdminNotification: the admin flag is kept from the loaded details,
        // with false as the fallback, and only the resident flag changes.
        val administrationNotification = mutableDrateTor.value?.receiveAdminNotifications ?: false
        viewModelScope.launch { NotificationSettingsUpdater.perform(this@SmartDrateTorFragmentViewModel, administrationNotification, enable) }
    }
}
