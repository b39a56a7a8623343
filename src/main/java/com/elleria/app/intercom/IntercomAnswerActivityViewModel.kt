/*
 * Holds the ringing call and carries out the screen's three choices, and reports back through
 * relays rather than through a reference to the activity. Every choice first tracks an event
 * tagged with the call's ids. Answer and unlock results come back on the main thread, and
 * declining runs DeclineCallAction in viewModelScope.
 */
package com.elleria.app.intercom

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.intercom.tasks.AnswerViewModelObserver
import app.intercom.tasks.DeclineCallAction
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.AppUsageRepository
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ringing call's screen: answers the call with the backend, turns it down, or opens the door
 * without answering. The screen hands in the call with setCall before it binds the model.
 */
class IntercomAnswerActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var intercomManager: IIntercomManager

    @Inject
    lateinit var networkService: IntercomNetworkService

    @Inject
    lateinit var tracker: IAnalyticsTracker

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    /** What the screen shows of the call. */
    data class Model(val visitorPhotoUrl: String?, val doorName: String, val siteName: String)

    lateinit var data: IntercomData
        private set

    private val model = MutableLiveData<Model>()

    val finishEmitter: PublishRelay<Unit> = PublishRelay.create()
    val startActivityEmitter: PublishRelay<Intent> = PublishRelay.create()
    val toastEmitter: PublishRelay<String> = PublishRelay.create()

    private val disposables = CompositeDisposable()

    init {
        // Injection runs in init, so the lateinit services are set before any method is called.
        // The cast needs the application to implement IElleriaApplication.
        DaggerIntercomComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)
    }

    fun getModel(): MutableLiveData<Model> = model

    fun setCall(data: IntercomData) {
        this.data = data
        // A blank photo url is stored as null; for example, "  " gives a null visitorPhotoUrl.
        model.value = Model(data.visitorPhotoUrl.ifBlank { null }, data.accessPointName, data.siteName)
    }

    /**
     * Adds the call's four ids to the given properties, and a null map adds nothing. With +, the
     * right-hand map wins, so a property with the same key replaces the call's value.
     */
    fun trackEvent(action: String, properties: Map<String, Any?>?) {
        tracker.trackAction(
            AnalyticsConstant.intercom,
            action,
            mapOf(
                "call_id" to data.id,
                "provider_type" to data.type,
                "door_id" to data.accessPointId,
                "site_id" to data.siteId,
            ) + properties.orEmpty()
        )
    }

    /** Takes the call for this device; another device may have taken it first. */
    fun onAnswer() {
        trackEvent("answer_activity_answer_clicked", null)
        // Success goes to AnswerViewModelObserver with code 0 and an error goes with code 1.
        // Keeping the subscription in disposables lets onCleared stop it.
        disposables.add(
            networkService.answer(UIUtils.getDeviceType(getApplication()), data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { AnswerViewModelObserver(0, this).invoke(it as Object) },
                    { AnswerViewModelObserver(1, this).invoke(it as Object) },
                )
        )
    }

    fun onDecline() {
        trackEvent("answer_activity_decline_clicked", null)
        // finishEmitter fires right after the launch, not once DeclineCallAction completes, so the
        // screen closes without waiting.
        viewModelScope.launch { DeclineCallAction(this@IntercomAnswerActivityViewModel).run() }
        finishEmitter.accept(Unit)
    }

    /** An opened door ends the ringing call; onResult gets the unlock result either way. */
    fun onUnlock(onResult: (Any?) -> Unit) {
        trackEvent("answer_activity_unlock_clicked", null)
        disposables.add(
            networkService.unlock(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.isSuccess) {
                        // Only a successful unlock is recorded and ends the call. A failure leaves
                        // the call ringing and reaches only onResult.
                        appUsageRepository.insertIntercomUnlock()
                        viewModelScope.launch { DeclineCallAction(this@IntercomAnswerActivityViewModel).run() }
                    }
                    onResult(result)
                }
        )
    }

    override fun onCleared() {
        // Stops pending answer and unlock requests, so their callbacks never reach a cleared
        // model.
        disposables.clear()
        super.onCleared()
    }
}
