/*
 * Builds the Dagger application component, injects this class's services and then, in onCreate,
 * wires remote-config, profile, connectivity and power streams into the lazily created
 * TelecomHelper, the prefs and PlutoService. The order in onCreate matters: the crash flag is read
 * before the component exists, and no injected field may be touched before inject(this) runs.
 * After setup the app marks itself ready and notifies isReadyToLaunchListener; a listener set
 * later is run by its setter instead. onTerminate releases the telecom helper, stops remote-config
 * and STID work, and clears the stored token subscription.
 */
package com.elleria.app

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.callbacks5.SentryConfigurator
import com.akaita.java.rxjava2debug.RxJava2Debug
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.crashlytics.ManageCrashlyticsIdentityKeysUseCase
import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase
import com.elleria.app.health.HealthReminder
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.app.pluto.PlutoService
import com.elleria.app.support.SupportUseCase
import com.elleria.appcomponent.IAppDependencies
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IRemoteConfigService
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.http.IAccessTokenRepository
import com.elleria.persistence.AppUsageRepository
import com.elleria.power.PowerStatusService
import com.elleria.utils.uiutils.UIUtils
import com.cynonex.connectivity.ConnectivityService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

class App : Application(), Configuration.Provider, IElleriaApplication {

    /**
     * Holds only the tokenCleared subscription; the other streams subscribed in onCreate are not
     * added here, so clear() in onTerminate ends just that one.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built on the first read of value, which comes from a stream callback in onCreate or from
     * release() in onTerminate.
     */
    internal val telecomHelper = lazy { TelecomHelper(this, this) }
    private val supportUseCase = lazy { SupportUseCase() }
    /**
     * Assigned in onCreate; appDependencies and workManagerConfiguration read it, so reading
     * either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var manageFcmTokenRefreshUseCase: ManageFcmTokenRefreshUseCase

    @Inject
    lateinit var accessTokenRepository: IAccessTokenRepository

    @Inject
    lateinit var stidService: IStidService

    @Inject
    lateinit var plutoService: PlutoService

    @Inject
    lateinit var remoteConfigService: IRemoteConfigService

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var powerStatusService: PowerStatusService

    @Inject
    lateinit var healthReminder: HealthReminder

    @Inject
    lateinit var manageCrashlyticsIdentityKeysUseCase: ManageCrashlyticsIdentityKeysUseCase

    @Inject
    lateinit var deviceKeysService: IDeviceKeysService

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    @Inject
    lateinit var appLifecycleObserver: LifecycleObserver

    fun hasInternetConnection() = connectivityService.isConnected()

    override val appDependencies: IAppDependencies get() = applicationComponent

    override fun onCreate() {
        // Called before super.onCreate and paired with onApplicationPostCreate as the last step of
        // onCreate, so Sentry's start metrics cover the whole setup.
        io.sentry.android.core.performance.AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        // Read before the component is built, but only acted on after injection, because
        // appUsageRepository does not exist until then.
        val crashOnPreviousExecution = FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()

        applicationComponent = DaggerApplicationComponent
            .builder()
            .withContext(this)
            .withApplication(this)
            .build()
        applicationComponent.inject(this)

        if (crashOnPreviousExecution) {
            appUsageRepository.insertAppCrash()
        }

        SentryAndroid.init(this) { options -> SentryConfigurator(this).configure(options) }
        AnalyticsTracker.INSTANCE.init(applicationComponent)
        manageCrashlyticsIdentityKeysUseCase.manage()

        AnalyticsTracker.trackAction(
            AnalyticsConstant.app,
            "app_launch",
            mapOf(
                "dnd_mode_type" to UIUtils.run { getDndMode() },
                "ringer_mode_type" to UIUtils.run { getRingerMode() },
                "intercom_call_notification_importance" to UIUtils.run { intercomCallNotificationImportance() }
            )
        )

        // startWith pushes the stored pref first, so the helper gets a value before remote config
        // answers; with pref true and config false it gets true, then false.
        remoteConfigHelper.observeIntercomEnabled()
            .startWith(prefs.isIntercomEnabled)
            .doOnNext { enabled -> telecomHelper.value.setEnabledIntercom(enabled) }
            .subscribeDefault()

        remoteConfigHelper.observeIntercomIntercomRingingTimeoutSeconds()
            .doOnNext { ringingTimeout -> telecomHelper.value.setEnabledRingingTimeout(ringingTimeout) }
            .subscribeDefault()

        // Sets a flag on the PlutoService companion rather than on the injected instance.
        remoteConfigHelper
            .observeUploadFcmWhenAppIsConnected()
            .distinctUntilChanged()
            .doOnNext { enabled ->
                PlutoService.uploadFcmWhenAppIsConnected = enabled
            }
            .subscribeDefault()

        // clearing
        val disposable: Disposable = accessTokenRepository.tokenCleared
            .doOnNext { token ->
                plutoService.stop()
            }
            .subscribeDefault()

        // Each tokenCleared emission stops plutoService and ignores the emitted value.
        disposables.add(disposable)

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        // Drops absent profiles and profiles with id 0, then maps to whether a pin is set; e.g. id
        // 5 with a pin gives true, and only changes of that boolean reach setEnabledPinCheck.
        profileService.observeCurrentUserProfile()
            .filter { profile ->
                profile.isPresent() && profile.get().id != 0L
            }
            .map { userProfile ->
                userProfile.get().pin != null
            }
            .distinctUntilChanged()
            .doOnNext { enabled ->
                telecomHelper.value.setEnabledPinCheck(enabled)
            }.subscribeDefault()

        // Every connectivity emission runs healthCall, and only true starts FCM token refresh
        // management. onErrorReturn sits after doOnNext, so on an error the substitute false skips
        // both steps and the stream ends.
        connectivityService.observeIsConnected()
            .doOnNext { connected ->
                healthReminder.healthCall()

                if (connected) {
                    manageFcmTokenRefreshUseCase.startManage()
                }
            }.onErrorReturn { false }
            .subscribe()

        // Each power-status emission triggers a health call, whatever the emitted value.
        powerStatusService.observe()
            .doOnNext { healthReminder.healthCall() }
            .subscribe()

        remoteConfigHelper.observeIsUnitLocksEnabled()
            .distinctUntilChanged()
            .doOnNext { enable -> telecomHelper.value.setEnableUnitLocks(enable) }
            .subscribeDefault()

        remoteConfigHelper.observeCheckCallIsActiveEnabled()
            .distinctUntilChanged()
            .doOnNext { enable -> telecomHelper.value.setCheckCallIsActiveEnabled(enable) }
            .subscribeDefault()

        remoteConfigHelper.observeLiveViewEnabled()
            .distinctUntilChanged()
            .doOnNext { enable -> telecomHelper.value.setEnableLiveView(enable) }
            .subscribeDefault()

        // Read before the subscription below can write the pref, so the event reports the stored
        // value, not the new remote one.
        val backupHostEnabled = prefs.isBackupHostEnabled
        AnalyticsTracker.trackAction(
            AnalyticsConstant.api,
            if (backupHostEnabled) "backup_host_enabled" else "backup_host_disabled"
        )
        // observeOn moves the pref write onto the main thread; distinctUntilChanged writes only
        // when the remote value changes.
        remoteConfigHelper.observeEnableBackupHost()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { enabled -> prefs.isBackupHostEnabled = enabled }
            .subscribeDefault()

        // Paired with stopObserveChanges in onTerminate.
        remoteConfigService.startObserveChanges()
        manageFcmTokenRefreshUseCase.manage()

        // Assembly tracking covers only classes under these package prefixes.
        RxJava2Debug.enableRxJava2AssemblyTracking(
            arrayOf(
                "com.elleria",
                "com.elleria.employee"
            )
        )

        // Errors reaching the global RxJava handler are printed rather than passed to the thread's
        // uncaught exception handler.
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
        }

        supportUseCase.value.init(this, remoteConfigHelper)
        stidService.setup()
        deviceKeysService.setup()

        // The listener is invoked before ready is set. A listener assigned afterwards is run by
        // the setter.
        isReadyToLaunchListener?.invoke()
        ready = true
        io.sentry.android.core.performance.AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Reading value here creates the helper if no stream has used it yet.
        telecomHelper.value.release()
        remoteConfigService.stopObserveChanges()
        stidService.terminate()
        disposables.clear()
    }

    /**
     * Every read builds a new Configuration around the component's worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(applicationComponent.workerFactory())
            .build()

    // Invoked once onCreate has finished; a listener set afterwards runs at once
    private var ready: Boolean = false
    /**
     * Assigning a non-null listener after onCreate runs it at once and also stores it. Assigning
     * null only clears it, and assigning before onCreate only stores it.
     */
    var isReadyToLaunchListener: (() -> Unit)? = null
        set(value) {
            if (ready && value != null) {
                value.invoke()
            }
            field = value
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
