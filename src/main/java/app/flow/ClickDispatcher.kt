/*
 * Routes clicks from many screens through one listener. The constructor stores an integer kind and
 * two untyped slots, and onClick casts target and payload to whatever that kind expects. Each
 * branch then invokes a callback, dismisses a dialog, logs an analytics action, or starts an Rx or
 * coroutine job. Some branches build more listeners from this same class, so one click can chain
 * into another, as logout does with kind 6. The file-level suppression lets the code reach members
 * outside their normal visibility, such as Snackbar.dispatchDismiss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import analytics.AnalyticsEvents
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.setOnSingleClickListener
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.doors.DoorsTabViewPagerViewModel
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.health.HealthQuestionsFragment
import com.elleria.app.health.QuestionsAdapter
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.HelpCenterEnum
import com.elleria.app.history.HistoryService
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.imagefullscreen.ImageFullscreenActivity
import com.elleria.app.intercom.AudioSourceModel
import com.elleria.app.intercom.telecom.SLAudioType
import com.elleria.app.missedcalldetail.MissedCallDetailActivity
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.referrals.ReferralService
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.app.ui.dialog.MenuOptionModel
import com.elleria.app.ui.privacy.PrivacyPolicyViewModel
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.app.visitors.ScheduleDayWiseSlotModel
import com.elleria.appcomponent.PolicyType
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.persistence.Referral
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.WorkspaceProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.callbacks5.DispatchingFunction
import app.callbacks5.UiActionCallback
import app.rxfunctions.FlatMapAdapter
import app.doors.ui.ActionConsumer
import app.doors.ui.DayItem
import app.facescan.support.DeleteFaceScansCollector
import app.history.bindings.ConsumerDispatcher
import app.history.bindings.HistoryFilterHandler
import app.visitors.VisitorsMappingFunction
import overview.FunctionConsumer
import overview.OverviewActionHandler
import privacypolicy.BindingFinallyAction
import privacypolicy.PrivacyBindingUpdater
import privacypolicy.PrivacyRelayAction
import kotlinx.coroutines.launch

/**
 * Shared click listener; [kind] selects the handling, and the meaning of [target] and [payload]
 * depends on it.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
  /**
   * If kind does not match the runtime types of target or payload, the click throws
   * ClassCastException when it happens, not when the listener is built. The view v is used only by
   * kind 4.
   */
  override fun onClick(v: View?) {
    when (kind) {
      // Kinds 0, 1, 3, 8, 16, 20 and 24 share one shape: target is a one-argument lambda and
      // payload is the bound item, passed through unchanged.
      0 -> {
        (target as (Site) -> Unit).invoke(payload as Site)
      }
      1 -> {
        (target as (UnitModel) -> Unit).invoke(payload as UnitModel)
      }
      // The action is logged before the callback runs and before the AppCompat dialog in payload
      // is dismissed. If the callback throws, the dialog stays open.
      2 -> {
        AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "change_unit_ok_click")
        (target as () -> Unit).invoke()
        (payload as AlertDialog).dismiss()
      }
      3 -> {
        (target as (UserSelectionModel) -> Unit).invoke(payload as UserSelectionModel)
      }
      // Runs the wrapped listener from payload with the same view, then reports the snackbar in
      // target as dismissed with DISMISS_EVENT_ACTION, so its dismiss callbacks see an action
      // click.
      4 -> {
        (payload as View.OnClickListener).onClick(v)
        (target as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
      }
      5 -> {
        AnalyticsTracker.trackAction(AnalyticsConstant.profile, "clicked_logout_button")
        val viewModel = target as ProfileTabViewModel
        val binding = payload as ProfileTabBinding
        val dialog = Dialog(binding.root.context)
        dialog.setContentView(R.layout.logout_confirmation_dialog)
        dialog.show()
        // The logout button stays disabled while the confirmation dialog is up, so a second tap
        // cannot stack another dialog. The cancel button (kind 6) and the cancel listener turn it
        // back on.
        binding.logoutButton.isEnabled = false
        // findViewById returns null if the layout lacks the id, and the !! below then throws.
        val okButton = dialog.findViewById<Button>(R.id.ok_button_logout)
        val cancelButton = dialog.findViewById<Button>(R.id.button_cancel)
        // With outside touches ignored, the dialog closes only through its buttons or a cancel
        // such as back, which the cancel listener handles.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { binding.logoutButton.isEnabled = true }
        // The OK button uses a different ClickDispatcher class, from app.ui.actions, which takes
        // the dialog, view model, a selector and the binding in its own order.
        okButton!!.setOnSingleClickListener(app.ui.actions.ClickDispatcher(dialog, viewModel, 0, binding))
        cancelButton!!.setOnSingleClickListener(ClickDispatcher(6, dialog, binding))
      }
      // Counterpart of kind 5: target is the confirmation dialog and payload the profile binding
      // whose logout button is re-enabled.
      6 -> {
        (target as Dialog).dismiss()
        (payload as ProfileTabBinding).logoutButton.isEnabled = true
      }
      // Here target is the Announcement, not a callback; its id is logged before the bottom sheet
      // in payload is dismissed.
      7 -> {
        AnalyticsTracker.trackAction(AnalyticsConstant.announcement, "on_cancel_button_click",
            mapOf("id" to (target as Announcement).id))
        (payload as BottomSheetDialog).dismiss()
      }
      8 -> {
        (target as (MenuOptionModel) -> Unit).invoke(payload as MenuOptionModel)
      }
      // payload is the string handed to ImageFullscreenActivity.create, and the fullscreen screen
      // is started from the activity in target.
      9 -> {
        val activity = target as MissedCallDetailActivity
        activity.startActivity(ImageFullscreenActivity.create(activity, payload as String))
      }
      // The confirmation dialog closes before the delete request starts. The result is handled on
      // the main thread by OverviewActionHandler, wrapped in FunctionConsumer.
      10 -> {
        (target as AlertDialog).dismiss()
        val activity = payload as OverviewActivity
        val disposable = activity.profileService.deleteProfilePhoto()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(FunctionConsumer(OverviewActionHandler(activity, 25), 14))
            .subscribeDefault()
        // The subscription is kept in the activity's disposables, so it is disposed together with
        // that collection.
        activity.disposables.add(disposable)
      }
      11 -> {
        val viewModel = target as DoorDetailsViewModel
        val dayItem = payload as DayItem
        // When the relay holds no value, the event reports door_id -1. The selected day is still
        // pushed either way.
        val doorId = viewModel.doorIdRelay.value ?: -1L
        AnalyticsTracker.trackAction(AnalyticsConstant.doorDetails, "show_day_schedule",
            mapOf("door_id" to doorId, AnalyticsConstant.DAYS to dayItem.day.label))
        viewModel.selectedDayRelay.accept(dayItem.day)
      }
      12 -> {
        val viewModel = target as DoorsTabViewPagerViewModel
        // payload must be an Optional holding a Referral; the cast after get() fails for any other
        // content.
        val referral = (payload as Optional<*>).get() as Referral
        viewModel.referralService.showReferralAlert(viewModel.activity, referral)
      }
      13 -> {
        AnalyticsTracker.trackAction(AnalyticsConstant.policy, "clicked_accept")
        val viewModel = target as PrivacyPolicyViewModel
        // Accepts all three policies in one request, each at the version the view model currently
        // holds.
        val consents = listOf(
            UserConsentRequestDTO(viewModel.biometricData.version, true, PolicyType.BIOMETRIC),
            UserConsentRequestDTO(viewModel.privacyData.version, true, PolicyType.APP_USAGE),
            UserConsentRequestDTO(viewModel.termsData.version, true, PolicyType.TERMS_OF_USE),
        )
        val binding = payload as PrivacyPolicyLayoutBinding
        // doOnSubscribe and doOnError update the binding through PrivacyBindingUpdater, and
        // success goes to PrivacyRelayAction. doFinally runs BindingFinallyAction after success or
        // error. doOnSubscribe sits after observeOn but still runs on the subscribing thread,
        // which is the click thread here.
        val disposable = viewModel.privacyPolicyService.postPrivacyPolicyConsents(consents)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ActionConsumer(PrivacyBindingUpdater(binding, 4), 7))
            .doOnSuccess(ActionConsumer(PrivacyRelayAction(viewModel, 0), 8))
            .doFinally(BindingFinallyAction(binding, 0))
            .doOnSubscribe(ActionConsumer(PrivacyBindingUpdater(binding, 0), 9))
            .subscribeDefault()
        viewModel.disposables.add(disposable)
      }
      // payload is a DispatchingFunction whose result must be a Boolean; that value is the
      // argument to loadFirstPage.
      14 -> {
        (target as VisitorPinTabViewModel).listViewModel
            .loadFirstPage((payload as DispatchingFunction).invoke() as Boolean)
      }
      15 -> {
        // The workspace id is logged before the switch callback runs, so the event is recorded
        // even if the callback fails.
        val profile = payload as WorkspaceProfile
        AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "switch_workspace",
            mapOf("workspace_id" to profile.id))
        (target as (WorkspaceProfile) -> Unit).invoke(profile)
      }
      16 -> {
        (target as (FaceScanModel) -> Unit).invoke(payload as FaceScanModel)
      }
      17 -> {
        // This branch expects the platform android.app.AlertDialog, unlike kinds 2, 10 and 25,
        // which cast to the AppCompat one.
        AnalyticsTracker.trackAction(AnalyticsConstant.faceScan, "delete_face_scan_confirm_click")
        (target as android.app.AlertDialog).dismiss()
        val activity = payload as FaceScansActivity
        // Deletion runs in the activity's lifecycleScope, so the coroutine is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch { DeleteFaceScansCollector(activity).collect() }
      }
      18 -> {
        val fragment = target as HealthQuestionsFragment
        // Sends the adapter's selected answer map with a DispatchingFunction bound to the fragment
        // as the follow-up callback.
        fragment.viewModel.onNext((payload as QuestionsAdapter).selectedQuestionIdToAnswerValue,
            DispatchingFunction(fragment, 13))
      }
      19 -> {
        val fragment = target as HelpCenterContactAdminFragment
        val phoneNo = fragment.binding.phoneNumber.text.toString()
        val querySubject = fragment.binding.subject.text.toString()
        val queryDescription = fragment.binding.message.text.toString()
        // All three fields are read before the check. Only HelpCenterEnum.API submits the form;
        // any other value throws NoWhenBranchMatchedException.
        when (payload as HelpCenterEnum) {
          HelpCenterEnum.API -> {
            fragment.viewModel.onFormSubmitClicked(phoneNo, querySubject, queryDescription)
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      20 -> {
        (target as (ScheduleDayWiseSlotModel) -> Unit).invoke(payload as ScheduleDayWiseSlotModel)
      }
      21 -> {
        AnalyticsTracker.trackAction(AnalyticsConstant.history, AnalyticsConstant.A_ON_FILTER_BUTTON_CLICKED)
        val viewModel = target as HistoryTabViewModel
        val binding = payload as HistoryTabBinding
        // The stream maps the current workspace, then switchMaps into view-model data.
        // firstOrError keeps only the first result and errors if the stream completes without one.
        // HistoryFilterHandler then updates the binding on the main thread.
        val disposable = viewModel.prefs.observeCurrentWorkspace
            .map(FlatMapAdapter(VisitorsMappingFunction(23) as (Any?) -> Any?, 14))
            .switchMap(FlatMapAdapter(UiActionCallback(viewModel, 25), 15)
                as io.reactivex.functions.Function<Any, Observable<Any>>)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(ConsumerDispatcher(HistoryFilterHandler(viewModel, binding, 0), 15))
            .subscribeDefault()
        // Stored in the view model's disposables, like kinds 10 and 13.
        viewModel.disposables.add(disposable)
      }
      22 -> {
        // Only the record's image reaches the fragment; kind 23 does the same for visitor records.
        val image = (payload as HistoryService.IntercomRecord).image
        (target as IntercomRecordsFragment).showImage(image)
      }
      23 -> {
        val image = (payload as HistoryService.VisitorRecord).image
        (target as VisitorRecordsFragment).showImage(image)
      }
      24 -> {
        (target as (AugustLockModel) -> Unit).invoke(payload as AugustLockModel)
      }
      25 -> {
        (target as AlertDialog).dismiss()
        // The dialog is dismissed first. The close event then carries the referral service's
        // flowId under the SESSION_ID parameter.
        AnalyticsEvents.trackWithParam(AnalyticsConstant.SESSION_ID, (payload as ReferralService).flowId,
            AnalyticsTracker, AnalyticsConstant.referral, "referral_alert_close_clicked")
      }
      else -> {
        (target as (SLAudioType) -> Unit).invoke((payload as AudioSourceModel).type)
      }
    }
  }

  /**
   * Fixes kind 15 and stores the callback as target and the profile as payload, the order that the
   * kind 15 branch casts them in.
   */
  constructor(profile: WorkspaceProfile, callback: (WorkspaceProfile) -> Unit) : this(15, callback, profile)
}
