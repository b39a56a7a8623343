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

    private val mutableDrateTor = MutableLiveData<DrateTorModel>()
    val drateTor: LiveData<DrateTorModel> = mutableDrateTor

    private val mutableLoadingStatus = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = mutableLoadingStatus

    private val mutableHasNoDetails = MutableLiveData<Boolean>()
    val hasNoDetails: LiveData<Boolean> = mutableHasNoDetails

    private val mutableHasUnlocked = MutableLiveData<Boolean>()
    val hasUnlocked: LiveData<Boolean> = mutableHasUnlocked

    private val mutableLockSettingsUpdate = MutableLiveData<Event<String>>()
    val lockSettingsUpdate: LiveData<Event<String>> = mutableLockSettingsUpdate

    fun fetchData(lockId: Long) {
        viewModelScope.launch {
            // LOADING is set before the request so the fragment disables unlock while it runs.
            mutableLoadingStatus.value = LoadingStatus.LOADING
            try {
                mutableDrateTor.value = smartLocksService.getDrateTor(lockId)
                mutableHasNoDetails.value = false
                mutableLoadingStatus.value = LoadingStatus.SUCCESS
            } catch (e: Exception) {
                // Any failure marks the details as missing, which makes the fragment navigate up.
                mutableHasNoDetails.value = true
                mutableLoadingStatus.value = LoadingStatus.ERROR
            }
        }
    }

    fun unlock(id: Long) {
        viewModelScope.launch {
            try {
                smartLocksService.unlock(id)
                mutableHasUnlocked.value = true
            } catch (e: Exception) {
                // A failed unlock sets false, clearing the activated state a prior success set.
                mutableHasUnlocked.value = false
            }
        }
    }

    fun updateAdminNotification(enable: Boolean) {
        // The service needs both flags, so the unchanged one comes from the loaded details, or
        // false if none are loaded.
        val residentNotification = mutableDrateTor.value?.receiveResidentNotifications ?: false
        viewModelScope.launch {
            // Without loaded details there is no device id, so nothing is sent.
            val details = mutableDrateTor.value ?: return@launch
            try {
                smartLocksService.updateNotificationSettings(details.deviceId, enable, residentNotification)
            } catch (e: Exception) {
                // Failures are posted as a one-shot Event; a null message becomes an empty string.
                mutableLockSettingsUpdate.value = Event(e.message.orEmpty())
            }
        }
    }

    fun updateResidentNotification(enable: Boolean) {
        val administrationNotification = mutableDrateTor.value?.receiveAdminNotifications ?: false
        viewModelScope.launch {
            val details = mutableDrateTor.value ?: return@launch
            try {
                smartLocksService.updateNotificationSettings(details.deviceId, administrationNotification, enable)
            } catch (e: Exception) {
                mutableLockSettingsUpdate.value = Event(e.message.orEmpty())
            }
        }
    }
}
