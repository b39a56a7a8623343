/*
 * Holds the personal PIN state. init injects the service and subscribes once to its PIN data
 * stream, posting each distinct value to data. requestPin sends a chosen or empty PIN and moves
 * loadingStatus from Loading to Loaded or Failed.
 */
package com.elleria.app.lorrevia.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.addDisposable
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lorrevia.data.model.PersonPinData
import com.elleria.app.lorrevia.data.service.LorreViaService
import com.elleria.app.lorrevia.di.LorreViaComponent
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import javax.inject.Inject

/**
 * The personal PIN screen and its custom-PIN dialog; init must run before anything else.
 */
class LorreViaViewModel : ViewModel() {

    @Inject
    lateinit var service: LorreViaService

    val data = MutableLiveData<PersonPinData>()
    val loadingStatus = MutableLiveData<LoadingStatus>()
    private var initialized = false

    fun init(component: LorreViaComponent) {
        // A second call returns at once, so the stream is subscribed only once even when the
        // activity is recreated.
        if (initialized) return
        initialized = true
        component.inject(this)
        addDisposable(
            service.getLorreViaData()
                .distinctUntilChanged()
                .doOnNext { data.postValue(it) }
                .subscribeDefault()
        )
    }

    /**
     * Saves [pin] as the personal PIN; an empty one has the backend make a new PIN.
     */
    fun requestPin(pin: String) {
        // The same value tags both the success and the error analytics event.
        val action = if (pin.isEmpty()) "generate_pin" else "custom_pin"
        addDisposable(
            service.requestNew(pin)
                .doOnSubscribe { loadingStatus.postValue(LoadingStatus.Loading) }
                .doOnSuccess { profile ->
                    AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, action)
                    // The refreshed profile holds the new PIN; the profile stream behind data read it only once.
                    data.value?.let { data.postValue(it.copy(pin = profile.pin)) }
                    loadingStatus.postValue(LoadingStatus.Loaded)
                }
                .doOnError {
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.pinManagement, action, it.message)
                    // Retry repeats the request with the same pin, so a failed generation retries
                    // as a generation.
                    loadingStatus.postValue(LoadingStatus.Failed(it.message.orEmpty()) { requestPin(pin) })
                }
                .subscribeDefault()
        )
    }
}
