/*
 * Runs the app's main screen: a ViewPager with three pages (the tabbed overview, door details and
 * a feature-restriction page), whose view models are built in onCreate from injected services.
 * Taps and events from those view models and services are sent as Rx streams and coroutine flows
 * to handler objects, and every Rx subscription is kept in one CompositeDisposable that onDestroy
 * clears. Incoming call intents are turned into history-tab requests on toHistoryRelay.
 * Permissions run as a chain: onStart asks for notifications (code 101), and a grant or enabled
 * notifications leads to the read-phone-state check (code 102), which finally emits true into
 * onReadPhoneStatePermissionGrantedFlow.
 */
package com.elleria.app.overview

import actions.ActionHandler
import app.componentimpl.CleanupAction
import app.dispatch2.ActionDispatcher
import alerts.DialogDismissListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.getStringOrThrow
import android.content.pm.PackageManager
import android.content.toast
import android.os.Build
import android.os.Bundle
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import checks.ItemChecks
import combiners.LambdaBiFunction
import com.common.mvvm.BaseFragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.DoorService
import com.elleria.app.R
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.refactoring.BleService
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.doors.DoorDetailsFeatureRestrictedViewModel
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.doors.DoorsTabViewPagerViewModel
import com.elleria.app.health.HealthService
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.app.logout.LogoutService
import com.elleria.app.referrals.ReferralService
import com.elleria.app.ui.AdminDashboardTabViewModel
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.app.utils.ImageUtils
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.History
import com.elleria.http.IAccessTokenRepository
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.Door
import com.elleria.persistence.UserProfile
import com.elleria.recyclerview.ItemViewModel
import com.elleria.recyclerview.ViewPagerAdapter
import com.elleria.utils.uiutils.UIUtils
import com.cynonex.connectivity.ConnectivityService
import consumers.LambdaConsumer
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mappers.LambdaFunction
import overview.collectBleFailures
import overview.fetchAutoLoginWorkspaces
import overview.FunctionConsumer
import overview.observeSwitchWorkspaceActions
import overview.OverviewActionHandler
import overview.OverviewDependencyProvider
import overview.ProfilePhotoResultHandler
import overview.UserProfileFlowCollector
import overview.UserProfilePairFunction
import predicates.LambdaPredicate

/**
 * Log tag used by the Sentry logcat calls in onRequestPermissionsResult and onResume; it is
 * internal, so other files in the module can use it too.
 */
internal val TAG = OverviewActivity::class.java.simpleName

class OverviewActivity : BaseFragmentActivity() {
    companion object {
        /**
         * Builds the intent that handleIntent reads back. "call_id" is only added when callId is
         * non-null, yet the "MISSED_CALL" branch reads it with getStringOrThrow, so a missed-call
         * intent needs a call id, e.g. createCallIntent(ctx, "MISSED_CALL", "42").
         */
        fun createCallIntent(context: Context, type: String, callId: String? = null) =
            Intent(context, OverviewActivity::class.java).apply {
                callId?.let { putExtra("call_id", it) }
                putExtra("intent_type", type)
            }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var doorService: DoorService

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var multiWorkspaceService: IMultiWorkspaceService

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    @Inject
    lateinit var deviceKeyService: IDeviceKeysService

    @Inject
    lateinit var stidService: IStidService

    @Inject
    lateinit var bleFailureFlow: MutableStateFlow<FailureType>

    @Inject
    lateinit var accessTokenRepository: IAccessTokenRepository

    @Inject
    lateinit var bleService: BleService

    @Inject
    lateinit var intercomManager: IIntercomManager

    @Inject
    lateinit var healthService: HealthService

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    @Inject
    lateinit var inAppReviewService: InAppReviewService

    @Inject
    lateinit var intercomNetworkService: IntercomNetworkService

    @Inject
    lateinit var referralService: ReferralService

    /**
     * The same relay is passed to ProfileTabViewModel and DoorDetailsViewModel and also observed
     * in onCreate, so a contact-support event from either view model reaches the same handler on
     * the main thread.
     */
    @Inject
    @Named("contact_support")
    lateinit var contactSupportEmitter: Relay<Unit>

    @Inject
    lateinit var unitDoorService: UnitLockService

    @Inject
    lateinit var prefs: IPrefs

    /**
     * Carries a history tab plus optional HistoryData; handleIntent pushes into it, and it is
     * shared with HistoryTabViewModel and OverviewPagesViewModel.
     */
    @Inject
    lateinit var toHistoryRelay: Relay<Pair<History.Tab, HistoryData?>>

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    @Named("show_door_details")
    lateinit var showDoorDetailsEmitter: Relay<Door>

    /**
     * Set to true by checkReadPhoneStatePermission or by a grant for request code 102. Because it
     * is a StateFlow, a second true equals the current value and is not delivered to collectors
     * again.
     */
    @Inject
    @Named("read_phone_state_permission_key")
    lateinit var onReadPhoneStatePermissionGrantedFlow: MutableStateFlow<Boolean>

    /**
     * May be null; it is dismissed on every activity result, on a camera permission denial and in
     * onDestroy, and each of these uses a null-safe call.
     */
    internal var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * BehaviorRelays replay their latest value to each new subscriber, so a page that subscribes
     * late still gets the current tab or profile.
     */
    internal val selectedTabRelay: BehaviorRelay<Any> = BehaviorRelay.create()
    internal val pagesRelay: BehaviorRelay<UserProfile> = BehaviorRelay.create()
    internal val sharedEventFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    internal val switchWorkspaceViewModel: SwitchWorkspaceViewModel by viewModels()
    /**
     * Each lazy builds its value on first access and then caches it, so every cast of
     * warningCoordinatorLazy.value (view models, onResume, onDestroy) gets the same coordinator
     * instance.
     */
    internal val unlockLazy = lazy(OverviewDependencyProvider(this, 0))
    private val warningCoordinatorLazy = lazy(OverviewDependencyProvider(this, 1))

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * both launchers are property initializers. TakePicture reports a Boolean success, and
     * GetContent gives a Uri that is null when the user cancels.
     */
    internal val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ProfilePhotoResultHandler(this, 0) as ActivityResultCallback<Boolean>)

    internal val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ProfilePhotoResultHandler(this, 1) as ActivityResultCallback<Uri?>)

    /**
     * Holds every Rx subscription made in onCreate and onStart; onStart adds new ones on each
     * start, and they are only released by clear() in onDestroy.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Not tied to the lifecycle: the SupervisorJob keeps one failing child from cancelling the
     * others, launches without a dispatcher run on Dispatchers.Default, and onDestroy cancels the
     * whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    private val injectorLazy = lazy(OverviewDependencyProvider(this, 2))

    lateinit var doorsTabViewModel: DoorsTabViewPagerViewModel

    internal lateinit var viewPager: ViewPager
    private lateinit var profileTabViewModel: ProfileTabViewModel
    private lateinit var adminDashboardTabViewModel: AdminDashboardTabViewModel
    internal var photoFileName: String? = null

    val injector: OverviewActivityComponent
        get() = injectorLazy.value as OverviewActivityComponent

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses the same routing as onCreate, so a call intent delivered to an already running
        // instance still switches the history tab.
        handleIntent(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overview)
        // The !! makes a missing view_pager in the layout fail right away.
        viewPager = findViewById<ViewPager>(R.id.view_pager)!!

        // Must come before the prefs check below and before every view model construction, because
        // they all read injected fields.
        injector.inject(this)

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch { UserProfileFlowCollector(this@OverviewActivity).collect() }

        // Only when no workspace is stored: the event is logged, and a filtered stream of all
        // workspaces is then sent to a handler on the main thread.
        if (prefs.currentWorkspace == null) {
            AnalyticsTracker.trackAction(AnalyticsConstant.profile, "workspace_not_selected")
            disposables.add(
                multiWorkspaceService.observeAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(LambdaPredicate(ItemChecks(14), 13))
                    .doOnNext(LambdaConsumer(OverviewActionHandler(this, 6), 29))
                    .subscribe()
            )
        }

        lifecycleScope.launch { fetchAutoLoginWorkspaces() }

        // Gets the activity itself and the shared warning coordinator; onStart later notifies it
        // through getOnStart.
        doorsTabViewModel = DoorsTabViewPagerViewModel(
            this,
            prefs,
            doorService,
            connectivityService,
            referralService,
            unitDoorService,
            warningCoordinatorLazy.value as OverviewWarningCoordinator
        )
        val historyTabViewModel = HistoryTabViewModel(this, doorService, prefs, remoteConfigHelper, toHistoryRelay)

        profileTabViewModel = ProfileTabViewModel(
            multiWorkspaceService,
            imageLoader,
            profileService,
            logoutService,
            remoteConfigHelper,
            contactSupportEmitter,
            stidService,
            prefs
        )
        adminDashboardTabViewModel = AdminDashboardTabViewModel(accessTokenRepository)

        // Page order matters: index 0 is the overview pages, 1 is door details and 2 is feature
        // restriction. onBackPressed steps back by index, so from 2 it goes to 1 and from 1 it
        // goes to 0.
        val pages = ArrayList<ItemViewModel<*>>()

        val pagesViewModel = OverviewPagesViewModel(
            pagesRelay,
            remoteConfigHelper,
            doorsTabViewModel,
            profileTabViewModel,
            adminDashboardTabViewModel,
            historyTabViewModel,
            toHistoryRelay,
            VisitorPinTabViewModel(this),
            warningCoordinatorLazy.value as OverviewWarningCoordinator
        )
        pages.add(pagesViewModel)

        val doorDetailsViewModel = DoorDetailsViewModel(
            remoteConfigHelper,
            doorService,
            appUsageRepository,
            inAppReviewService,
            contactSupportEmitter,
            unitDoorService,
            intercomNetworkService,
            imageLoader,
            profileService,
            prefs
        )
        pages.add(doorDetailsViewModel)

        val featureRestrictionViewModel =
            DoorDetailsFeatureRestrictedViewModel()
        pages.add(featureRestrictionViewModel)

        // Binds the three pages to the pager with a fresh adapter; onDestroy binds an empty list
        // the same way to detach them.
        ViewPagerAdapter().setViewModels(viewPager, pages)

        disposables.add(
            doorDetailsViewModel.requestMicPermission
                .doOnNext(FunctionConsumer(OverviewActionHandler(this, 16), 7))
                .subscribeDefault()
        )
        disposables.add(
            doorDetailsViewModel.toVideoCall
                .doOnNext(FunctionConsumer(OverviewActionHandler(this, 20), 8))
                .subscribeDefault()
        )

        // Restriction requests are dispatched together with featureRestrictionViewModel, so the
        // handler can fill that page before it is shown.
        disposables.add(
            doorDetailsViewModel.toRestrictionScreen
                .doOnNext(FunctionConsumer(ActionDispatcher(16, featureRestrictionViewModel, this), 9))
                .subscribeDefault()
        )

        disposables.add(
            featureRestrictionViewModel.emailMeWayToActivate
                .doOnNext(FunctionConsumer(OverviewActionHandler(this, 23), 12))
                .subscribeDefault()
        )

        // A one-shot Single: the current profile is handed to the restriction page once per
        // onCreate.
        disposables.add(
            profileService.getCurrentUserProfile()
                .doOnSuccess(FunctionConsumer(ActionHandler(featureRestrictionViewModel, 26), 15))
                .subscribeDefault()
        )

        // combineLatest emits nothing until both sources have produced a value. The profile side
        // is a Single turned into an Observable, so it emits once, and every later
        // emailMeWayToActivate tap is paired with that same profile.
        disposables.add(
            Observable.combineLatest(
                profileTabViewModel.emailMeWayToActivate,
                profileService.getCurrentUserProfile().toObservable(),
                LambdaBiFunction(UserProfilePairFunction.pairFactory, 25)
            )
                .doOnNext(LambdaConsumer(OverviewActionHandler(this, 0), 18))
                .subscribeDefault()
        )

        // Door selections can arrive from other threads, so they are moved to the main thread
        // before the door details page is dispatched.
        disposables.add(
            showDoorDetailsEmitter.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(LambdaConsumer(ActionDispatcher(15, doorDetailsViewModel, this), 19))
                .subscribe()
        )

        disposables.add(
            contactSupportEmitter.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(LambdaConsumer(OverviewActionHandler(this, 1), 20))
                .subscribeDefault()
        )

        // Only completion of the logged-out stream runs the cleanup action; item emissions are
        // ignored.
        disposables.add(
            logoutService.observeLoggedOut()
                .doOnComplete(CleanupAction(this, 3))
                .subscribe()
        )

        // Each edit tap is mapped to a Single<UserProfile>, and doOnEach sees next, error and
        // complete events. Under RxJava rules, an error from any Single ends this stream, and
        // later taps are then not handled.
        disposables.add(
            profileTabViewModel.onEditProfileTapped()
                .flatMapSingle(LambdaFunction<Unit, Single<UserProfile>>(OverviewActionHandler(this, 2), 19))
                .doOnEach(LambdaConsumer(OverviewActionHandler(this, 3), 21))
                .subscribe()
        )

        // Profile updates are handled on the main thread.
        disposables.add(
            profileService.onUpdateProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 4), 22))
        )

        // These profile-tab subscriptions have no observeOn, so their handlers run on whatever
        // thread the relay emits on.
        disposables.add(
            profileTabViewModel.onLaunchDordaVel()
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 5), 23))
        )

        disposables.add(
            profileTabViewModel.launchVisitorAccess
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 7), 24))
        )

        disposables.add(
            profileTabViewModel.lorreVia
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 8), 25))
        )

        disposables.add(
            profileTabViewModel.intercomSettings
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 9), 26))
        )

        disposables.add(
            profileTabViewModel.toStidOnboarding
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 10), 27))
        )

        disposables.add(
            profileTabViewModel.toAdminCenter
                .subscribe(LambdaConsumer(OverviewActionHandler(this, 11), 28))
        )

        disposables.add(
            profileTabViewModel.toHealthCheck.subscribe(FunctionConsumer(OverviewActionHandler(this, 12), 0))
        )

        disposables.add(
            profileTabViewModel.toAnnouncement.subscribe(FunctionConsumer(OverviewActionHandler(this, 13), 1))
        )

        disposables.add(
            profileTabViewModel.switchWorkspaceInfoRelay.subscribe(FunctionConsumer(OverviewActionHandler(this, 14), 2))
        )

        // Door warnings are moved to the main thread before the handler sees them.
        disposables.add(
            doorService.observeWarnings()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(FunctionConsumer(OverviewActionHandler(this, 15), 3))
                .subscribe()
        )

        // Each of these three door-detail streams is filtered before it is handled, so events
        // rejected by the check never reach the handler.
        disposables.add(
            doorDetailsViewModel.toUnitPinDetails
                .filter(LambdaPredicate(ItemChecks(11), 14))
                .subscribe(FunctionConsumer(OverviewActionHandler(this, 17), 4))
        )

        disposables.add(
            doorDetailsViewModel.toDoorPinDetails
                .filter(LambdaPredicate(ItemChecks(12), 15))
                .subscribe(FunctionConsumer(OverviewActionHandler(this, 18), 5))
        )

        disposables.add(
            doorDetailsViewModel.toAccessLogs
                .filter(LambdaPredicate(ItemChecks(13), 16))
                .subscribe(FunctionConsumer(OverviewActionHandler(this, 19), 6))
        )

        // BLE failures are collected in the activity's own scope, which onDestroy cancels, while
        // workspace-switch actions follow lifecycleScope.
        coroutineScope.launch { collectBleFailures() }
        lifecycleScope.launch { observeSwitchWorkspaceActions() }

        // Runs last, so the view models that receive toHistoryRelay already exist when a call
        // intent pushes a tab into it.
        handleIntent(intent)
    }

    /**
     * If the permission is already held, it emits true at once; otherwise it asks with a rationale
     * under code 102, and onRequestPermissionsResult handles the answer. An exception from the
     * request is logged to analytics and Crashlytics and is not rethrown.
     */
    private fun checkReadPhoneStatePermission() {
        if (PermissionUtils.hasReadPhoneStatePermission(this)) {
            AnalyticsTracker.trackAction(AnalyticsConstant.app, "read_phone_state_permission_granted")
            onReadPhoneStatePermissionGrantedFlow.tryEmit(true)
        } else {
            try {
                AnalyticsTracker.trackAction(AnalyticsConstant.app, "read_phone_state_permission_not_granted")
                requestPermissionsOrRationale(
                    PermissionUtils.READ_PHONE_STATE_PERMISSION,
                    getString(R.string.read_phone_state_disabled_msg),
                    102
                )
            } catch (e: Exception) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "read_phone_state_permission_error",
                    e.message
                )
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // A missing or unknown "intent_type" matches no branch, so the intent is ignored.
        when (intent.getStringExtra("intent_type")) {
            "ANSWERED_CALL" -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.history, "open_call_logs_tab")
                // Answered calls open the intercom tab with no extra data.
                toHistoryRelay.accept(History.Tab.INTERCOM to null)
            }

            "MISSED_CALL" -> {
                // Throws when "call_id" is absent, so missed-call intents must be built with a
                // call id.
                val id = intent.getStringOrThrow("call_id")
                AnalyticsTracker.trackAction(AnalyticsConstant.history, "open_missed_call_tab")
                toHistoryRelay.accept(History.Tab.MISSED_CALLS to HistoryData(id))
            }
        }
    }

    internal fun launchCamera() {
        // Locale.US keeps the digits of the 15-character yyyyMMdd_HHmmss stamp in ASCII on every
        // device locale; the stamp is used both for the file URI and as photoFileName.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        try {
            takePictureLauncher.launch(ImageUtils.getFileUri(this, timeStamp))
        } catch (e: Exception) {
            UIUtils.showAlertWithOkButton(
                this,
                resources.getString(R.string.no_camera_app_found),
                "",
                DialogDismissListener(3)
            )
        }
        // This line sits after the try/catch, so it runs whether or not the camera launch
        // succeeded.
        photoFileName = timeStamp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes the bottom sheet first.
        bottomSheetDialog?.dismiss()
        // Request code 3 with RESULT_OK is logged as GPS being enabled, and the screen is then
        // rebuilt by starting a fresh OverviewActivity and finishing this one.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            AnalyticsTracker.trackAction(AnalyticsConstant.doors, "on_gps_enabled")
            val intent = Intent(this, OverviewActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back first steps the pager down one page, e.g. from the restriction page (2) to door
        // details (1), and only on page 0 does it try the admin dashboard and then default
        // handling.
        if (viewPager.currentItem > 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        } else if (adminDashboardTabViewModel.canGoBack?.invoke() == true) {
            adminDashboardTabViewModel.goBack!!.invoke()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown drops the Rx subscriptions, clears BLE, detaches the pages, cancels the private
        // coroutine scope and releases the shared coordinator.
        disposables.clear()
        bleService.clear()
        ViewPagerAdapter().setViewModels(viewPager, emptyList())
        coroutineScope.cancel()
        (warningCoordinatorLazy.value as OverviewWarningCoordinator).release()
        bottomSheetDialog?.dismiss()
    }

    // Request codes: 1 all-or-nothing permissions, 2 camera, 101 notifications, 102 read phone state
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Android delivers empty results when the permission dialog is interrupted, so this case
        // is logged and no request code is handled.
        if (grantResults.isEmpty()) {
            SentryLogcatAdapter.e(TAG, "onRequestPermissionsResult: not granted, req code $requestCode")
            return
        }

        // For code 1, a single denial returns early. When all are granted, the checks below don't
        // match 1, so nothing more happens.
        if (requestCode == 1) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
        }

        // The camera opens only when every entry is granted; the first denial shows a toast,
        // closes the sheet and stops.
        if (requestCode == 2) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    continue
                } else {
                    toast(getString(R.string.camera_permission_not_available))
                    bottomSheetDialog?.dismiss()
                    return
                }
            }
            launchCamera()
            return
        }

        // The first granted entry starts the read-phone-state check, which may in turn request
        // code 102. If none is granted, control falls past the 102 check without action.
        if (requestCode == 101) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    checkReadPhoneStatePermission()
                    return
                }
            }
        }

        // A grant here completes the chain by emitting true, like the already-granted path in
        // checkReadPhoneStatePermission.
        if (requestCode == 102) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    onReadPhoneStatePermissionGrantedFlow.tryEmit(true)
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // BLE scanning runs only while the screen is resumed; onPause stops it.
        bleService.start()
        stidService.doCheckPermission()
        (warningCoordinatorLazy.value as OverviewWarningCoordinator).onResume()
        val notificationManager =
            ContextCompat.getSystemService(this, NotificationManager::class.java)
        // The check repeats on every resume, so a user who turns notifications on in settings
        // reaches the read-phone-state step on the next return. A null manager is treated as
        // disabled.
        if (notificationManager?.areNotificationsEnabled() == true) {
            SentryLogcatAdapter.e(TAG, "onResume: post notification permission granted")
            checkReadPhoneStatePermission()
        }
    }

    override fun onPause() {
        super.onPause()
        bleService.stop()
    }

    override fun onStart() {
        super.onStart()
        // These subscriptions are added on every start, and the profile refresh result goes to
        // success or error handlers on the main thread.
        disposables.add(healthService.refreshSettings().subscribeDefault())
        disposables.add(
            profileService.refreshCurrentUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(FunctionConsumer(OverviewActionHandler(this, 21), 10))
                .doOnError(FunctionConsumer(OverviewActionHandler(this, 22), 11))
                .subscribeDefault()
        )
        // Tells the doors tab that the screen has started.
        doorsTabViewModel.getOnStart().accept(Unit)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip it.
        // The request is repeated on every start, and its result comes back as code 101.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                requestPermissionsOrRationale(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    getString(R.string.notification_disabled_msg),
                    101
                )
            } catch (e: Exception) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "notification_permission_error",
                    e.message
                )
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
