/*
 * Routes each value collected from a flow to one of many unrelated receivers. The integer kind,
 * fixed at construction, chooses both the receiver's type and the action taken. Each emit call
 * casts target and value to the types its kind expects, so a mismatched pair fails with a
 * ClassCastException at the first emitted value, not at construction. Kinds 0 to 28 each have
 * their own branch, and any other kind falls into the last branch, which sets an image button's
 * icon. Some branches suspend (shared flow, LiveData scope, subscription demand), while the rest
 * update state or views without suspending, and kind 27 uses emitIndexedValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(InternalCoroutinesApi::class)

package app.flow

import android.app.Activity
import android.graphics.Rect
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast
import android.widget.shouldDisable

import androidx.activity.Api26Impl
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.core.view.isVisible
import androidx.paging.CachedPageEventFlow
import androidx.paging.CombinedLoadStates
import androidx.paging.PageEvent

import com.common.recyclerview.GenericAdapter
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.elleria.app.R
import com.elleria.app.ble.refactoring.BleServiceImpl
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.helpcenter.HelpCenterFragment
import com.elleria.app.intercom.IntercomUiHelper
import com.elleria.app.intercom.telecom.SLAudioType
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet
import com.elleria.appcomponent.interfaces.StidCardsStatus
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.bluetoothapi.WarningNotification
import com.elleria.utils.uiutils.extension.notNull

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.reactive.FlowSubscription
import kotlinx.coroutines.suspendCancellableCoroutine

/** Flow collector whose [kind] selects how each collected value is delivered to [target]. */
class MultiSourceCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /** Emits the indexed value to the cached flow's shared flow, then hands it to its other consumer. */
    suspend fun emitIndexedValue(value: IndexedValue<Any?>) {
        (target as CachedPageEventFlow<Any?>).mutableSharedSrc.emit(value as IndexedValue<PageEvent<Any?>>)
        (target as CachedPageEventFlow<Any?>).pageController.record(value)
    }

    override suspend fun emit(value: Any?) {
        // Dispatch happens on every emission, so one instance serves exactly one receiver type for
        // its whole lifetime.
        when (kind) {
        0 -> {
          (target as com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel).sitesSource.value = (value as List<com.elleria.persistence.Site>)
        }
        // The state holds a callback, and its current lambda is read on each emission, so a
        // replaced callback receives the values that follow.
        1 -> { (target as androidx.compose.runtime.State<(Boolean) -> Unit>).value.invoke(value as Boolean) }
        2 -> { (target as MotionDurationScaleImpl).scaleFactor = (value as Float) }
        3 -> { (target as androidx.lifecycle.LiveDataScope<Any?>).emit(value) }
        4 -> { (target as androidx.paging.compose.LazyPagingItems<*>).loadState = value as CombinedLoadStates }
        5 -> {
          // The flow property is nullable; when it is null the number is dropped without
          // suspending.
          val int = value as Int
          (target as com.elleria.app.intercom.twilio.TwilioCall).networkQualityFlow?.emit(int)
        }
        6 -> { (target as com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel).handleAddRemoveUserResult(value as Result<String?>) }
        7 -> {
          @Suppress("UNCHECKED_CAST")
          val triple = value as Triple<Boolean, List<com.elleria.persistence.UserProfile>, com.elleria.persistence.UserProfile?>
          val stidEnabled = triple.first
          val profiles = triple.second
          val currentUser = triple.third
          val allPids = mutableSetOf<String>()
          // When the feature flag is false the set stays empty, which clears every PID downstream.
          if (stidEnabled) {
            // A profile adds its PID only if its own flag is set and the PID is non-null, and
            // duplicates collapse in the set; profiles with PIDs "a", "a" and null give {"a"}.
            profiles.filter { it.stidEnabled && it.stidPid != null }.mapTo(allPids) { it.stidPid!! }
          }
          SentryLogcatAdapter.e("STID", "update: allPids=$allPids, size=${allPids.size}")
          val provider = target as com.elleria.app.stid.StidPidsProvider
          // The lambda ignores the previous value, so the whole set is replaced, not merged.
          provider.allPidsMutable.update { allPids }
          // The PID is null unless the flag is on, a current user exists, and that user is enabled
          // with a PID that passes notNull.
          val currentPid = if (stidEnabled && currentUser != null) currentUser.takeIf { it.stidEnabled && it.stidPid.notNull() }?.stidPid else null
          SentryLogcatAdapter.e("STID", "update: currentPid=$currentPid")
          provider.currentPidMutable.update { currentPid }
        }
        8 -> { Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect) }
        // Only the value 5 stops playback and then the timer; every other number is ignored.
        9 -> { val param = value as Int; if (param == 5) {
          (target as com.elleria.app.intercomsettings.ringtone.RingtoneSettingsHelper).stopPlay()
          (target as com.elleria.app.intercomsettings.ringtone.RingtoneSettingsHelper).stopTimer()
        } }
        10 -> {
          val pair = value as Pair<Boolean, StidCardsStatus>
          val isFeatureEnabled = pair.first
          val statusType = pair.second
          val profileBinding = target as ProfileTabBinding
          profileBinding.profileCard.groupStid.isVisible = isFeatureEnabled
          profileBinding.profileCard.stidActionButton.isVisible = isFeatureEnabled
          // Text is written only when the feature is enabled; when disabled the views are hidden
          // and keep their old text.
          if (isFeatureEnabled)
            // As an expression, this when must cover every StidCardsStatus constant, so adding a
            // constant needs a new branch here.
            profileBinding.profileCard.stidStatus.text = when (statusType) {
              StidCardsStatus.READY -> "Ready"
              StidCardsStatus.DOWNLOADING -> "Downloading"
              StidCardsStatus.DOWNLOAD_FAILED -> "Error"
            }
        }
        11 -> {
          val pair = value as Pair<Int, String?>
          val errorCode = pair.first
          val errorMessage = pair.second
          // Code 102 maps to INCORRECT_DEVICE_TIME and 103 to INCORRECT_PUBLIC_KEY; any other
          // code, such as 500, posts ERR_MESSAGE.
          val warning = when (errorCode) {
            102 -> WarningNotification.INCORRECT_DEVICE_TIME
            103 -> WarningNotification.INCORRECT_PUBLIC_KEY
            else -> WarningNotification.ERR_MESSAGE
          }
          (target as BleServiceImpl).bleDoorService.postWarning(warning)
        }
        // Appends every value, including nulls and duplicates, as far as the target collection
        // accepts them.
        12 -> {(target as MutableCollection<Any?>).add(value)}
        13 -> {
          val subscription: FlowSubscription<Any?> = (target as FlowSubscription<Any?>)
          // The item goes to the subscriber before demand is decremented, so the item that uses up
          // the last requested slot is still delivered.
          subscription.subscriber.onNext(value)
          val i = subscription.requested.decrementAndGet()
          // With requested at 2, the first item leaves 1 and collection goes on; the second leaves
          // 0 and the collector parks its continuation in producer until the subscriber asks for
          // more.
          if (i <= 0) {
            // Suspends until the subscriber requests more items.
            suspendCancellableCoroutine<Unit> { cont -> subscription.producer.value = cont }
          } else {
            // When demand remains, this check still stops collection promptly once the
            // subscription's context is cancelled.
            subscription.coroutineContext.ensureActive()
          }
        }
        14 -> {
          (target as io.reactivex.ObservableEmitter<Any>).onNext(value!!)
        }
        // The value is ignored; each emission starts handwriting again.
        15 -> { (target as InputMethodManager).startStylusHandwriting() }
        16 -> { (target as ComposeInputMethodManager).startStylusHandwriting() }
        17 -> {
          val cursorAnchorInfo = value as CursorAnchorInfo
          (target as CursorAnchorInfoController).composeImm.updateCursorAnchorInfo(cursorAnchorInfo)
        }
        18 -> {
          val shouldDismiss = value as Boolean
          // False does nothing, so a false value never reopens the sheet.
          if (shouldDismiss) {
            (target as SwitchWorkspaceBottomSheet).dismiss()
          }
        }
        // The value is ignored; any emission hides the cursor handle first and then clears the
        // toolbar.
        19 -> {
          (target as TextFieldSelectionState).showCursorHandle = false
          (target as TextFieldSelectionState).updateTextToolbarState(TextToolbarState.None)
        }
        20 -> {
          val pinDeleted = value as Boolean
          // The toast appears only on true; false is silent.
          if (pinDeleted) {
            (target as VelroNoListFragment).run {
              Toast.makeText(requireContext(), getString(R.string.delete_door_pin_success_msg), Toast.LENGTH_SHORT).show()
            }
          }
        }
        21 -> {
          if(value as Boolean)
            (target as HelpCenterActivity).showBottomSheetDialog()
        }
        22 -> {
          // The nullable cast lets null through, and a null list leaves the adapter's current
          // items unchanged.
          val l = value as List<*>?
          if (l != null){
            (target as GenericAdapter<*, Any?>).updateList(l)
          }
        }
        23 -> {
          // The flag is passed straight through, so a later false re-enables the layout.
          val shouldDisable = value as Boolean
          (target as HelpCenterFragment).binding.contactAdminContentLayout.shouldDisable(shouldDisable)
        }
        24 -> {
          val successDelete = value as Boolean
          // Only true shows the success toast.
          if (successDelete) {
            (target as LockPinListFragment).run { Toast.makeText(requireContext(), getString(R.string.lock_pin_delete_success_msg), Toast.LENGTH_SHORT).show() }
          }
        }
        25 -> {
          val aggregatedUpdatedData = value as FirebaseSessionsData
          (target as SessionDatastoreImpl).currentSessionFromDatastore.set(aggregatedUpdatedData)
        }
        26 -> {
          val interaction2 = value as Interaction
          // The counter tracks active interactions: Press then Focus gives 2, and a later Release
          // gives 1.
          val pressed2 = interaction2 is PressInteraction.Press || interaction2 is FocusInteraction.Focus
          val released2 = interaction2 is PressInteraction.Release || interaction2 is FocusInteraction.Unfocus || interaction2 is PressInteraction.Cancel
          // Interactions of any other type leave the counter unchanged.
          if (pressed2) {
            (target as MutableIntState).intValue += 1
          } else if (released2) {
            (target as MutableIntState).intValue -= 1
          }
        }
        // The value is emitted to the shared flow before it is recorded, so a suspended emit
        // delays the recording.
        27 -> { emitIndexedValue(value as IndexedValue<Any?>) }
        // trySend does not suspend; if the channel is full or closed, the Unit is dropped
        // silently.
        28 -> { (target as Channel<Unit>).trySend(value as Unit) }
        else -> {
          // Reached for any kind outside 0 to 28, so an unexpected kind leads to an audio-type
          // cast.
          val profile = value as SLAudioType
          // The helper chooses the icon resource for the audio type, and the button shows it.
          val imageRes = IntercomUiHelper.iconResId(profile)
          (target as AppCompatImageButton).setImageResource(imageRes)
        }
      }
    }
}
