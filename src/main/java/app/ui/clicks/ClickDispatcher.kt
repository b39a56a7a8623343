/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * with an integer kind, and onClick casts target to the type that branch expects and then runs its
 * action. The casts are unchecked, so a kind paired with a target of another type throws
 * ClassCastException on the first click. Kinds 0 to 28 have their own branches, and every other
 * value, negatives included, falls to the last branch, which expects a LockPinListFragment.
 * Several branches also log an analytics action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.clicks

import android.view.View
import com.google.firebase.crashlytics.ktx.crashlytics
import extensions.requestPermissionsOrRationale

/**
 * Shared OnClickListener: [kind] selects the action, [target] is the object it acts on.
 */
class ClickDispatcher(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Only kinds 1, 5, 14 and 23 use v. Kinds 5 and 23 force it non-null with !!, so a null view
     * there throws NullPointerException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as com.google.android.material.sidesheet.SheetDialog<*>
                // Nothing happens unless the dialog is cancelable and showing.
                if (dialog.cancelable && dialog.isShowing) {
                    // The theme attribute is read only on the first click that gets this far.
                    // After that, canceledOnTouchOutsideSet stays true and later clicks reuse the
                    // cached flag.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        val ta = dialog.getContext().obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                        )
                        // getBoolean falls back to true when the theme lacks
                        // windowCloseOnTouchOutside, so in that case the click cancels the dialog.
                        dialog.canceledOnTouchOutside = ta.getBoolean(0, true)
                        // The array is recycled only after the value is read out of it.
                        ta.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    if (dialog.canceledOnTouchOutside) dialog.cancel()
                }
            }
            // Hands the clicked view to the control view's full-screen handler.
            1 -> {
                (target as androidx.media3.ui.PlayerControlView).onFullScreenButtonClicked(v)
            }
            2 -> {
                // Resets audio to automatic selection by clearing manual audio overrides and
                // re-enabling the audio track type. If no player is attached or it refuses track
                // selection changes, the click does nothing and the settings window stays open.
                val pcv = (target as androidx.media3.ui.AudioTrackSettingsOption).c
                val player = pcv.player
                if (player != null && player.isCommandAvailable(
                        androidx.media3.common.Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS
                    )
                ) {
                    val newParams = player.getTrackSelectionParameters()
                        .buildUpon()
                        .clearOverridesOfType(androidx.media3.common.C.TRACK_TYPE_AUDIO)
                        .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_AUDIO, false)
                        .build()
                    androidx.media3.common.util.Util.castNonNull(player).setTrackSelectionParameters(newParams)
                    val text = pcv.getResources()
                        .getString(androidx.media3.ui.R.string.exo_track_selection_auto)
                    // Settings row 1 gets the automatic-selection label as its subtitle before the
                    // window closes.
                    pcv.settingsAdapter.subTexts[1] = text
                    pcv.settingsWindow.dismiss()
                }
            }
            3 -> {
                val holder = target as androidx.media3.ui.SettingsRowViewHolder
                // Position is read at click time. 0 opens the playback speed list and 1 the audio
                // track list. Anything else, including NO_POSITION (-1) while the row is being
                // rebound or removed, only closes the settings window.
                val pos = holder.getBindingAdapterPosition()
                val cv = holder.d
                val view = cv.settingsButton
                when (pos) {
                    // checkNotNull throws when settingsButton is null rather than passing null on.
                    0 -> cv.displaySettingsWindow(
                        cv.playbackSpeedAdapter,
                        androidx.media3.common.util.Assertions.checkNotNull(view)
                    )
                    1 -> cv.displaySettingsWindow(
                        cv.audioTrackSelectionAdapter,
                        androidx.media3.common.util.Assertions.checkNotNull(view)
                    )
                    else -> cv.settingsWindow.dismiss()
                }
            }
            // Uses the same player and command guard as kind 2. It clears text overrides and sets
            // the ignored text selection flags to -3, then closes the window without updating any
            // row subtitle.
            4 -> {
                val pcv = (target as androidx.media3.ui.TextTrackSettingsOption).c
                val player = pcv.player
                if (player != null && player.isCommandAvailable(
                        androidx.media3.common.Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS
                    )
                ) {
                    val newParams = player.getTrackSelectionParameters()
                        .buildUpon()
                        .clearOverridesOfType(androidx.media3.common.C.TRACK_TYPE_TEXT)
                        .setIgnoredTextSelectionFlags(-3)
                        .build()
                    player.setTrackSelectionParameters(newParams)
                    pcv.settingsWindow.dismiss()
                }
            }
            5 -> {
                val oc = target as androidx.media3.ui.PlayerControlViewLayoutManager
                // The hide timer restarts on every click; an animation starts only when v is the
                // show or hide button, and v must be non-null.
                oc.resetHideCallbacks()
                if (v!!.getId() == androidx.media3.ui.R.id.exo_overflow_show) {
                    oc.overflowShowAnimator.start()
                } else if (v.getId() == androidx.media3.ui.R.id.exo_overflow_hide) {
                    oc.overflowHideAnimator.start()
                }
            }
            6 -> {
                val c = target as com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragment
                // setText("") also runs any text watchers on etSearch, and showDefaultUsers is
                // called after them.
                c.binding.etSearch.setText("")
                c.viewModel.showDefaultUsers()
            }
            // Switches the picker's input mode. The confirm button follows whether the current
            // selection is complete, the header toggle flips, and the mode field is swapped before
            // the description and picker fragment are updated.
            7 -> {
                val d = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                d.confirmButton.setEnabled(d.getDateSelector().isSelectionComplete())
                d.headerToggleButton.toggle()
                // The picker keeps its input mode in a private field without a setter, which source
                // can only write by reflection.
                val inputMode = com.google.android.material.datepicker.MaterialDatePicker::class.java
                    .getDeclaredField("inputMode").apply { isAccessible = true }
                // Text mode becomes calendar, and any other value becomes text. For example,
                // calendar goes to text, and text goes back to calendar.
                inputMode.setInt(d, if (d.inputMode == com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_TEXT) com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_CALENDAR else com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_TEXT)
                d.updateToggleContentDescription(d.headerToggleButton)
                d.startPickerFragment()
            }
            8 -> {
                val t = target as com.google.android.material.textfield.ClearTextEndIconDelegate
                val editText = t.editText
                // A delegate without an edit text ignores the click. A null Editable skips the
                // clear, but the icon state is still refreshed.
                if (editText != null) {
                    val text = editText.getText()
                    if (text != null) text.clear()
                    t.refreshIconState()
                }
            }
            9 -> {
                val end = target as com.google.android.material.textfield.DropdownMenuEndIconDelegate
                with(end) { showHideDropdown() }
            }
            10 -> {
                val pt = target as com.google.android.material.textfield.PasswordToggleEndIconDelegate
                val editText = pt.editText
                if (editText != null) {
                    // The cursor end is saved first because swapping the transformation method can
                    // move the cursor. It is restored only when non-negative, since
                    // getSelectionEnd gives -1 when there is no selection.
                    val selection = editText.getSelectionEnd()
                    // A present PasswordTransformationMethod means the text is masked, so it is
                    // removed. Any other method, including none, is replaced by masking.
                    if (editText.getTransformationMethod() is android.text.method.PasswordTransformationMethod) {
                        editText.setTransformationMethod(null as android.text.method.TransformationMethod?)
                    } else {
                        editText.setTransformationMethod(
                            android.text.method.PasswordTransformationMethod.getInstance()
                        )
                    }
                    if (selection >= 0) editText.setSelection(selection)
                    pt.refreshIconState()
                }
            }
            // Each click emits one Unit to the relay's current subscribers.
            11 -> {
                (target as com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit>).accept(kotlin.Unit)
            }
            12 -> {
                val f = target as com.elleria.app.login.fragments.DontKnowWorkspaceFragment
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.signup,
                    "clicked_enter_email_when_dont_know_workspace"
                )
                // The button is enabled and the field's text is sent as-is, even if empty, with no
                // validation in this branch.
                f.binding.submitButton.isEnabled = true
                f.sendWorkspaceListByEmail(f.binding.inputEditText.getText().toString())
            }
            13 -> {
                // Logs the cancel before dismissing the menu dialog.
                val d = target as com.elleria.app.ui.dialog.MenuDialog
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.menu_dialog,
                    "cancel_click_menu_dialog"
                )
                d.dismiss()
            }
            // Passes the clicked view on to the activity's own click handler.
            14 -> {
                (target as io.intercom.android.sdk.activities.IntercomCarouselActivity).onClick(v)
            }
            // Treats the click as a back press on the search activity.
            15 -> {
                (target as io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity).onBackPressed()
            }
            // Empties the search bar's existing Editable in place.
            16 -> {
                (target as io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding).searchBar.text.clear()
            }
            17 -> {
                val vm = target as com.elleria.app.ui.dordavel.ElleriaEnabledViewModel
                // This is the only logging branch that acts before logging: the relay emits first,
                // then the event is tracked.
                vm.okButtonRelay.accept(kotlin.Unit)
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.faceScan,
                    "clicked_elleria_enabled_ok_button"
                )
            }
            // The click is logged before the permission check, so it is counted even when no call
            // starts.
            18 -> {
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.intercom,
                    "missed_call_detail_call_clicked"
                )
                val act = target as com.elleria.app.missedcalldetail.MissedCallDetailActivity
                // With microphone permission the call starts at once. Otherwise permissions are
                // requested, or a rationale is shown, under the activity's request code, and no
                // call starts from this click.
                if (extensions.PermissionUtils.hasMicrophonePermission(act)) {
                    act.startCallToDoor()
                } else {
                    try {
                        act.requestPermissionsOrRationale(
                            extensions.PermissionUtils.MICROPHONE_PERMISSIONS,
                            "Please allow microphone permission in App Settings to use Intercom.",
                            act.permissionRequestCode
                        )
                    } catch (e: Exception) {
                        // Any exception from the request is tracked as an analytics error and
                        // recorded in Crashlytics as a non-fatal, instead of escaping onClick.
                        com.elleria.app.analytics.AnalyticsTracker.trackErrorAction(
                            com.elleria.app.analytics.AnalyticsConstant.intercom,
                            "microphone_permission_error",
                            e.message
                        )
                        com.google.firebase.ktx.Firebase.crashlytics.recordException(e)
                    }
                }
            }
            19 -> {
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.doorDetails,
                    "on_email_me_ways_to_activate_clicked"
                )
                (target as com.elleria.app.doors.DoorDetailsFeatureRestrictedViewModel).emailMeWayToActivate.accept(kotlin.Unit)
            }
            // Works for any Dialog subclass: the click just dismisses it.
            20 -> {
                (target as android.app.Dialog).dismiss()
            }
            21 -> {
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.policy,
                    "clicked_back_button"
                )
                (target as com.elleria.app.ui.privacy.PrivacyPolicyViewModel).backButtonRelay.accept(kotlin.Unit)
            }
            22 -> {
                val b = target as com.elleria.app.databinding.PrivacyPolicyLayoutBinding
                // setScrollY takes an absolute offset. This moves the text to one view height from
                // the top rather than one further page per click, so repeated clicks stay put.
                b.privacyPolicyContentText.setScrollY(b.privacyPolicyContentText.getHeight())
            }
            23 -> {
                val dir = target as androidx.navigation.NavDirections
                // findNavController walks up from v to the nearest view with a NavController. It
                // throws if v is not inside a navigation host.
                androidx.navigation.Navigation.findNavController(v!!)
                    .navigate(dir)
            }
            // Kinds 24 and 25 both call loadMore on the fragment's view model and differ only in
            // fragment type.
            24 -> {
                (target as com.elleria.app.health.HealthAccessFragment).viewModel.loadMore()
            }
            25 -> {
                (target as com.elleria.app.health.HealthContactsFragment).viewModel.loadMore()
            }
            26 -> {
                val f = target as com.elleria.app.health.HealthTemperatureCheckFragment
                // With skipTemperatureInput true, submit carries no reading; otherwise the typed
                // text must parse as a Float, and text that does not parse submits nothing.
                if (f.viewModel.skipTemperatureInput.value == true) {
                    f.viewModel.onSubmit()
                } else {
                    val tempStr = f.binding.temperature.getText().toString()
                    // Parsing follows the dot decimal form, so "36.6" submits 36.6 while "36,6"
                    // yields null and submits nothing.
                    val temp = tempStr.toFloatOrNull()
                    if (temp != null) f.viewModel.onSubmit(temp)
                }
            }
            27 -> {
                val f = target as com.elleria.app.pin.presentation.velrono.VelroNoListFragment
                val args = f.getArguments()
                // Missing arguments throw before anything is logged or started, so the click
                // crashes instead of opening the create screen.
                if (args == null) throw IllegalArgumentException("Door ID can not be null")
                // A bundle without "id" still passes the check, and getLong then reports 0 in the
                // event.
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.velrono,
                    "create_door_visitor_pin",
                    mapOf("ID" to args.getLong("id"))
                )
                // The prefilled model comes from the view model, not from the bundle; the id only
                // feeds the analytics map.
                f.startActivity(
                    com.elleria.app.visitors.create.VisitorAccessCreateActivity
                        .createWithPrefilledData(
                            f.requireContext(),
                            f.viewModel.createVisitorPinModel()
                        )
                )
            }
            // Forwards the tap to the view model's add-file handler.
            28 -> {
                (target as com.elleria.app.helpcenter.HelpCenterContactAdminFragment).viewModel.onAddFileTapped()
            }
            else -> {
                // Reached by every kind not matched above. It follows the same flow as kind 27,
                // with a lock message and event, and a missing "id" again logs 0.
                val f = target as com.elleria.app.pin.presentation.valdavo.LockPinListFragment
                val args = f.getArguments()
                if (args == null) throw IllegalArgumentException("Lock ID can not be null")
                com.elleria.app.analytics.AnalyticsTracker.trackAction(
                    com.elleria.app.analytics.AnalyticsConstant.valdavo,
                    "on_create_pin",
                    mapOf("ID" to args.getLong("id"))
                )
                f.startActivity(
                    com.elleria.app.visitors.create.VisitorAccessCreateActivity
                        .createWithPrefilledData(
                            f.requireContext(),
                            f.viewModel.createVisitorPinModel()
                        )
                )
            }
        }
    }
}
