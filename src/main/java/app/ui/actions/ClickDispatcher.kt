/*
 * Runs one of several click actions, chosen by an integer code, and casts three untyped
 * constructor arguments to the types that action expects. A code paired with the wrong arguments
 * fails with ClassCastException only when the view is clicked. Most branches either start an Rx
 * chain whose disposable goes into a view model's disposables, or dismiss a dialog and hand a
 * result to a callback the caller supplied. Codes 0 through 8 each have a branch, and every other
 * value falls through to the referral email action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.actions

import analytics.AnalyticsEvents
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentCompat
import android.content.toast
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import app.visitors.access.VisitorAccessAction
import com.common.recyclerview.GenericAdapter
import com.google.android.material.timepicker.MaterialTimePicker
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogNewLockConnectionBinding
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.history.HistoryService
import com.elleria.app.referrals.ReferralService
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.app.visitors.create.VisitorAccessSelectTimeZoneFragment
import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.persistence.Door
import com.elleria.persistence.TimeZone
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.getUtcTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [code] selects the action and
 * [first], [second] and [third] hold the objects that action works on.
 */
class ClickDispatcher(private val first: Any, private val second: Any, private val code: Int, private val third: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            // Code 0 dismisses the confirmation dialog, then runs logout on the io scheduler and
            // observes it on the main thread. The button is disabled on subscribe and re-enabled
            // in doFinally, which runs after success, error or dispose.
            0 -> {
                (first as Dialog).dismiss()
                val vm = second as ProfileTabViewModel
                val binding = third as ProfileTabBinding
                val deviceType = UIUtils.getDeviceType(binding.root.context)
                val subscribe = vm.logoutService.logout(deviceType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.logoutButton.isEnabled = false }
                    .doFinally {
                        binding.logoutButton.isEnabled = true
                    }
                    .subscribe()
                // Keeping the disposable in the view model's disposables ties the request to the
                // view model's lifetime.
                vm.disposables.add(subscribe)
                binding.logoutButton.isEnabled = true
            }
            1 -> {
                // The video block's thumbnail click: hide the thumbnail, load the video.
                (first as ImageView).visibility = View.GONE
                (second as WebView).loadUrl(third as String)
            }
            2 -> {
                // The survey time picker's positive click: the picked time (in UTC) as the answer.
                val picker = first as MaterialTimePicker
                val answer = second as Answer
                val utcTime = getUtcTime(picker.hour, picker.minute)
                // An existing DateTimeAnswer keeps its other fields and gets only new hours and
                // minutes. Any other answer type is replaced by a new DateTimeAnswer built from
                // -1L and the UTC hour and minute, so the callback always receives a
                // DateTimeAnswer.
                val newAnswer = if (answer is Answer.DateTimeAnswer) {
                    answer.copy(hours = utcTime[0].toInt(), minutes = utcTime[1].toInt())
                } else {
                    Answer.DateTimeAnswer(-1L, utcTime[0].toInt(), utcTime[1].toInt())
                }
                (third as Function1<Answer, Unit>).invoke(newAnswer)
            }
            3 -> {
                // Code 3 dismisses the dialog only when the builder's positiveAutoDismiss is set.
                // It then calls the button's listener, if one exists, with -1, the value of
                // DialogInterface.BUTTON_POSITIVE.
                if ((first as ElleriaAlertDialog.Builder).positiveAutoDismiss) (second as AlertDialog).dismiss()
                (third as ElleriaAlertDialog.DialogButtonModal).listener?.onClick(second as AlertDialog, -1)
            }
            4 -> {
                val viewModel = first as DoorDetailsViewModel
                val doorId = viewModel.doorIdRelay.value
                // Tracks the door id from the relay, or -1L when the relay holds none.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doorDetails,
                    "fav_switch",
                    AnalyticsEvents.singleProperty(
                        doorId ?: -1L, "door_id"
                    )
                )
                val door = second as Door
                // The negation of the shown mark (door's or unit lock's), so false becomes true
                // and true becomes false. An empty relay gives true.
                val isFavMutate = viewModel.dayRelay2.value?.let { (doorFav, unitFav) ->
                    if (door.isUnitLock) unitFav else doorFav
                }?.not() ?: true
                // The save goes to the unit lock service or the door service, depending on
                // isUnitLock. For example, a unit lock whose relay pair is (true, false) reads
                // false and saves true. On completion, the action built from the Context and the
                // new flag runs on the main thread.
                val saveObs = (if (door.isUnitLock) viewModel.unitLockService.setIsFav(
                    door,
                    isFavMutate,
                ) else viewModel.doorService.setIsFav(door, isFavMutate))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(VisitorAccessAction(third as Context, isFavMutate))
                // The subscription is kept in the view model's disposables.
                viewModel.disposables.add(saveObs.subscribeDefault())
            }
            5 -> {
                val fragment = first as VisitorAccessSelectTimeZoneFragment
                val selectedTimeZone = fragment.viewModel.timeZone.value?.name
                val timeZone = second as TimeZone
                // Picking the zone that is already selected, compared by name, does nothing.
                // Otherwise a VisitorAccess.TimeZone copy becomes the value, and the adapter
                // currently held by the Ref is redrawn.
                if (selectedTimeZone != timeZone.name) {
                    fragment.viewModel.timeZone.value = VisitorAccess.TimeZone(
                        timeZone.abbreviation,
                        timeZone.name,
                        timeZone.offset,
                        timeZone.time_zone
                    )
                    (third as Ref.ObjectRef<GenericAdapter<*, *>>).element.notifyDataSetChanged()
                }
            }
            6 -> {
                val selectedUnits = java.util.ArrayList<UnitModel>()
                val fragment = first as VisitorAccessSelectUnitFragment
                // A missing units value counts as an empty list.
                val currentUnits: List<UnitModel> = fragment.viewModel.units.value ?: emptyList()
                val checked = (second as ItemSelectUnitBinding).checkbox.isChecked
                val unit = third as UnitModel

                // When the checkbox reads checked, every unit with the clicked id is left out.
                // Otherwise all current units are kept and a copy of the clicked unit is appended.
                // Example: units [A, B] and a checked click on B give [A].
                if (checked) {
                    val filteredUnits = currentUnits.filter { !(it.id == unit.id) }
                    selectedUnits.addAll(filteredUnits)
                } else {
                    selectedUnits.addAll(currentUnits)
                    val newUnitModel = UnitModel(
                        unit.name,
                        unit.description,
                        unit.id,
                        unit.siteId
                    )
                    selectedUnits.add(newUnitModel)
                }

                fragment.viewModel.units.value = selectedUnits
                // hasUnits follows the new list and becomes false once the last unit is removed.
                fragment.viewModel.hasUnits.value = selectedUnits.isNotEmpty()
                fragment.unitsAdapter.value.notifyDataSetChanged()
            }
            7 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "new_connection_lock_submit"
                )

                // Code 7 reads the entered name and description as strings, which may be empty,
                // and passes them to the create callback before the dialog is dismissed.
                val binder = first as DialogNewLockConnectionBinding
                val name = binder.etConnectionName.text.toString()
                val description = binder.etConnectionDescription.text.toString()

                val createConnection = second as Function2<String, String, Unit>
                createConnection.invoke(name, description)
                (third as androidx.appcompat.app.AlertDialog).dismiss()
            }
            // Code 8 dismisses the filter dialog, then passes the filter given to this listener at
            // construction, not one read from views at click time.
            8 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.history,
                    AnalyticsConstant.A_FILTER_DIALOG_ON_APPLY_CLICKED
                )
                (first as AlertDialog).dismiss()
                val callback = second as Function1<HistoryService.Filter, Unit>
                val filter = third as HistoryService.Filter
                callback.invoke(filter)
            }
            else -> {
                (first as androidx.appcompat.app.AlertDialog).dismiss()
                // This is the branch for any code not matched above: it dismisses the dialog,
                // tracks the click with the referral flowId as session id, then tries to open an
                // email app.
                AnalyticsEvents.trackWithProperty(
                    AnalyticsConstant.SESSION_ID,
                    (second as ReferralService).flowId,
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.referral,
                    "referral_alert_compose_clicked"
                )
                val sent = IntentCompat.startSendEmailApp(
                    third as Context,
                    "contact@northgate.example",
                    "Northgate Introduction"
                )
                // When no email app could be started, an error is tracked and a toast is shown
                // instead.
                if (!sent) {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.referral,
                        "referral_compose_activity_not_found"
                    )
                    (third as Context).toast("Your device has not matched app to compose email.")
                }
            }
        }
    }
}
