/*
 * Runs one of 29 numbered small actions, or a fallback, chosen by an integer, against an untyped
 * target that each branch casts to the type it needs. The branches cover WorkManager enqueueing
 * and rescheduling, system services and view-model factories, splash-screen startup with token,
 * privacy and deep-link login paths, Bluetooth permission requests, login input resets and
 * iterators over arrays and collections. Every call has the same form, so one class stands in for
 * many lambdas, but the kind and the target's type must match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.PreferenceUtils
import app.ble.NoOpDataCallback
import app.ble.verifiers.BlePermissionVerifier
import app.ble.verifiers.LegacyBlePermissionVerifier
import app.componentimpl.ConsumerDispatcher
import app.componentimpl.ResultMapper
import app.componentimpl.SplashResultHandler
import app.componentimpl.ViewAction
import app.componentimpl.startupFlow
import app.flow.SwitchedFunction1
import app.quasavia.SelectionFunctionRef
import com.common.extensions.lifecycle.event
import com.common.mvvm.BaseMvvmActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.presentation.details.AnnouncementDetailsFragment
import com.elleria.app.ble.refactoring.scanner.verifiers.BleServicesAvailableVerifier
import com.elleria.app.intercom.telecom.PlayerImpl
import com.elleria.app.intercom.twilio.TwilioCall
import com.elleria.app.intercomsettings.call.CallSettingFragment
import com.elleria.app.login.LoginViewModel
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.app.login.fragments.EnterWorkspaceFragment
import com.elleria.app.splash.DaggerSplashActivityComponent
import com.elleria.app.splash.SplashActivity
import com.elleria.app.stid.presentation.StidOnboardingActivity
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity
import com.elleria.app.ui.dialog.MenuDialog
import com.elleria.app.ui.dialog.MenuDialogAdapter
import com.elleria.app.ui.dialog.MenuOptionModel
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.utils.NetworkUtils
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.ValueChangedCallback

// A Function0 whose body is selected by [kind]; [target] is the object that branch works on.
class DispatchingFunction0(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Each cast is unchecked at construction, so a kind paired with the wrong target type throws
     * ClassCastException only when invoke runs; any kind outside 0..28 falls to the BLE verifier
     * branch at the end.
     */
    override fun invoke(): Any? = when (kind) {

        // Hands the continuation to EnqueueRunnable.enqueue on the calling thread, then yields
        // Unit so the function still returns a value.
        0 -> run {
            val this_ = target as WorkContinuationImpl
            EnqueueRunnable.enqueue(this_)
            Unit
        }

        1 -> (target as PreferenceUtils).lastCancelAllTimeMillis

        // The order is kept: system jobs are cancelled first, then the scheduled state is reset in
        // the work database, and only then is scheduling run over that same database; the result
        // of Schedulers.schedule is returned.
        2 -> run {
            val this_ = target as WorkManagerImpl
            SystemJobScheduler.cancelAllInAllNamespaces(this_.applicationContext)
            this_.workDatabase.workSpecDao().resetScheduledState()
            Schedulers.schedule(this_.configuration, this_.workDatabase, this_.schedulers)
        }

        // getSystemService can return null, so callers get a nullable AudioManager.
        3 -> (target as PlayerImpl)
            .context.getSystemService(AudioManager::class.java)

        // Builds a new inner instance on every call; nothing is cached between calls.
        4 -> (target as TwilioCall).LocalTracksAndParticipantManager()

        5 -> run {
            val this_ = target as SplashActivity

            // The application must implement IElleriaApplication, or the cast throws before
            // anything is injected.
            val component = DaggerSplashActivityComponent.builder()
                .withActivity(this_)
                .withAppDependencies((this_.application as IElleriaApplication).appDependencies)
                .build()
            // Injection must come first, because the token repository, privacy service and login
            // service read below come from this component.
            component.inject(this_)
            AnalyticsTracker.trackPageView("splash")
            // Picks one of three paths: stored tokens lead to the privacy-policy check, a VIEW
            // intent with data leads to deep-link login, and anything else runs startupFlow.
            if (this_.accessTokenRepository.token.hasTokens()) {
                // Online, the summary is fetched and errors are handed to a recovery Single;
                // offline, the cached check runs right away and is wrapped in Single.just.
                val result = if (NetworkUtils.isNetworkAvailable(this_)) {
                    this_.privacyPolicyService.getPrivacySummary()
                        .onErrorResumeNext(ResultMapper(SplashResultHandler(this_, 6), 0) as io.reactivex.functions.Function<Throwable, Single<Boolean>>)
                } else {
                    Single.just(this_.privacyPolicyService.validateUserAcceptedAllPoliciesUsingCache())
                }
                // The subscription goes into disposables; results are delivered on the main
                // thread, with success and error sent to handlers of kinds 0 and 1.
                this_.disposables.add(
                    result
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(
                            ConsumerDispatcher(SplashResultHandler(this_, 0), 0)
                        )
                        .doOnError(
                            ConsumerDispatcher(SplashResultHandler(this_, 1), 1)
                        )
                        .subscribeDefault()
                )
            } else if (this_.intent.action == Intent.ACTION_VIEW && this_.intent.data != null) {
                // data was already checked non-null above; let re-reads it as a non-null value.
                this_.intent.data?.let { data ->
                    val email = data.getQueryParameter("email")
                    val code = data.getQueryParameter("code")
                    // Login runs only when both email and code are non-empty. A link missing
                    // either falls back to startupFlow.
                    if (!email.isNullOrEmpty() && !code.isNullOrEmpty()) {

                        // The indicator is looked up once and shared by the subscribe and finally
                        // hooks, which work on the same view.
                        val loadingProgressBar = this_.findViewById<View>(R.id.login_loading_indicator)

                        // Login is called with an empty string as its third argument; handler
                        // kinds 4 and 5 take success and error.
                        this_.disposables.add(
                            this_.loginService.login(email, code, "")
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(
                                    ConsumerDispatcher(SwitchedFunction1(loadingProgressBar, 1), 2)
                                )
                                .doFinally(
                                    ViewAction(loadingProgressBar, 0)
                                )
                                .doOnSuccess(
                                    ConsumerDispatcher(SplashResultHandler(this_, 4), 3)
                                )
                                .doOnError(
                                    ConsumerDispatcher(SplashResultHandler(this_, 5), 4)
                                )
                                .subscribeDefault()
                        )
                    } else {
                        // lifecycleScope ties the launched flow to the activity's lifecycle, so it
                        // is cancelled when the activity is destroyed.
                        this_.lifecycleScope.launch { this_.startupFlow() }
                    }
                }
            } else {
                this_.lifecycleScope.launch { this_.startupFlow() }
            }
            // Returns Unit at once on every path; the Rx and coroutine work goes on after invoke
            // has returned.
            Unit
        }

        // Hands back the target unchanged.
        6 -> target

        7 -> run {
            (target as ValueChangedCallback).with(NoOpDataCallback())
            Unit
        }

        // Kinds 8 and 22 to 27 return an iterator over the target; only the cast differs between
        // them.
        8 -> (target as CharSequence).iterator()

        // getInstance returns a factory shared across the app, while kinds 10 and 13 build a new
        // factory on every call.
        9 -> AndroidViewModelFactory.getInstance((target as CallSettingFragment).requireActivity().application)

        10 -> AndroidViewModelFactory((target as StidOnboardingActivity).application)

        // Returns the current reading of the time source.
        11 -> (target as AbstractLongTimeSource).read()

        // Uses the activity's own factory when it gives one, else the default provider; in both
        // cases the ViewModel is scoped to the activity, so repeated calls return the same
        // instance.
        12 -> run {
            val this_ = target as BaseMvvmActivity<*>
            val factory = this_.getViewModelFactory()
            val vmClass = this_.viewModelClass
            if (factory != null) ViewModelProvider(this_, factory).get(vmClass)
            else ViewModelProvider(this_).get(vmClass)
        }

        13 -> AndroidViewModelFactory((target as AnnouncementDetailsFragment).requireActivity().application)

        // Emits the InAppUpdate screen as an event on the screens stream.
        14 -> (target as LoginViewModel)
            .screens.event(LoginViewModel.Screen.InAppUpdate)

        // Returns true when the permission was missing and a request was attempted, and false when
        // it was already granted.
        15 -> run {
            val this_ = target as EnableBluetoothActivity
            val hasPermission = PermissionUtils.hasEnableBluetoothAdapterPermission(this_)
            if (!hasPermission) {
                // A failed request is reported to analytics and Crashlytics and then swallowed;
                // the branch still returns true.
                try {
                    this_.requestPermissionsOrRationale(
                        PermissionUtils.ENABLE_BLUETOOTH_ADAPTER_PERMISSION,
                        "Please allow bluetooth permission to enable bluetooth adapter.",
                        3
                    )
                } catch (cancellationError: Exception) {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.ble,
                        "bluetooth_permission_error",
                        cancellationError.message
                    )
                    Firebase.crashlytics.recordException(cancellationError)
                }
            }
            !hasPermission
        }

        16 -> run {
            (target as DontKnowWorkspaceFragment).styleInputField()
        }

        17 -> run {
            (target as EnterCodeFragment).resetInputStyle()
        }

        18 -> run {
            (target as EnterEmailFragment).resetInputStyle()
        }

        19 -> run {
            (target as EnterPhoneFragment).binding.phoneNumberInput.getText()?.clear()
            Unit
        }

        20 -> run {
            (target as EnterWorkspaceFragment).updateInputStyle()
        }

        // The adapter's item callback is selection kind 15 bound to the dialog, cast to the
        // function type the adapter expects.
        21 -> MenuDialogAdapter(SelectionFunctionRef(target as MenuDialog, 15) as (MenuOptionModel) -> Unit)

        22 -> (target as CharArray).iterator()

        23 -> (target as FloatArray).iterator()

        24 -> (target as BooleanArray).iterator()

        25 -> (target as Array<*>).iterator()

        26 -> (target as DoubleArray).iterator()

        27 -> (target as Iterable<*>).iterator()

        28 -> run {
            val this_ = target as MLKitDordaVelActivity
            // Uses the shared application factory, so the ViewModel is scoped to this activity.
            val factory = AndroidViewModelFactory.getInstance(this_.application)
            ViewModelProvider(this_, factory).get(MLKitDordaVelActivityViewModel::class.java)
        }

        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) BlePermissionVerifier((target as BleServicesAvailableVerifier).context)
        else LegacyBlePermissionVerifier((target as BleServicesAvailableVerifier).context)
    }
}
