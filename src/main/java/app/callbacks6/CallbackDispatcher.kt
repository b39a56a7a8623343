/*
 * Routes one incoming value to one of fifteen UI, analytics, privacy and intercom reactions chosen
 * by caseId. In each case, primary and secondary are cast to the screen, view model, service or
 * callback that case needs. Every branch first casts p1 to the type it expects, so pairing a
 * caseId with the wrong argument or wrong constructor objects fails with a ClassCastException when
 * invoked. Case 9 returns whether usage counts as active and case 14 returns a failing Single, so
 * a caller's chain must use the caseId whose return value it expects. Any caseId outside 0 to 14
 * takes the audio type branch.
 */
package app.callbacks6

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.toast
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.intercom.tasks.DeclineCallAction
import app.intercom.tasks.declineCallRequest
import app.recentitems.RecentItemsCallback
import app.rxconsumers.ConsumerAdapter
import app.rxfunctions.FlatMapAdapter
import com.common.recyclerview.GenericAdapter
import com.google.android.material.snackbar.Snackbar
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.http.parseExceptionType
import com.elleria.app.inappreview.FaceRegistrationsRecordsResponseDTO
import com.elleria.app.inappreview.InAppReviewPostInternalFeedbackResponseDTO
import com.elleria.app.inappreview.Measurement
import com.elleria.app.intercom.IntercomAnswerActivityViewModel
import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.app.intercom.telecom.SLAudioType
import com.elleria.app.intercom.toAnalyticParams
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.app.visitors.create.LoadingStateHandler
import com.elleria.app.visitors.create.VisitorAccessCreateFragment
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectFloorsFragment
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetooth.RecentItemsBuffer
import com.elleria.configs.LoadingStatus
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.ValidateUtil
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Single-argument callback whose behaviour is selected by [caseId];
 * [primary] and [secondary] hold the objects the selected case works on.
 */
class CallbackDispatcher(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> p1.run {
            this as String
            val fragment = secondary as VisitorAccessCreateFragment
            val emailField = primary as EditTextCustomFont
            // Empty input is allowed: the error appears only for non-empty text that fails
            // ValidateUtil.isValidEmail.
            emailField.error =
                if (length > 0 && !ValidateUtil.isValidEmail(this)) fragment.getString(R.string.visitor_pin_email_not_valid) else null
            // The button needs both a blank-or-valid email and a validated form. For example,
            // empty text with resultValidated true enables it, while "abc" disables it whatever
            // resultValidated holds, and a null resultValidated value also disables it.
            fragment.binding.root.findViewById<View>(R.id.button_layout)!!.isEnabled =
                (length == 0 || length > 0 && ValidateUtil.isValidEmail(
                    this
                )) && fragment.viewModel.resultValidated.value == true
        }
        1 -> p1.run {
            this as List<*>
            val pinModel = primary as CreateVisitorPinModel?
            val unit = pinModel?.unit
            // Each optional value becomes a zero- or one-item list, so hasUnits is true exactly
            // when the pin model has a unit. A null pin model gives empty lists and a time zone
            // with a null name.
            val list = unit?.let { listOf(it) } ?: emptyList()
            val accessPoint = pinModel?.accessPoint
            val list2 = accessPoint?.let { listOf(it) } ?: emptyList()
            val viewModel = secondary as VisitorAccessCreateViewModel
            // selectedSites is cast to MutableLiveData<Any?> so the raw list can be posted without
            // element type checks.
            val itemsLiveData = viewModel.selectedSites as MutableLiveData<Any?>
            // postValue hands values to the main thread later, so observers see these five updates
            // only after this call returns.
            itemsLiveData.postValue(this)
            viewModel.units.postValue(list)
            viewModel.hasUnits.postValue(list.isNotEmpty())
            viewModel.timeZone.postValue(VisitorAccess.TimeZone(name = pinModel?.timeZone))
            viewModel.accessPoints.postValue(list2)
        }
        2 -> p1.run {
            this as LoadingStatus
            val fragment = primary as VisitorAccessDetailsFragment
            // Every status other than Loading shows the content, failures included; Loading hides
            // the scroll view and all three buttons.
            val isLoading = this is LoadingStatus.Loading
            val binding = fragment.binding
            binding.nestedView.visibility =
                if (!isLoading) View.VISIBLE else View.GONE
            // The main and revoke buttons share one rule and the duplicate button takes its
            // opposite, so once loading ends exactly one of the two groups is visible.
            binding.buttonLayout.button.visibility =
                if (!isLoading && fragment.revokeRequested) View.VISIBLE else View.GONE
            binding.btnRevoke.button.visibility =
                if (!isLoading && fragment.revokeRequested) View.VISIBLE else View.GONE
            binding.buttonDuplicate.button.visibility =
                if (!isLoading && !fragment.revokeRequested) View.VISIBLE else View.GONE
            val handler = secondary as LoadingStateHandler
            // The handler is notified last, after the visibility for this status has been applied.
            handler.onUpdated()
        }
        3 -> p1.run {
            this as List<*>?
            val fragment = primary as VisitorAccessSelectFloorsFragment
            // A null or empty floor list leaves the adapter untouched and shows a long snackbar
            // instead.
            if (this != null && isNotEmpty()) {
                // The adapter is read through the reference's element at call time, so an adapter
                // assigned after this callback was built is still the one updated.
                val adapterRef = secondary as Ref.ObjectRef<GenericAdapter<*, Any?>>
                adapterRef.element.updateList(this)
            } else {
                val binding = fragment.binding
                Snackbar.make(binding.root, R.string.visitor_pin_floor_not_found, Snackbar.LENGTH_LONG).show()
            }
            Unit
        }
        4 -> p1.run {
            this as List<*>
            val adapter = primary as GenericAdapter<*, Any?>
            val fragment = secondary as IntercomRecordsFragment
            adapter.updateList(this)
            // The empty placeholder follows the list just applied: a zero-size list shows it, any
            // other list hides it.
            fragment.binding.emptyLayoutInner.visibility = if (isEmpty()) View.VISIBLE else View.GONE
        }
        5 -> p1.run {
            this as List<*>
            val adapter = primary as GenericAdapter<*, Any?>
            val fragment = secondary as VisitorRecordsFragment
            adapter.updateList(this)
            // Same rule as case 4, applied to visitor records.
            fragment.binding.emptyLayoutInner.visibility = if (isEmpty()) View.VISIBLE else View.GONE
        }
        6 -> {
            p1 as Result<*>
            val access = primary as VisitorAccess
            val viewModel = secondary as VisitorAccessListViewModel
            val status = viewModel.loadingStatus
            // isSuccess and isFailure are exclusive, so exactly one of the two branches runs.
            if (p1.isSuccess) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.visitors,
                    AnalyticsConstant.A_VISITORS_REVOKE,
                    mapOf("ID" to access.id!!)
                )
                status.postValue(LoadingStatus.Loaded)
                // Only after revoking an active access does a null or empty active list trigger
                // loadFirstPage(true); revoking an inactive access never reloads.
                if (access.isActive) {
                    val active = viewModel.activeList.value
                    if (active == null || active.isEmpty()) {
                        viewModel.loadFirstPage(true)
                    }
                }
            } else if (p1.isFailure) {
                val message = p1.exceptionOrNull()?.message
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.visitors,
                    AnalyticsConstant.A_VISITORS_REVOKE,
                    message,
                    mapOf("ID" to access.id!!)
                )
                // DeferredAction 9: revoke again.
                val retry = { viewModel.onRevoke(access) }
                // The Failed status carries both the failure and a retry that calls onRevoke with
                // the same access, so the UI can repeat the request.
                status.postValue(LoadingStatus.Failed(p1, retry))
            }
            Unit
        }
        7 -> p1.run {
            this as InAppReviewPostInternalFeedbackResponseDTO
            val dialog = primary as DialogInterface
            val action = secondary as () -> Any?
            dialog.dismiss()
            action()
            Unit
        }
        8 -> p1.run {
            this as Boolean
            AnalyticsTracker.trackAction(
                AnalyticsConstant.inAppReview,
                if (this) AnalyticsConstant.A_USER_HAPPINES_REACHED else AnalyticsConstant.A_USER_HAPPINES_NOT_REACHED,
                mapOf(AnalyticsConstant.SESSION_ID to primary as String)
            )
            // Only a true result is persisted; false is tracked but stores nothing.
            if (this) {
                val measurement = secondary as Measurement
                measurement.repository.insertUserHappinessReached()
            }
            Unit
        }
        9 -> p1.run {
            this as FaceRegistrationsRecordsResponseDTO
            val total_count = metadata.total_count
            val settings = primary as InAppReviewSettings
            val dordaVelUnlocks = settings.activeUsage.dordaVelUnlocks
            // The threshold is inclusive: with dordaVelUnlocks 5, a total_count of 5 counts as
            // active usage and 4 as low usage.
            val isActiveUsage = total_count >= dordaVelUnlocks
            val action = if (isActiveUsage) AnalyticsConstant.A_ACTIVE_APP_USAGE_DETECTED else AnalyticsConstant.A_LOW_APP_USAGE
            val maxDaysToMeasure = settings.activeUsage.maxDaysToMeasure
            AnalyticsTracker.trackAction(
                AnalyticsConstant.inAppReview,
                action,
                mapOf(
                    AnalyticsConstant.REASON to "face only unlocks",
                    "data" to "unlocks=$total_count >= $dordaVelUnlocks, in days=$maxDaysToMeasure",
                    AnalyticsConstant.SESSION_ID to secondary as String,
                )
            )
            // This boolean is the branch's return value, passed on to the caller's chain.
            isActiveUsage
        }
        10 -> p1.run {
            this as UploadResponseDTO
            // Destructuring takes the DTO's first three components in declaration order, and the
            // setter receives them reordered as policyType, confirmed, version.
            val (version, confirmed, policyType) = primary as UserConsentRequestDTO
            val service = secondary as PrivacyPolicyService
            val prefs = service.prefsFactory.getCurrWorkspacePrefs()
            // Without current workspace preferences the accepted version is not stored and the
            // branch ends silently.
            if (prefs != null) {
                prefs.setPolicyAcceptedVersion(policyType, confirmed, version)
            }
            Unit
        }
        11 -> p1.run {
            this as Disposable
            val buffer = primary as RecentItemsBuffer<*>
            val ticker =
                Observable.interval(500, TimeUnit.MILLISECONDS).repeat().map(FlatMapAdapter(RecentItemsCallback(buffer, 2), 13))
            val disposables = buffer.disposables
            disposables.add(ticker.subscribe())
            // The observable passed in secondary gets kind 0 callbacks for each item and kind 1
            // for errors before subscribeDefault subscribes to it.
            val observable = (secondary as Observable<*>)
                .doOnNext(ConsumerAdapter(RecentItemsCallback(buffer, 0), 7))
                .doOnError(ConsumerAdapter(RecentItemsCallback(buffer, 1), 8))
            disposables.add(observable.subscribeDefault())
            Unit
        }
        12 -> {
            p1 as Result<*>
            if (p1.isSuccess) {
                val viewModel = primary as IntercomAnswerActivityViewModel
                viewModel.appUsageRepository.insertIntercomUnlock()
                // runBlocking holds this thread until DeclineCallAction finishes, so the decline
                // completes before the callback below sees the result.
                runBlocking { DeclineCallAction(viewModel).run() }
            }
            // The callback receives every result, success or failure, after any unlock work has
            // been done.
            val callback = secondary as (Result<*>) -> Any?
            callback(p1)
            Unit
        }
        13 -> {
            p1 as Result<*>
            val manager = primary as IntercomManager
            val data = secondary as IntercomData
            if (p1.isSuccess) {
                manager.appUsageRepository.insertIntercomUnlock()
                Log.e("IntercomManager", "intercom unlock success")
                // Unlike case 12, the decline is launched in the manager's scope and not awaited,
                // so this branch returns before it runs.
                manager.scope.launch { declineCallRequest(manager, data) }
            } else {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "notification_unlock_action_btn_clicked_failed",
                    p1.exceptionOrNull()?.message,
                    data.toAnalyticParams()
                )
                Log.e("IntercomManager", "intercom unlock failed")
                val context = manager.context
                // The toast falls back to the throwable's toString when it has no message, and to
                // an empty string when there is no exception.
                val message = p1.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty()
                context.toast(message)
            }
            Unit
        }
        14 -> p1.run {
            this as Throwable
            // The parsed type supplies both the analytics text and the user-facing text used
            // below.
            val messageType = parseExceptionType()
            val params = primary as Map<String, String?>
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom,
                "answer",
                messageType.analyticMessage(),
                params
            )
            Log.e("INTERCOM", "answer call api error: " + messageType.analyticMessage(), this)
            val service = secondary as IntercomNetworkService
            service.activeCallId.set(null)
            // The error is returned as a Single carrying displayMessage rather than thrown, and
            // only after activeCallId has been reset to null.
            Single.error<Any>(IllegalStateException(messageType.displayMessage()))
        }
        else -> p1.run {
            this as SLAudioType
            val onSelected = primary as (SLAudioType) -> Unit
            // The selection is delivered before the dialog is dismissed.
            onSelected(this)
            val dialog = secondary as AlertDialog
            dialog.dismiss()
        }
    }
}
