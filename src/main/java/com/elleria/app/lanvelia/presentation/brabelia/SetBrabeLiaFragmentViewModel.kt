/*
 * Holds the master PIN screen's state in three LiveData fields. On construction it injects its
 * services and starts pairing the current user profile with the custom-PIN remote flag, posting
 * each pair to data. saveBrabeLia marks loading and hands the PIN and lock id to setBrabeLia
 * inside viewModelScope.
 */
package com.elleria.app.lanvelia.presentation.brabelia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.addDisposable
import androidx.lifecycle.viewModelScope
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.R
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.app.visitors.create.CustomPinData
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.brabelia.setBrabeLia

class SetBrabeLiaFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only by inject(this) in init; reading these fields before that throws.
     */
    @Inject
    lateinit var smartLocksService: SmartLocksService

    @Inject
    lateinit var iProfileService: IProfileService

    @Inject
    lateinit var iRemoteConfigHelper: IRemoteConfigHelper

    val loadingStatus = MutableLiveData<LoadingStatus>()

    /**
     * The backend's message once the master PIN is saved.
     */
    val success = MutableLiveData<String>()
    val data = MutableLiveData<CustomPinData>()

    init {
        // Injection has to happen before the subscription below, which reads iProfileService and
        // iRemoteConfigHelper.
        DaggerSmartLockActivityComponent.builder().withContext(application)
            .withApplicationDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build().inject(this)

        // This emits only after both sources have emitted, and again whenever either one changes.
        // Repeated flag values are dropped before the two are combined. The combiner posts to
        // data, because the work runs on the io scheduler.
        addDisposable(
            Observable.combineLatest(
                iProfileService.getCurrentUserProfile().toObservable(),
                iRemoteConfigHelper.observeCustomPinEnabled().distinctUntilChanged(),
                BiFunction { profile, customPinEnabled ->
                    CustomPinData(profile, customPinEnabled).also { data.postValue(it) }
                }
            ).distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .subscribeDefault()
        )
    }

    fun saveBrabeLia(pin: String, lockId: String) {
        // Loading first; the result collector then sets the outcome.
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly and Loading
            // shows before setBrabeLia starts.
            loadingStatus.value = LoadingStatus.Loading
            setBrabeLia(pin, lockId)
        }
    }
}
