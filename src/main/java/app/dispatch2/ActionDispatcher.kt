/*
 * Bundles many separate single-argument callbacks into one function object. Each instance holds a
 * kind and two captured values, and invoke casts those values and its argument to the types that
 * kind expects before running only that branch. The branches cover settings saving, text field
 * clearing, announcements, login, door screens, face capture, push messages, visitors and
 * coroutine helpers. Most branches return Unit, but some return a value the caller must use, such
 * as an Rx chain to subscribe to or a request object to send. Values that don't match a branch's
 * casts fail with ClassCastException at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import alerts.DialogActionListener
import alerts.DialogDismissListener
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.lanvelia.unitlock.DeferredAction
import app.analytics.MarkAnnouncementAction
import app.bridge.ReviewEligibilityTask
import app.callbacks5.FunctionConsumer
import app.componentimpl.ConsumerDispatcher
import app.dordavel.ui.FaceCaptureCallback
import app.dordavel.ui.FaceStepAction
import app.fcm.intercom.FallbackResultMapper
import app.fcm.intercom.FunctionRefAdapter
import app.fcm.intercom.IntercomPushHandler
import app.fcm.intercom.PushImageNotifier
import app.filter.IntercomSettingsHandler
import app.filter.PredicateAdapter
import app.flow.SwitchedFunction1
import app.ui.clicks.ClickDispatcher
import callcheck.CallCheckTask
import com.common.extensions.lifecycle.event
import com.common.recyclerview.GenericAdapter
import com.google.mlkit.vision.face.Face
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.data.service.AnnouncementService
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
import com.elleria.app.api.IntercomSettingsDTO
import com.elleria.app.api.PhoneNumberDTO
import com.elleria.app.api.ProfileRequestDTO
import com.elleria.app.api.VisitorAccessByIdResponseDTO
import com.elleria.app.databinding.FragmentDoorDetailsBinding
import com.elleria.app.databinding.FragmentOverviewPagesBinding
import com.elleria.app.databinding.LayoutAdminDashboardBinding
import com.elleria.app.doors.DoorDetailsFeatureRestrictedViewModel
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.doors.DoorListFragmentViewModel
import com.elleria.app.fcm.FcmPushService
import com.elleria.app.fcm.TAG
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.intercom.InactiveCallMapper
import com.elleria.app.intercom.twilio.TwilioMapper
import com.elleria.app.intercom.vonage.VonageMapper
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.app.login.LoginViewModel
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.overview.OverviewPagesViewModel
import com.elleria.app.splash.SplashActivity
import com.elleria.app.support.SupportUseCase
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.ui.ml.dordavel.mlkit.GraphicOverlay
import com.elleria.app.ui.ml.dordavel.mlkit.VisionProcessorBase
import com.elleria.app.visitors.VisitorsMapper
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.ValidateUtil
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont
import com.elleria.utils.uiutils.extension.isNull
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.state.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Selectors
import io.intercom.android.sdk.store.Store
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl

// Single-argument callbacks; kind selects which one runs with the two captured values.
class ActionDispatcher(val kind: Int, val firstCaptured: Any?, val secondCaptured: Any?) : (Any?) -> Any? {
    /**
     * The kind picks the branch on every call. Kinds 0 through 28 each have their own branch, and
     * any other value, including a negative one, runs the final email-check branch. Each branch
     * reads the same p1 as a different type, so the argument type is fixed by the kind chosen at
     * construction.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val it = p1
            // Works as a filter predicate whose state lives in the captured BooleanRef, which must
            // start false; inside also, it is the computed boolean, not p1. Example with captured
            // 5 and inputs 5, 3, 5: the first 5 makes the inner test true, sets the flag and
            // returns false. The 3 returns true. The second 5 finds the flag already set and also
            // returns true.
            val duplicatePrefix = firstCaptured as Ref.BooleanRef
            val numberPrefix = secondCaptured
            // Drops only the first element equal to the captured value.
        val isTyping = !(!duplicatePrefix.element && it == numberPrefix).also { if (it) duplicatePrefix.element = true }
            isTyping
        }
        1 -> run {
            val viewModel = firstCaptured as IntercomSettingsViewModel
            val updateIntercomSettings = secondCaptured as IntercomSettingsViewModel.RoutingType?
            val result = p1 as Result<Unit>
            // isSaving is cleared before the result is checked, so the saving state ends on both
            // success and failure.
            viewModel.isSaving.set(false)
            if (result.isSuccess) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "settings_saved"
                )
                viewModel.saveStatus.value = LoadingStatus.Loaded
                viewModel.settingsSaved.event(true)
                // Only VIA_PHONE routing reads the contact number from remote config. take(1) ends
                // the stream after one value, which then goes through the filter and doOnNext
                // handlers built on this view model.
                if (updateIntercomSettings == IntercomSettingsViewModel.RoutingType.VIA_PHONE) {
                    val disposable = viewModel.remoteConfigHelper
                            .observeElleriaContactNo()
                            .take(1)
                            .filter(PredicateAdapter(IntercomSettingsHandler(viewModel, 3), 0))
                            .doOnNext(ConsumerDispatcher(IntercomSettingsHandler(viewModel, 0), 6))
                            .subscribeDefault()
                    // The subscription is handed to addDisposable so it is tracked with the view
                    // model's other subscriptions.
                    viewModel.addDisposable(disposable)
                }
            } else if (result.isFailure) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "settings_saved",
                    result.exceptionOrNull()?.message
                )
                // The Failed status carries the whole Result, so observers can read the exception
                // from it.
                viewModel.saveStatus.value = LoadingStatus.Failed(result)
            }
            Unit
        }
        2 -> run {
            val text = p1 as String
            val onTextChanged = firstCaptured as (() -> Unit)?
            val onClearClick = secondCaptured as DeferredAction
            // onTextChanged runs only for non-empty text, while onClearClick runs for every text,
            // including an empty one.
            if (text.isNotEmpty()) onTextChanged?.invoke()
            onClearClick()
            Unit
        }
        3 -> run {
            val binding = firstCaptured as EditText
            val onClearListener = secondCaptured as (() -> Unit)?
            binding.text.clear()
            binding.setCompoundDrawables(null, null, null, null)
            onClearListener?.invoke()
            binding.requestFocus()
            Unit
        }
        4 -> run {
            val view = firstCaptured as View
            val viewScope = secondCaptured as ClickDispatcher
            // The branch returns whatever setOnClickListener returns, which is Unit.
            view.setOnClickListener(viewScope)
        }
        5 -> run {
            val announcementService = firstCaptured as AnnouncementService
            val announcement = secondCaptured as Announcement
            val optionalWorkspace = p1 as Optional<Long>

            // The Completable is built but not subscribed here; it is returned so the caller
            // decides when it runs. The callable runs on the io scheduler, and the announcement
            // action runs only after it completes without error.
            Completable
            .fromCallable(ReviewEligibilityTask(announcementService, announcement, 3, optionalWorkspace))
            .subscribeOn(Schedulers.io())
            .doOnComplete(MarkAnnouncementAction(announcement, 1))
        }
        6 -> run {
            val supportUseCase = firstCaptured as SupportUseCase
            val app = secondCaptured as Application
            // The initialized flag makes initialization happen once per SupportUseCase; later
            // calls with the flag already set do nothing.
            if (supportUseCase.initialized.get().not()) {
                supportUseCase.initialized.set(true)
                Intercom.initialize(app, "INTERCOM_API_KEY", "INTERCOM_APP_ID")
            }
            Unit
        }
        7 -> run {
            val binding = firstCaptured as LayoutAdminDashboardBinding
            val adminDashboardDomain = secondCaptured as String
            // The WebView loads the captured string directly as its URL.
            binding.webView.loadUrl(adminDashboardDomain)
        }
        8 -> run {
            val fragment = firstCaptured as AnnouncementsListFragment
            val selectedAnnouncement = secondCaptured as Announcement
            // The announcement goes into the argument bundle under extraItem, so the details
            // screen must read that same key. bundleOf throws IllegalArgumentException if
            // Announcement is not a type a Bundle can hold.
            fragment.findNavController().navigate(
                R.id.action_announcementListFragment_to_announcementDetailsFragment,
                bundleOf("extraItem" to selectedAnnouncement)
            )
        }
        9 -> run {
            val list = p1 as List<Announcement>
            val adapter = firstCaptured as GenericAdapter<*, Announcement>
            val fragment = secondCaptured as AnnouncementsListFragment
            // The adapter receives the new list before the placeholder is toggled. An empty list
            // shows the empty placeholder, and any other list hides it.
            adapter.updateList(list)
            fragment.binding.emptyAnnouncement.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            Unit
        }
        10 -> run {
            val viewModel = firstCaptured as LoginViewModel
            val outputLoginData = secondCaptured as MutableLiveData<LoadingStatus>
            val result = p1 as Result<Unit>
            if (result.isSuccess) {
                // On success the login type is stored only when current workspace prefs exist,
                // because the safe call skips a null. postValue may be called off the main thread.
                // loginCompletable completes last, after Loaded has been posted.
                viewModel.prefsFactory.getCurrWorkspacePrefs()?.setLoginType("email")
                outputLoginData.postValue(LoadingStatus.Loaded)
                viewModel.loginCompletable.onComplete()
            } else if (result.isFailure) {
                outputLoginData.postValue(LoadingStatus.Failed(result))
            }
            Unit
        }
        11 -> run {
            val handlerContext = firstCaptured as HandlerContext
            val runnable = secondCaptured as Runnable
            // Removes the runnable from the handler behind this coroutine dispatcher, so a
            // callback that is still queued will not run; one that already ran is unaffected.
            handlerContext.handler.removeCallbacks(runnable)
        }
        12 -> run {
            val presenter = firstCaptured as OverlayPresenter
            val store = secondCaptured as Store<State>
            // The unread count is read from the store on each call and passed together with the
            // new overlay state.
            presenter.onStateChange(store.select(Selectors.UNREAD_COUNT), p1 as OverlayState)
        }
        13 -> run {
            val waitingForStatus = firstCaptured as AtomicBoolean
            // Frames are ignored while a capture result is pending.
            if (waitingForStatus.get()) {
                return@run Unit
            }
            val face = p1 as Face
            val viewModel = secondCaptured as MLKitDordaVelActivityViewModel
            // Each scan step passes its own target to isFaceAligned: front (0, 0), left (24, 0),
            // right (-24, 0), top (0, 24) and bottom (0, -24). For example, in SCAN_LEFT a face
            // aligned to (24, 0) sets the flag and captures with the label left. Frames in any
            // other state do nothing.
            when (viewModel.state.value) {
                MLKitDordaVelActivityViewModel.State.SCAN_FRONT -> {
                    if (viewModel.isFaceAligned(face, 0, 0)) {
                        // The flag is set before captureFace so that frames arriving during the
                        // capture take the early return. Both result callbacks receive this same
                        // flag.
                        waitingForStatus.set(true)
                        viewModel.captureFace(face, "front", FaceStepAction(viewModel, 0), FaceCaptureCallback(viewModel, waitingForStatus, 4), FaceCaptureCallback(viewModel, waitingForStatus, 5))
                    }
                }
                MLKitDordaVelActivityViewModel.State.SCAN_LEFT -> {
                    if (viewModel.isFaceAligned(face, 24, 0)) {
                        waitingForStatus.set(true)
                        viewModel.captureFace(face, "left", FaceStepAction(viewModel, 2), FaceCaptureCallback(viewModel, waitingForStatus, 6), FaceCaptureCallback(viewModel, waitingForStatus, 7))
                    }
                }
                MLKitDordaVelActivityViewModel.State.SCAN_RIGHT -> {
                    if (viewModel.isFaceAligned(face, -24, 0)) {
                        waitingForStatus.set(true)
                        viewModel.captureFace(face, "right", FaceStepAction(viewModel, 3), FaceCaptureCallback(viewModel, waitingForStatus, 8), FaceCaptureCallback(viewModel, waitingForStatus, 9))
                    }
                }
                MLKitDordaVelActivityViewModel.State.SCAN_TOP -> {
                    if (viewModel.isFaceAligned(face, 0, 24)) {
                        waitingForStatus.set(true)
                        viewModel.captureFace(face, "top", FaceStepAction(viewModel, 4), FaceCaptureCallback(viewModel, waitingForStatus, 0), FaceCaptureCallback(viewModel, waitingForStatus, 1))
                    }
                }
                MLKitDordaVelActivityViewModel.State.SCAN_BOTTOM -> {
                    if (viewModel.isFaceAligned(face, 0, -24)) {
                        waitingForStatus.set(true)
                        viewModel.captureFace(face, "bottom", FaceStepAction(viewModel, 1), FaceCaptureCallback(viewModel, waitingForStatus, 2), FaceCaptureCallback(viewModel, waitingForStatus, 3))
                    }
                }
                else -> {}
            }
            Unit
        }
        14 -> run {
            val jobCompletableFuture = firstCaptured as CompletableFuture<Any?>
            val job = secondCaptured as Deferred<Any?>
            try {
                // Meant to run after job has finished. getCompleted returns the job's value; it
                // rethrows the job's failure, or throws IllegalStateException if the job is still
                // active. In either throwing case the future completes exceptionally instead of
                // the error reaching the caller.
                jobCompletableFuture.complete(job.getCompleted())
            } catch (e: Throwable) {
                jobCompletableFuture.completeExceptionally(e)
            }
            Unit
        }
        15 -> run {
            val door = p1 as Door
            val doorDetailsViewModel = firstCaptured as DoorDetailsViewModel
            val binding = secondCaptured as OverviewActivity
            // The door id is pushed before the pager moves to page 1, so the details page already
            // has the id when it appears.
            doorDetailsViewModel.doorId.accept(door.id)
            binding.viewPager.setCurrentItem(1, true)
        }
        16 -> run {
            val pair = p1 as Pair<*, *>
            val restrictedViewModel = firstCaptured as DoorDetailsFeatureRestrictedViewModel
            val binding = secondCaptured as OverviewActivity
            // The pair must hold a Door first and a String second. Both relays are fed before the
            // pager animates to page 2.
            restrictedViewModel.door.accept(pair.first as Door)
            restrictedViewModel.explanationText.accept(pair.second as String)
            binding.viewPager.setCurrentItem(2, true)
        }
        17 -> run {
            val pagesViewModel = firstCaptured as OverviewPagesViewModel
            val binding = secondCaptured as FragmentOverviewPagesBinding
            pagesViewModel.showHistoryTab(binding)
            Unit
        }
        18 -> run {
            val processor = firstCaptured as VisionProcessorBase<List<Face>>
            val graphicOverlay = secondCaptured as GraphicOverlay
            processor.updateOverlay(graphicOverlay)
            Unit
        }
        19 -> run {
            val it0 = p1 as Boolean
            val activity = firstCaptured as Activity
            val remoteConfigHelper = secondCaptured as IRemoteConfigHelper
            // A true argument shows the outdated-version dialog. False reads the chat-enabled flag
            // once through firstOrError and handles it on the main thread.
            if (it0) {
                AlertDialog.Builder(activity).apply {
                    setTitle(R.string.dialog_warting_title)
                    setMessage(R.string.outdated_app_version_dialog)
                    setPositiveButton(R.string.ok_button_text, DialogActionListener(activity, 6))
                    setNegativeButton(R.string.cancel_button_text, DialogDismissListener(6))
                }.show()
            } else {
                remoteConfigHelper.observerZendeskChatEnabled()
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(FunctionConsumer(SwitchedFunction1(activity, 28), 3))
                        .subscribeDefault()
            }
            Unit
        }
        20 -> run {
            val userProfile = p1
            val phoneNumberDTO = firstCaptured as PhoneNumberDTO
            val intercomSettingsDTO = secondCaptured as IntercomSettingsDTO
            val user = userProfile as UserProfile
            val email = user.email
            val lastName = user.lastName
            val role = user.role
            val firstName = user.firstName
            // ProfileRequestDTO takes its arguments by position: email, phone, intercom settings,
            // last name, role, first name. Swapping two of the string fields would still compile
            // but send the wrong values.
            ProfileRequestDTO(
                email,
                phoneNumberDTO,
                intercomSettingsDTO,
                lastName,
                role,
                firstName
            )
        }
        21 -> run {
            // value is set only for an onNext notification and is null for onError or onComplete.
            // So the timestamp changes only when a door arrived, while the button, loader and
            // liveViewRequested are reset for every notification kind.
            val door = (p1 as Notification<Door>).value
            val binding = firstCaptured as FragmentDoorDetailsBinding
            val viewModel = secondCaptured as DoorDetailsViewModel
            if (door != null) {
                binding.liveViewInfo.text = UIUtils.getRelativeTime(door.liveViewData.lastUpdatedAt)
            }
            binding.btnRefreshLiveView.text = "Refresh"
            binding.liveViewLoader.visibility = View.GONE
            binding.btnRefreshLiveView.isEnabled = true
            viewModel.liveViewRequested = false
            Unit
        }
        22 -> run {
            val door = p1 as Optional<Door>
            val doorId = firstCaptured as Long?
            val viewModel = secondCaptured as DoorDetailsViewModel
            // A present door is tracked, pushed to doorRelay and only then followed by
            // emitWeekdaySchedules. An absent one records only an error event. The same door id,
            // which may be null, is sent in both cases.
            if (door.isPresent()) {
                AnalyticsTracker.trackAction(AnalyticsConstant.doorDetails, "data_loaded", mapOf("door_id" to doorId))
                viewModel.doorRelay.accept(door.get())
                viewModel.emitWeekdaySchedules()
            } else {
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.doorDetails, "data_loaded", "data is null", mapOf("door_id" to doorId))
            }
            Unit
        }
        23 -> run {
            val viewModel = firstCaptured as DoorListFragmentViewModel
            val accountId = secondCaptured as Optional<Long>
            // Returns the unit-lock sync result unsubscribed, using the account id's value and
            // true.
            viewModel.unitLockService.syncWithBackend(accountId.get(), true)
        }
        24 -> run {
            val accountId = p1 as Optional<Long>
            val viewModel = firstCaptured as DoorListFragmentViewModel
            val afterSyncAction = secondCaptured as (() -> Unit)?
            viewModel.doorService.syncWithBackend(accountId.get())
                    .flatMap { viewModel.unitLockService.syncWithBackend(accountId.get(), true) }
                    .doOnError { afterSyncAction?.invoke() }
                    .doOnSuccess { afterSyncAction?.invoke() }
        }
        25 -> run {
            val it0 = p1 as Boolean
            val pushHandler = firstCaptured as IntercomPushHandler
            val context = secondCaptured as FcmPushService
            val analyticsProperties = pushHandler.analyticsProperties
            // The argument tells whether the user is authorized. When it is false, the handler
            // logs, tracks user_not_authorized and shows a notification that opens SplashActivity
            // in a cleared new task, then stops without reading the message type.
            if (it0) {
                AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "received_push", analyticsProperties)
            } else {
                SentryLogcatAdapter.e(TAG, "onMessageReceived: not authorized, skipping")
                AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "user_not_authorized", analyticsProperties)
                val contentIntent = PendingIntent.getActivity(context.applicationContext, 0, Intent(context.applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }, PendingIntent.FLAG_IMMUTABLE)
                pushHandler.showNotification("Entryway", "You might be logged out. Please login again.", null, contentIntent)
                return@run Unit
            }
            // analyticsProperties is the handler's own map and is updated in place below, so each
            // added key stays in it for later events.
            SentryLogcatAdapter.e(TAG, "handleInternal... ${pushHandler.data}")
            val pushService = pushHandler.pushService
            // A message without a type but with a notification payload is shown as a plain notification.
            if (pushHandler.data["type"].isNull() && !pushHandler.remoteMessage.notification.isNull()) {
                val title = pushHandler.remoteMessage.notification?.title ?: ""
                val messageBody = pushHandler.remoteMessage.notification?.body ?: ""
                // Calling toString on a null image URL yields the text null, so the notifier
                // always gets a non-null string.
                val imageUrl = pushHandler.remoteMessage.notification?.imageUrl.toString()
                pushService.scope.launch(block = PushImageNotifier(pushService, pushHandler, title, messageBody, imageUrl))
                return@run Unit
            }
            // A data payload with neither a type nor a notification block ends here after
            // reporting the missing key.
            val type = pushHandler.data["type"] as String?
            if (type == null) {
                pushHandler.reportMissingKey("type")
                return@run Unit
            }
            analyticsProperties["type"] = type
            // Conditions are tested in order: END_CALL, then START_CALL, then any message whose
            // category is announcement whatever its type, and only then ANSWERED_CALL. For
            // example, type ANSWERED_CALL with category announcement is shown as an announcement,
            // and no call is cancelled.
            when {
                type == "END_CALL" -> {
                    val notification = InactiveCallMapper.notificationToModel(pushHandler.data, { FunctionRefAdapter(pushHandler, 0).invoke(it) })
                    // An empty call id skips the whole branch, including analytics and cancelCall.
                    notification.id.takeIf { it.isNotEmpty() }?.let { notId ->
                        analyticsProperties["call_id"] = notId
                        analyticsProperties["door_id"] = notification.accessPointId
                        analyticsProperties["status"] = notification.status
                        AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "cancel_call", analyticsProperties)
                        SentryLogcatAdapter.e(TAG, "FCM: call cancelled: callId=$notId")

                        pushService.intercomMng.cancelCall(notId)

                        if (notification.isMissed) {
                            // Title and body come from the notification payload when present.
                            // Otherwise resource strings are filled with the access point name and
                            // the site name.
                            val missedCallTitle = pushHandler.remoteMessage.notification?.title
                                    ?: pushService.resources.getString(R.string.push_notification_missed_call_title, notification.accessPointName)
                            val missedCallMessage = pushHandler.remoteMessage.notification?.body
                                    ?: pushService.resources.getString(R.string.push_notification_missed_call_message, notification.siteName)

                            AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "missed_call", analyticsProperties)
                            SentryLogcatAdapter.e(TAG, "FCM: call missed: messageData=${pushHandler.data}")

                            pushService.intercomMng.onMissedCall(missedCallTitle, missedCallMessage, notification)
                        }
                    }
                }
                type == "START_CALL" -> {
                    val notificationTitle = pushHandler.remoteMessage.notification?.title
                            ?: pushService.resources.getString(R.string.push_notification_title)
                    val notificationBody = pushHandler.remoteMessage.notification?.body
                            ?: pushService.resources.getString(R.string.push_notification_message)

                    // call_provider picks the mapper. Any other value, including a missing one,
                    // throws IllegalArgumentException before any analytics or incoming-call
                    // handling.
                    val callType = pushHandler.data["call_provider"] as String?

                    val call = when (callType) {
                        "TWILIO" -> {
                            TwilioMapper.notificationToModel(
                                    pushHandler.data,
                                    { FunctionRefAdapter(pushHandler, 2).invoke(it) }
                            )
                        }
                        "VONAGE" -> {
                            VonageMapper.notificationToModel(
                                    pushHandler.data,
                                    { FunctionRefAdapter(pushHandler, 3).invoke(it) }
                            )
                        }
                        else -> {
                            throw IllegalArgumentException("Invalid call provider type: $callType")
                        }
                    }

                    analyticsProperties["call_id"] = call.id
                    analyticsProperties["door_id"] = call.accessPointId
                    analyticsProperties["workspace_id"] = call.workspaceId.toString()
                    analyticsProperties["site_id"] = call.siteId
                    analyticsProperties["provider_type"] = call.type
                    AnalyticsTracker.trackAction(
                            AnalyticsConstant.fcm,
                            "new_call",
                            analyticsProperties
                    )

                    SentryLogcatAdapter.e(TAG, "FCM: call request: messageData=${pushHandler.data}")

                    // The incoming call is handed to intercomMng before the call-check flag is
                    // read, so the ringing does not wait for that check.
                    pushService.intercomMng.onIncomingCall(notificationTitle, notificationBody, call)

                    // Only the first flag value is used. If reading it fails, FallbackResultMapper
                    // turns the error into a Boolean, so CallCheckTask still runs with the call's
                    // title, body and model.
                    pushService.remoteConfig.observeIntercomCallCheckStatusEnabled()
                            .distinctUntilChanged()
                            .firstOrError()
                            .onErrorReturn { FallbackResultMapper(0).apply(it) as Boolean }
                            .flatMapCompletable(CallCheckTask(pushHandler, notificationTitle, notificationBody, call))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeDefault()
                }
                pushHandler.data["category"] == "announcement" -> {
                    AnalyticsTracker.trackAction(AnalyticsConstant.announcement, "notification_received")
                    // For announcements, title and body come from the data payload, not the
                    // notification block, and default to empty strings.
                    val title = pushHandler.data["title"] as String? ?: ""
                    val body = pushHandler.data["body"] as String? ?: ""
                    val announcementIntent = Intent(pushService.applicationContext, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtras(bundleOf("category" to "announcement"))
                    }
                    val pi = PendingIntent.getActivity(pushService.applicationContext, 0, announcementIntent, PendingIntent.FLAG_IMMUTABLE)
                    pushHandler.showNotification(title, body, null, pi)
                    // The pending-announcement flag is set after the notification is shown. With
                    // no current workspace prefs this throws IllegalStateException while the
                    // notification is already visible.
                    val prefs = pushService.prefsFactory.getCurrWorkspacePrefs()
                            ?: throw IllegalStateException("No workspace prefs found")
                    prefs.updateHasPendingAnnouncement(true)
                }
                type == "ANSWERED_CALL" -> {
                    val notification = InactiveCallMapper.notificationToModel(pushHandler.data, { FunctionRefAdapter(pushHandler, 1).invoke(it) })
                    notification.id.takeIf { it.isNotEmpty() }?.let { notId ->
                        analyticsProperties["call_id"] = notId
                        analyticsProperties["door_id"] = notification.accessPointId
                        analyticsProperties["status"] = notification.status

                        // Another device took the call, so it stops ringing here.
                        pushService.intercomMng.cancelCall(notId)

                        // The title comes from the data key message, and the body is built from
                        // the site name.
                        val notificationTitle = pushHandler.data["message"] as String? ?: ""
                        val notificationBody = "Tap to view the details : ${notification.siteName}"

                        // Request code 120 with FLAG_UPDATE_CURRENT means a pending intent already
                        // registered for this code and intent gets its extras replaced by these.
                        val contentPendingIntent = PendingIntent.getActivity(
                                pushService.applicationContext,
                                120,
                                OverviewActivity.createCallIntent(pushService.applicationContext, "ANSWERED_CALL", null),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        pushHandler.showNotification(notificationTitle, notificationBody, null, contentPendingIntent)
                        AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "call_answered_notification", analyticsProperties)
                    }
                }
                else -> {
                    // Any other type is only recorded as a failed event, with the type in its
                    // text.
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.fcm, AnalyticsConstant.A_FAILED, "not supported type=$type", analyticsProperties)
                }
            }
            Unit
        }
        26 -> run {
            val user = p1 as UserProfile
            val visitorsService = firstCaptured as VisitorsService
            val phoneCheckin = secondCaptured as VisitorAccessByIdResponseDTO
            // Builds the visitor access from the check-in data together with the user's id.
            visitorsService.toVisitorAccess(phoneCheckin.data, user.id)
        }
        27 -> run {
            val accountId = p1 as Optional<Long>
            val visitorsService = firstCaptured as VisitorsService
            val visitor = secondCaptured as VisitorAccess
            // The account id is sent to the API as a string, along with the visitor mapped to a
            // request body.
            val accountId1 = accountId.get().toString()
            visitorsService.api.create(accountId1, VisitorsMapper.mapToRequest(visitor))
        }
        28 -> run {
            val mutex = firstCaptured as MutexImpl
            val continuation = secondCaptured as MutexImpl.CancellableContinuationWithOwner
            // Unlocks with the owner stored in the continuation. MutexImpl rejects an unlock whose
            // owner differs from the one holding the lock.
            mutex.unlock(continuation.owner)
        }
        else -> run {
            val phoneNumber = p1 as String
            val length = phoneNumber.length
            val fragment = secondCaptured as HelpCenterContactAdminFragment
            // Empty input gives no error. Non-empty input that fails isValidEmail gets the
            // not-valid message, and valid input clears any earlier error. For example, an empty
            // string yields null.
            val error = if (length > 0 && !ValidateUtil.isValidEmail(phoneNumber)) fragment.getString(R.string.visitor_pin_email_not_valid) else null
            val emailInput = firstCaptured as EditTextCustomFont
            emailInput.setError(error)
            // updateSubmitState runs after the error is set, so it sees the field's current error
            // state.
            fragment.updateSubmitState()
            Unit
        }
    }
}
