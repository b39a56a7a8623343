/*
 * Loads the profile once in init: the result goes to IntercomSettingsHandler with code 1 and an
 * error with code 2. The screen then edits routingType and phoneNumber, and saveButtonVisible is
 * recomputed from both. onSaveClicked sends either phone routing or app routing to the profile
 * service. The ringtone is read from prefs at start and written back when it is picked, with no
 * network call.
 */
package com.elleria.app.intercomsettings

import android.app.Application
import androidx.annotation.RawRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dispatch2.ActionDispatcher
import app.filter.IntercomSettingsCallback
import app.filter.IntercomSettingsHandler
import com.common.models.Event
import com.elleria.app.R
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.configs.LoadingStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Intercom settings, shared by the settings screen's fragments: whether calls ring in the app or
 * on a phone number (saved to the profile on the backend), and the ringtone (kept in prefs).
 */
class IntercomSettingsViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var service: IProfileService

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    enum class RoutingType { VIA_APP, VIA_PHONE }

    /** countryCode holds digits only, e.g. "44". */
    data class PhoneNumber(val countryCode: String, val number: String)

    private val disposables = CompositeDisposable()

    /** The profile's settings as loaded; the screen starts from them. */
    val routingType = MutableLiveData<RoutingType>()
    val phoneNumberData = MutableLiveData<PhoneNumber>()
    val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)

    /** true while calls ring in the app. */
    val routing: LiveData<Boolean> = routingType.map { it == RoutingType.VIA_APP }
    val initialData: LiveData<String?> = phoneNumberData.map { it.number }

    /** The number as the user types it. */
    val phoneNumber = MutableLiveData<PhoneNumber>()

    /**
     * Each change of a source runs IntercomSettingsCallback, with code 0 for routingType and 1 for
     * phoneNumber. Until either source has a value, the mediator holds none.
     */
    val saveButtonVisible = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(routingType) { IntercomSettingsCallback(mediator, this, 0).invoke(it) }
        mediator.addSource(phoneNumber) { IntercomSettingsCallback(mediator, this, 1).invoke(it) }
    }

    /**
     * Set by onSaveClicked and never cleared in this class, so a later save can start only after
     * other code sets it back to false.
     */
    val isSaving = AtomicBoolean(false)
    val saveStatus = MutableLiveData<LoadingStatus>()
    val settingsSaved = MutableLiveData<Event<Boolean>>()

    /** The app's own contact number, offered to the contacts once calls go to a phone. */
    var formattedPhoneNumber: String? = null
    val formattedPhoneEvent = MutableLiveData<Event<String>>()

    val allRingtones: LiveData<List<Ringtone>> = MutableLiveData(Ringtone.entries)
    val ringtoneSelected = MutableLiveData<Ringtone>()

    init {
        DaggerIntercomSettingsComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)

        // This must follow inject, because prefs is lateinit.
        ringtoneSelected.value = asRingtoneOrDefault(prefs.intercomRingtone)
        addDisposable(
            service.getCurrentUserProfile().subscribe(
                { IntercomSettingsHandler(this, 1).invoke(it) },
                { IntercomSettingsHandler(this, 2).invoke(it) },
            )
        )
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun onAppRoutingSelected() {
        routingType.value = RoutingType.VIA_APP
    }

    fun onPhoneRoutingSelected() {
        routingType.value = RoutingType.VIA_PHONE
    }

    /** countryCode as the spinner shows it, e.g. "+44". */
    fun onPhoneNumberChanged(countryCode: String, number: String) {
        // Only the digits of the country code are kept, so "+1 " gives "1". The number is stored
        // as typed.
        phoneNumber.value = PhoneNumber(countryCode.filter { it.isDigit() }, number)
    }

    fun onSaveClicked() {
        // compareAndSet flips false to true in one step, so two quick taps start only one request.
        if (!isSaving.compareAndSet(false, true)) return
        val type = routingType.value
        saveStatus.value = LoadingStatus.Loading
        val phone = phoneNumber.value
        // Phone routing with no typed number, and a null routing type, both save app routing
        // instead.
        val save = if (type == RoutingType.VIA_PHONE && phone != null) {
            service.updateIntercomSettingsToUsePhone(phone.countryCode, phone.number)
        } else {
            service.updateIntercomSettingsToUseApp()
        }
        // The result comes back on the main thread and goes to ActionDispatcher with code 1,
        // together with the routing type read before the request.
        addDisposable(save.observeOn(AndroidSchedulers.mainThread()).subscribe { result -> ActionDispatcher(1, this, type).invoke(result) })
    }

    fun isRingtoneSelected(ringtone: Ringtone): Boolean = ringtoneSelected.value == ringtone

    fun markContactAsSaved() {
        prefs.isElleriaContactSaved = true
    }

    fun saveSelectedRingtone(ringtone: Ringtone) {
        // The enum name is the key that asRingtoneOrDefault reads back, so renaming a constant
        // makes the saved choice fall back to the first ringtone.
        prefs.setIntercomRingtone(ringtone.name)
        ringtoneSelected.value = ringtone
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * The when must cover every Ringtone, so adding a ringtone will not compile until it is
         * given a sound.
         */
        @RawRes
        fun audioResId(ringtone: Ringtone): Int = when (ringtone) {
            Ringtone.RING -> R.raw.ring
        }

        /** The ringtone prefs name, or the first one when none (or an unknown one) is kept. */
        fun asRingtoneOrDefault(name: String?): Ringtone =
            Ringtone.entries.firstOrNull { it.name == name } ?: Ringtone.entries.first()

        /**
         * Save shows once the choice can be saved: calls in the app, or a phone number typed in.
         */
        @JvmStatic
        fun updateSettings(mediator: MediatorLiveData<Boolean>, viewModel: IntercomSettingsViewModel) {
            // For example, VIA_PHONE with the number "  " gives false, VIA_PHONE with "555" gives
            // true, and no routing yet gives false.
            mediator.value = when (viewModel.routingType.value) {
                RoutingType.VIA_APP -> true
                RoutingType.VIA_PHONE -> !viewModel.phoneNumber.value?.number.isNullOrBlank()
                null -> false
            }
        }
    }
}
