/*
 * Routes one callback, typed as a function from Any? to Any?, to one of fourteen behaviours chosen
 * by caseId, with the three captured values cast to whatever types that branch expects. Each
 * branch first casts the incoming value, so pairing a caseId with the wrong captured or incoming
 * types fails with a ClassCastException at that cast. Most branches act on view models, bindings,
 * LiveData and analytics and return Unit. Branches 4, 7 and 12 return a value the caller consumes.
 * Any caseId outside 0 to 12 runs the app-update check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import android.view.Gravity
import android.widget.Toast
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.callbacks5.DispatchingFunction
import app.callbacks5.DoorUpdateHandler
import app.callbacks5.DoorUpdateRetry
import app.callbacks5.MappingDispatcher
import app.rxconsumers.ConsumerAdapter
import app.rxfunctions.FlatMapAdapter
import app.workspace.rx.PolicyConsentMapper
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.common.extensions.lifecycle.postEvent
import com.common.viewpager2.Adapter
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.picasso.RequestCreator
import com.elleria.app.DoorService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogBodyFeedbackInputBinding
import com.elleria.app.databinding.FragmentDoorDetailsBinding
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.app.databinding.VisitorPinTabBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.history.createPage
import com.elleria.app.inappreview.Measurement
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.app.login.LoginOptions
import com.elleria.app.login.LoginViewModel
import com.elleria.app.lorrevia.data.remote.api.PinManagementReqDTO
import com.elleria.app.lorrevia.data.service.LorreViaService
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.History
import com.elleria.configs.LoadingStatus
import com.elleria.imageloader.GrayscaleTransformation
import com.elleria.imageloader.ImageLoadCallback
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.Door
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.SecondTimer
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.SingleSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

/**
 * Shared callback for several screens; [caseId] selects which callback runs
 * and the captured values are interpreted accordingly.
 */
class CallbackDispatcher(
    private val captured1: Any?,
    private val captured2: Any?,
    private val caseId: Int,
    private val captured3: Any?
) : (Any?) -> Any? {

    /**
     * The captured fields are private vals and never reassigned, so one instance always runs the
     * same branch against the same captured objects on every call.
     */
    override fun invoke(value : Any?) : Any? {
        when(caseId){
            0 -> {

                // Case 0 only checks the type of the incoming value and never uses it. Picasso
                // does the loading, and the outcome reaches captured3, a SingleSubject, through
                // ImageLoadCallback rather than through this method's return value.
                value as Disposable

                // captured1 describes what to load and into which ImageView. captured2 supplies
                // the Picasso instance and the service endpoint used to build the optimised URL.
                val request = this.captured1 as ImageLoader.ImageRequest
                val loader = this.captured2 as ImageLoader

                when {
                    // A local file has priority over any URL. Only when there is no file is the
                    // URL examined.
                    request.file != null -> loader.picasso.load(request.file)
                    // With no file and an empty URL, the placeholder resource itself becomes the
                    // image. Otherwise the optimised URL from getOptimisedUrl is used. A
                    // placeholder of -1 means no placeholder is attached to the request.
                    request.url.isEmpty() -> loader.picasso.load(request.placeHolder)
                    else -> loader.picasso.load(request.getOptimisedUrl(loader.serviceEndpoint))
                }.let { creator: RequestCreator ->
                    when (request.placeHolder) {
                        -1 -> creator
                        else -> creator.placeholder(request.placeHolder)
                    }
                }.let { creator: RequestCreator ->
                    when (request.grayscale) {
                        // Grayscale is applied only when the flag is exactly true. The resize step
                        // that follows runs only when the view's width and height are both
                        // positive, so a view with a zero dimension gets an image that is not
                        // resized.
                        true -> creator.transform(GrayscaleTransformation())
                        else -> creator
                    }
                }.let { creator: RequestCreator ->
                    when {
                        (request.imageView.width > 0 && request.imageView.height > 0) -> creator
                            .resize(request.imageView.width, request.imageView.height)
                            .centerCrop(Gravity.CENTER_HORIZONTAL)
                        else -> creator
                    }
                }.into(request.imageView, ImageLoadCallback(this.captured3 as SingleSubject<Boolean>, request))
                // Returns Unit straight away because the Picasso load finishes asynchronously
                // after into() is called.
                return Unit
            }
            // Case 1 handles the result of fetching login options for the workspace name held in
            // captured2.
            1 -> {

                // A Result is always either success or failure, so exactly one of the two branches
                // below runs.
                value as Result<*>

                when {
                    value.isSuccess -> {
                        // getOrThrow cannot throw here because isSuccess was checked first.
                        val loginOptions = value.getOrThrow() as LoginOptions
                        (this.captured1 as LoginViewModel).workspaceName = this.captured2 as String
                        // The cast on the line above smart-casts captured1 to LoginViewModel, so
                        // it is used here and below without another cast.
                        this.captured1.loginOptions.postValue(loginOptions)
                        (this.captured3 as MutableLiveData<LoadingStatus>).postValue(LoadingStatus.Loaded)
                        // Navigation to the Email screen is posted only after the workspace name,
                        // the options and the Loaded status, which keeps that order of posts for
                        // observers.
                        this.captured1.screens.postEvent(LoginViewModel.Screen.Email)
                    }

                    // The Failed status wraps the whole Result, not just its exception.
                    value.isFailure -> {
                        (this.captured3 as MutableLiveData<LoadingStatus>).postValue(LoadingStatus.Failed(value))
                    }
                }
                return Unit
            }
            // Case 2 ignores what the Result contains and starts polling the door state.
            2 -> {

                value as Result<*>

                // originalTime is the wall-clock time in milliseconds at the moment this callback
                // runs, and it is passed to the retry predicate.
                val doorService = this.captured1 as DoorService
                val originalTime = Date().time
                // attempts and start are mutable holders. Both DoorUpdateHandler and
                // DoorUpdateRetry receive the same instances, so a change made by the handler is
                // seen by the retry check.
                val attempts = Ref.IntRef()
                val start = Ref.LongRef()
                // captured3, a PublishRelay of Door, goes only to the retry predicate.
                val door = this.captured2 as Door

                // poll the door state every 3 seconds until the retry condition is met
                Observable.just(Unit)
                    .delay(3000L, TimeUnit.MILLISECONDS)
                    .flatMap(MappingDispatcher(DoorUpdateHandler(attempts, doorService, door, start), 1) as Function<Unit, Observable<Any>>)
                    .repeatUntil(DoorUpdateRetry(attempts, door, this.captured3 as PublishRelay<Door>, start, originalTime))
                    .subscribeDefault()
                // Returns before any polling happens. Each round starts with a 3000 ms delay, and
                // the sequence repeats until the retry predicate returns true.
                return Unit
            }
            // Case 3 handles the result of requesting a video call for the door in captured1.
            3 -> {

                value as Result<*>

                val door = this.captured1 as Door
                val binding = this.captured3 as FragmentDoorDetailsBinding

                when {
                    value.isSuccess -> {
                        // getOrThrow cannot throw here because success was checked first.
                        val data  = value.getOrThrow() as IntercomData
                        Objects.toString(data)
                        // The request is logged with both the door id and the call id before the
                        // call data is passed to the view model's toVideoCall relay.
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.doorDetails,
                            "start_video_call_requested",
                            mapOf("door_id" to door.id,
                            "call_id" to data.id)
                            )
                        (this.captured2 as DoorDetailsViewModel).toVideoCall.accept(data)
                    }
                    value.isFailure -> {
                        // A failure without an exception message yields an empty string. That same
                        // string is used for the analytics event and for the toast text.
                        val message = value.exceptionOrNull()?.message.orEmpty()
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.doorDetails,
                            "request_start_video_call_failed",
                            message,
                            mapOf("ID" to door.id)
                        )
                        // The toast uses the context of the binding's root view.
                        Toast.makeText(
                            binding.root.context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Runs after either outcome, so the callback background is re-enabled whether the
                // request succeeded or failed.
                binding.callbackBackground.isEnabled = true
                return Unit
            }
            // Case 4 turns a Long into its decimal string, for example 42 becomes "42". That
            // string is the first field of the request, and captured1 and captured2 fill the other
            // two.
            4 -> {

                value as Long
                val requestDTO = PinManagementReqDTO(value.toString(), this.captured1 as String, this.captured2 as String)
                // Returns whatever requestNew returns, without changing it.
                return (this.captured3 as LorreViaService).api.requestNew(requestDTO)
            }
            // Case 5 ignores the value of the loading status. Every emission makes the view model
            // redraw the tab from captured2 and the predicate in captured3.
            5 -> {

                value as LoadingStatus

                (this.captured1 as VisitorPinTabViewModel).updateViews(
                    this.captured2 as VisitorPinTabBinding,
                    this.captured3 as () -> Boolean
                )
                return Unit
            }
            // Case 6 forwards each painter state to the listener for that state, captured1,
            // captured2 or captured3. A null listener skips the state. The Empty state reaches no
            // listener.
            6 -> {

                value as AsyncImagePainter.State

                // forwards the painter state to the matching optional listener
                when (value) {
                    is AsyncImagePainter.State.Loading ->
                        (this.captured1 as ((AsyncImagePainter.State.Loading) -> Unit)?)?.invoke(value)

                    is AsyncImagePainter.State.Success ->
                        (this.captured2 as ((AsyncImagePainter.State.Success) -> Unit)?)?.invoke(value)

                    is AsyncImagePainter.State.Error ->
                        (this.captured3 as ((AsyncImagePainter.State.Error) -> Unit)?)?.invoke(value)

                    is AsyncImagePainter.State.Empty -> Unit
                }
                return Unit
            }
            // Case 7 swaps in substitute painters. captured1 replaces the painter while Loading.
            // captured2 or captured3 replaces it on Error. Success and Empty states pass through
            // unchanged.
            7 -> {

                value as AsyncImagePainter.State

                var placeholder  = this.captured1 as Painter?
                var fallback: Painter?  = this.captured2 as Painter?
                var error : Painter?  = this.captured3 as Painter?

                return when (value) {
                    is AsyncImagePainter.State.Loading -> placeholder?.let {
                        // copy keeps the rest of the Loading state and changes only the painter.
                        // With no placeholder, the original state is returned.
                        value.copy(painter = it)
                    } ?: value

                    is AsyncImagePainter.State.Error -> when {
                        // An error caused by null request data uses the fallback painter. Any
                        // other error uses the error painter. If the chosen painter is null, the
                        // Error state is returned unchanged.
                        value.result.throwable is NullRequestDataException -> fallback
                        else -> error
                    }?.let {
                        value.copy(painter = it)
                    } ?: value

                    else -> value
                }
            }

            // Case 8 handles the result of revoking the visitor access in captured1.
            8 -> {

                // These bare casts smart-cast captured1 and captured2, so the lines below use them
                // without casting again.
                this.captured1 as VisitorAccess
                this.captured2 as VisitorAccessCreateViewModel
                value as Result<*>

                when {
                    value.isSuccess -> {
                        // Both outcomes log the visitor access id with !!, so a null id throws a
                        // NullPointerException before anything is logged or posted.
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_REVOKE,
                            mapOf("ID" to this.captured1.id!!)
                        )
                        // Loaded is posted first, and then the completion callback in captured3
                        // runs. A failure posts Failed and never runs that callback.
                        this.captured2.loadingStatus.postValue(LoadingStatus.Loaded)
                        (this.captured3 as  () -> Unit).invoke()
                    }
                    value.isFailure ->{
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_REVOKE,
                            value.exceptionOrNull()?.message,
                            mapOf("ID" to this.captured1.id!!)
                            )
                        this.captured2.loadingStatus.postValue(
                            LoadingStatus.Failed(value)
                        )
                    }
                }
                return Unit
            }
            // Case 9 passes the outcome of a Deferred to a TaskCompletionSource. The incoming
            // Throwable is the completion cause, and a CancellationException cancels the token
            // source in captured1.
            9 -> {

                value as Throwable?

                // completes the task from the finished deferred, or cancels it
                when (value) {
                    is CancellationException -> (this.captured1 as CancellationTokenSource).cancel()
                    else -> {

                        // getCompletionExceptionOrNull and getCompleted both require a Deferred
                        // that has already completed.
                        this.captured2 as Deferred<*>

                        val failure = this.captured2.getCompletionExceptionOrNull()
                        val tcs = this.captured3 as TaskCompletionSource<Any?>
                        if (failure == null){
                            // A null completion exception means the Deferred finished normally, so
                            // its value becomes the task result.
                            tcs.setResult(this.captured2.getCompleted())
                        } else {
                            // setException accepts only Exception. Any other Throwable, such as an
                            // Error, is wrapped in RuntimeExecutionException.
                            tcs.setException(failure as? Exception ?: RuntimeExecutionException(failure))
                        }
                    }
                }
                return Unit
            }
            // Case 10 builds the tab list of the history screen from a flag.
            10 -> {

                value as Boolean

                val tabs = when {
                    value ->{
                        // When the flag is true there are three tabs, with visitor records added.
                        // When it is false there are two, INTERCOM and MISSED_CALLS.
                        listOf(History.Tab.INTERCOM, History.Tab.MISSED_CALLS, History.Tab.VISITOR_RECORDS)
                    }
                    else -> listOf(History.Tab.INTERCOM, History.Tab.MISSED_CALLS)

                }

                val binding = this.captured2 as HistoryTabBinding
                val pageChangeListener = (this.captured1 as HistoryTabViewModel).pageChangeListener
                // The page-change listener gets the new tabs and the binding before the adapter
                // list is replaced.
                pageChangeListener.tabs = tabs
                pageChangeListener.binding = binding
                // Setting the offscreen limit to the tab count keeps every page alive. With three
                // tabs, all three pages stay created.
                binding.viewPager.offscreenPageLimit = tabs.size

                (this.captured3 as Adapter).list = tabs.map { it2 -> it2.createPage() }
                return Unit
            }
            // Case 11 handles a failure while sending feedback. It hides the loader and enables
            // the positive button again, then logs the error message with the session id held in
            // captured3.
            11 -> {

                value as Throwable

                (this.captured1 as DialogBodyFeedbackInputBinding).loader.isVisible = false
                (this.captured2 as ElleriaAlertDialog.Builder).apply {
                    setPositiveButtonEnabled(true)
                }

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_USER_LEFT_INTERNAL_FEEDBACK,
                    value.message,
                    mapOf(AnalyticsConstant.SESSION_ID to this.captured3 as String)
                )
                return Unit
            }
            // Case 12 decides whether usage counts as active for in-app review and returns a
            // Single of Boolean. A false input short-circuits to false. Otherwise up to four
            // checks run in order, and the first one that passes returns true.
            12 -> {

                value as Boolean

                return when {
                    value ->{

                        val measurement = this.captured1 as Measurement
                        val settings = this.captured3 as InAppReviewSettings
                        val sessionId = this.captured2 as String

                        // Every repository count below covers the period from this date onward,
                        // which lies maxDaysToMeasure days back.
                        val date = Measurement.dateDaysAgo(settings.activeUsage.maxDaysToMeasure)
                        val requiredUnlocks = settings.activeUsage.numberOfUnlocks
                        val maxUnlockRate = settings.activeUsage.maxPercentageOfFailedUnlocks
                        val visitors = settings.activeUsage.createdVisitorPasses
                        val intercomUnlocks = settings.activeUsage.intercomUnlocks

                        val successfulUnlocks = measurement.repository.getSuccessUnlocksCountSince(date)
                        val totalUnlocks = measurement.repository.getUnlocksCountSince(date)

                        // percentage of failed unlocks
                        val failedUnlocksRate = if (totalUnlocks > 0) {
                            // Integer math: 45 successes of 50 unlocks gives 100 - 4500/50 = 10. 2
                            // of 3 gives 100 - 66 = 34, because the division truncates before the
                            // subtraction. With no unlocks recorded the rate is 0.
                            100 - successfulUnlocks * 100 / totalUnlocks
                        } else {
                            // With zero recorded unlocks the failure rate is 0, so only the
                            // success count can make the unlock check fail.
                            0
                        }

                        when {

                            // The unlock check passes only when both limits hold. For example,
                            // with 10 unlocks required and a 20 percent limit, 12 successes of 14
                            // give 100 - 1200/14 = 15, which is below 20, so usage counts as
                            // active. 9 successes fail whatever the rate is.
                            successfulUnlocks < requiredUnlocks  || failedUnlocksRate >= maxUnlockRate ->{

                                // A failed unlock check is logged as low usage, and the visitor
                                // check runs next.
                                val eventDetails =
                                    "unlocks=$successfulUnlocks >= $requiredUnlocks, failed unlock percentage=$failedUnlocksRate% < $maxUnlockRate%, in days=${settings.activeUsage.maxDaysToMeasure}"

                                AnalyticsTracker.trackAction(
                                    AnalyticsConstant.inAppReview,
                                    AnalyticsConstant.A_LOW_APP_USAGE,
                                    mapOf(
                                        AnalyticsConstant.REASON to "unlock",
                                        "data" to eventDetails,
                                        AnalyticsConstant.SESSION_ID to sessionId
                                    )
                                )

                                // visitor check
                                val visitorsCount = measurement.repository.getVisitorAccessCountSince(date)

                                when{
                                    // Fewer visitor passes than required in the period logs low
                                    // usage and moves on to the intercom unlock check.
                                    visitorsCount < visitors ->{
                                        val eventDetails =
                                            "visitors=$visitorsCount >= $visitors, in days=${settings.activeUsage.maxDaysToMeasure}"

                                        AnalyticsTracker.trackAction(
                                            AnalyticsConstant.inAppReview,
                                            AnalyticsConstant.A_LOW_APP_USAGE,
                                            mapOf(
                                                AnalyticsConstant.REASON to "visitor",
                                                "data" to eventDetails,
                                                AnalyticsConstant.SESSION_ID to sessionId
                                            )
                                        )

                                        // intercom unlock check
                                        val intercomUnlocksCount =
                                            measurement.repository.getIntercomUnlocksCountSince(date)
                                        when{
                                            // Fewer intercom unlocks than required logs low usage
                                            // and goes on to the remote check of face-only
                                            // registrations.
                                            intercomUnlocksCount < intercomUnlocks->{

                                                val eventDetails =
                                                    "unlocks=$intercomUnlocksCount >= $intercomUnlocks, in days=${settings.activeUsage.maxDaysToMeasure}"

                                                AnalyticsTracker.trackAction(
                                                    AnalyticsConstant.inAppReview,
                                                    AnalyticsConstant.A_LOW_APP_USAGE,
                                                    mapOf(
                                                        AnalyticsConstant.REASON to "intercom unlock",
                                                        "data" to eventDetails,
                                                        AnalyticsConstant.SESSION_ID to sessionId
                                                    )
                                                )

                                                // low intercom usage, check face-only registrations
                                                val calendar = Calendar.getInstance().apply {
                                                    // This date is computed separately from the
                                                    // repository date. It moves the current calendar
                                                    // back by maxDaysToMeasure days.
                                                    add(
                                                        Calendar.DAY_OF_YEAR,
                                                        -settings.activeUsage.maxDaysToMeasure
                                                    )
                                                }
                                                // The date is sent as yyyy-MM-dd text in the default
                                                // locale.
                                                val daysAgo = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                                                // In this branch the outcome is the remote
                                                // registration result, mapped through FlatMapAdapter
                                                // together with the settings and session id, with a
                                                // side effect attached by doOnSuccess.
                                                measurement.api.getFaceOnlyRegistrationsSince(daysAgo)
                                                    .map(FlatMapAdapter(app.callbacks6.CallbackDispatcher(9, settings, sessionId), 2))
                                                    .doOnSuccess(ConsumerAdapter(PolicyConsentMapper(6), 21))
                                            }
                                            else ->{

                                                val eventDetails =
                                                    "unlocks=$intercomUnlocksCount >= $intercomUnlocks, in days=${settings.activeUsage.maxDaysToMeasure}"

                                                AnalyticsTracker.trackAction(
                                                    AnalyticsConstant.inAppReview,
                                                    AnalyticsConstant.A_ACTIVE_APP_USAGE_DETECTED,
                                                    mapOf(
                                                        AnalyticsConstant.REASON to "intercom unlock",
                                                        "data" to eventDetails,
                                                        AnalyticsConstant.SESSION_ID to sessionId
                                                    )
                                                )

                                                // Enough intercom unlocks counts as active usage
                                                // even after the unlock and visitor checks have
                                                // failed.
                                                Single.just(true)
                                            }
                                        }
                                    }
                                    else ->{
                                        val eventDetails =
                                            "visitors=$visitorsCount >= $visitors, in days=${settings.activeUsage.maxDaysToMeasure}"

                                        AnalyticsTracker.trackAction(
                                            AnalyticsConstant.inAppReview,
                                            AnalyticsConstant.A_ACTIVE_APP_USAGE_DETECTED,
                                            mapOf(
                                                AnalyticsConstant.REASON to "visitor",
                                                "data" to eventDetails,
                                                AnalyticsConstant.SESSION_ID to sessionId
                                            )
                                        )

                                        // Enough visitor passes counts as active usage even though
                                        // the unlock check failed.
                                        Single.just(true)
                                    }
                                }
                            }
                            else ->{

                                val eventDetails =
                                    "unlocks=$successfulUnlocks >= $requiredUnlocks, failed unlock percentage=$failedUnlocksRate% < $maxUnlockRate%, in days=${settings.activeUsage.maxDaysToMeasure}"

                                AnalyticsTracker.trackAction(
                                    AnalyticsConstant.inAppReview,
                                    AnalyticsConstant.A_ACTIVE_APP_USAGE_DETECTED,
                                    mapOf(
                                        AnalyticsConstant.REASON to "unlock",
                                        "data" to eventDetails,
                                        AnalyticsConstant.SESSION_ID to sessionId
                                    )
                                )

                                // The unlock check passed, so no other check runs.
                                Single.just(true)
                            }
                        }
                    }
                    else -> Single.just(false)
                }
            }
            else -> {

                // The default branch checks an update result from the Play Core API. captured2
                // times the check in seconds, and captured3 receives the decision.
                value as AppUpdateInfo

                val timer = this.captured2 as SecondTimer
                val callback = this.captured3 as (Boolean) -> Unit

                // reports whether an immediate update is available and the installed version is stale
                if (value.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    value.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    (this.captured1 as AppUpdateService).updateInfo = value
                    // A null staleness counts as 0 days. A version that is 2 or more days stale
                    // reports true, and at 1 day the result is false, logged as the latest
                    // version.
                    if (2 <= (value.clientVersionStalenessDays() ?: 0)) {
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.inAppUpdates,
                            AnalyticsConstant.A_APP_VERSION_IS_STALE,
                            mapOf(
                                AnalyticsConstant.DAYS to (value.clientVersionStalenessDays() ?: 0),
                                "execution_duration_in_seconds" to timer.seconds
                            )
                        )
                        callback.invoke(true)
                    } else {
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.inAppUpdates,
                            AnalyticsConstant.A_APP_VERSION_IS_LAST,
                            mapOf("execution_duration_in_seconds" to timer.seconds)
                        )
                        callback.invoke(false)
                    }
                } else {
                    // When no update is available or an immediate update is not allowed, the
                    // update info is not stored on the service, and the callback receives false.
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppUpdates,
                        AnalyticsConstant.A_APP_VERSION_IS_LAST,
                        mapOf("execution_duration_in_seconds" to timer.seconds)
                    )
                    callback.invoke(false)
                }
                return Unit
            }
        }
    }
}
