/*
 * Applies values emitted for the visitor access create screen to its views, its view model and
 * analytics. Each instance handles one kind, and invoke picks a branch by that integer. Each
 * branch casts the untyped argument to the type that kind expects, so a value of another type
 * fails the cast. Branches read shared state on the fragment: binding, viewModel,
 * scheduleDayWiseSlotAdapter and childFragmentManager. Branches that call requireContext need the
 * fragment to be attached. Any kind not listed, negative or above 26, shows the red
 * select-site-first snackbar.
 */
package app.callbacks6

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.ScheduleDayWiseSlotModel
import com.elleria.app.visitors.create.CustomPinData
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import com.elleria.app.visitors.create.ScheduleType
import com.elleria.app.visitors.create.VisitorAccessCreateFragment
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.create.dateTimeFormat
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.ValidateUtil
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Date
import sites.SiteIdUtils
import tracking.AnalyticsEvents

// Shared callback for the fragment's observers; kind selects which one this instance handles.
class VisitorAccessCreateObserver(
            val fragment: VisitorAccessCreateFragment,
            val kind: Int
        ) : (Any?) -> Unit {
            /**
             * Null handling differs by kind. Some branches cast to a nullable type and skip or
             * fall back to a hint on null. Others cast to a non-null type, where a null argument
             * fails.
             */
            override fun invoke(p1: Any?) {
                when (kind) {
                    // Kinds 0 and 1 copy a non-null Boolean straight into a checkbox state.
                    0 -> fragment.binding.visitorByEmail.isChecked = p1 as Boolean
                    1 -> fragment.binding.receiveNotification.isChecked = p1 as Boolean
                    2 -> {
                        // This standalone cast smart-casts p1 for the rest of the block. The
                        // element type is erased, so a list holding other elements fails only when
                        // it.id or it.name is read.
                        p1 as List<UnitModel>
                        // Unit ids are sent as one comma-joined string. For example, ids 3 and 7
                        // give "3, 7", and an empty list gives an empty string.
                        AnalyticsEvents.trackEvent(
                            "data",
                            p1.map { it.id }.joinToString(", "),
                            AnalyticsTracker,
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_UNIT_SELECTED
                        )

                        // A non-empty selection shows the unit names. An empty one falls back to
                        // the hint text.
                        fragment.binding.tvSelectUnitHint.text = if (p1.isNotEmpty()) {
                            p1.map { it.name }.joinToString(", ")
                        } else {
                            fragment.getString(R.string.visitor_pin_unit_hint)
                        }
                        // The color uses the same emptiness test as the text: blue for a
                        // selection, gray for the hint.
                        fragment.binding.tvSelectUnitHint.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1.isNotEmpty()) R.color.blue_002 else R.color.gray_2
                            )
                        )
                    }
                    // The logic is inverted here, so the icon is shown when the value is false and
                    // hidden when it is true.
                    3 -> fragment.binding.ivAccessRequired.visibility =
                        if (!(p1 as Boolean)) View.VISIBLE else View.GONE
                    4 -> {
                        // The cast only smart-casts p1; the branch reads the profile fields from
                        // it below.
                        p1 as CustomPinData
                        // Visibility comes from viewModel.showCustomPinHolder(), not from the
                        // emitted data.
                        fragment.binding.llCustomPinSwitchHolder.visibility =
                            if (fragment.viewModel.showCustomPinHolder()) View.VISIBLE else View.GONE

                        // When custom PINs are enabled, the hint is built from the profile's
                        // minimum and maximum digit counts. Otherwise the format string gets the
                        // fixed bounds 4 and 8.
                        fragment.binding.etCustomPin.hint = if (p1.userProfile.enableCustomPin) {
                            // with(ValidateUtil) brings getCustomPinHintVisitor into scope as an
                            // extension on Context.
                            with(ValidateUtil) {
                                fragment.requireContext().getCustomPinHintVisitor(
                                    p1.userProfile.minDigitsInCustomPin,
                                    p1.userProfile.maxDigitsInCustomPin
                                )
                            }
                        } else
                            fragment.getString(R.string.personal_pin_hint_pincode_visitor, 4, 8)
                    }
                    5 -> {
                        // Both the toggle and the optional body follow the same flag inverted. A
                        // value of false checks the toggle and shows the body; true does the
                        // reverse, which keeps the two in step.
                        fragment.binding.ivCollapse.isChecked = !(p1 as Boolean)
                        fragment.binding.flOptionalBody.visibility =
                            if (!p1) View.VISIBLE else View.GONE
                    }
                    6 -> {
                        // A null list becomes an empty adapter. Each emission replaces the whole
                        // adapter on the name field.
                        p1 as List<String>?
                        fragment.binding.nameValue.setAdapter(
                            ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_suggestion_visitor,
                                p1 ?: emptyList()
                            )
                        )
                    }
                    7 -> {
                        // An empty message is replaced by the generic network error text. A null
                        // argument fails the non-null String cast.
                        var error = p1 as String
                        if (error.isEmpty()) error = fragment.getString(R.string.network_error_generic)
                        Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
                    }
                    8 -> {
                        p1 as Boolean
                        // The switch position is logged as "day_wise" for true and "same_time" for
                        // false.
                        AnalyticsEvents.trackEvent(
                            "type",
                            if (p1) {
                                "day_wise"
                            } else {
                                "same_time"
                            },
                            AnalyticsTracker,
                            AnalyticsConstant.visitors,
                            "day_wise_schedule_switch"
                        )
                        // The same-time switch is kept as the inverse of the day-wise flag.
                        fragment.binding.scheduleSameTimeSwitch.isChecked = !p1
                        // The day-wise list and the single schedule time title, value and divider
                        // are mutually exclusive. True shows only the list; false shows only the
                        // other three.
                        fragment.binding.rvScheduleDayWiseTime.visibility =
                            if (p1) View.VISIBLE else View.GONE
                        fragment.binding.tvScheduleTimeTitle.visibility =
                            if (!p1) View.VISIBLE else View.GONE
                        fragment.binding.scheduleTime.visibility =
                            if (!p1) View.VISIBLE else View.GONE
                        fragment.binding.dividerScheduleTime.visibility =
                            if (!p1) View.VISIBLE else View.GONE
                        // The list is reloaded from viewModel.dayWiseTimeSlot, not from p1, so the
                        // view model must already hold the slots.
                        fragment.scheduleDayWiseSlotAdapter
                            .updateList(fragment.viewModel.dayWiseTimeSlot)
                    }
                    9 -> {
                        p1 as List<VisitorAccess.Floor>

                        // Unlike units and doors, floors send a count plus the raw id list. For
                        // example, floors with ids 1 and 4 give number 2 and data [1, 4].
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_FLOORS_SELECTED,
                            mapOf("number" to p1.size, "data" to p1.map { it.id }),
                        )

                        fragment.binding.floorsValue.text = if (p1.isNotEmpty()) {
                            p1.map { it.name }.joinToString(", ")
                        } else {
                            fragment.getString(R.string.visitor_pin_floors_hint)
                        }
                        fragment.binding.floorsValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1.isNotEmpty()) R.color.blue_002 else R.color.gray_2
                            )
                        )
                    }
                    // Kinds 10 and 11 ignore p1 and only reload the day-wise slots from the view
                    // model.
                    10 -> fragment.scheduleDayWiseSlotAdapter
                        .updateList(fragment.viewModel.dayWiseTimeSlot)
                    11 -> fragment.scheduleDayWiseSlotAdapter
                        .updateList(fragment.viewModel.dayWiseTimeSlot)
                    // Kinds 12 and 13 pass a nullable String to the text view unchanged.
                    12 -> fragment.binding.tvScheduleTime.text = p1 as String?
                    13 -> fragment.binding.tvScheduleTypeDays.text = p1 as String?
                    14 -> {
                        // The type's title is shown, and the selected-days row appears only for
                        // SCHEDULED.
                        p1 as ScheduleType
                        fragment.binding.tvScheduleTypeTitle.text = p1.title
                        fragment.binding.llScheduleTypeSelected.visibility =
                            if (p1 == ScheduleType.SCHEDULED) View.VISIBLE else View.GONE
                    }
                    // A null value leaves the button's current text in place.
                    15 -> (p1 as String?)?.let { fragment.binding.emailMeButton.text = it }
                    // A null value changes nothing. True shows the email button and restriction
                    // title and hides the form and bottom button; false does the opposite.
                    16 -> {
                        (p1 as Boolean?)?.let {
                            fragment.binding.emailMeButton.visibility =
                                if (it) View.VISIBLE else View.GONE
                            fragment.binding.restrictionTitle.visibility =
                                if (it) View.VISIBLE else View.GONE
                            fragment.binding.nestedView.visibility =
                                if (!it) View.VISIBLE else View.GONE
                            fragment.binding.buttonLayout.button.visibility =
                                if (!it) View.VISIBLE else View.GONE
                        }
                    }
                    17 -> {
                        (p1 as VisitorAccessCreateViewModel.Type?)?.let {
                            // The schedule section is visible only for MULTI and hidden for every
                            // other type, including ones the when below does not handle.
                            fragment.binding.scheduleSectionHolder.visibility =
                                if (it == VisitorAccessCreateViewModel.Type.MULTI) View.VISIBLE else View.GONE

                            // The selector positions map SINGLE to 0 and MULTI to 1. Any other
                            // type is only logged, leaving the selector and description as they
                            // were.
                            when (it) {
                                VisitorAccessCreateViewModel.Type.SINGLE -> {
                                    fragment.binding.visitorTypeSelector.setSelection(0)
                                    fragment.binding.visitorTypeDescription.setText(R.string.visitor_type_single_description)
                                }
                                VisitorAccessCreateViewModel.Type.MULTI -> {
                                    fragment.binding.visitorTypeSelector.setSelection(1)
                                    fragment.binding.visitorTypeDescription.setText(R.string.visitor_type_multi_description)
                                }
                                else -> {
                                    SentryLogcatAdapter.e("TODO", "there is no implementation for visitor type: $p1")
                                }
                            }
                        }
                    }
                    18 -> {
                        p1 as List<Site>
                        // Site ids are collected through SiteIdUtils.addSiteId into one list and
                        // joined. An empty selection sends the number 0 rather than a string.
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_SITE_SELECTED,
                            mapOf("ID" to if (p1.isNotEmpty()) {
                                val siteIds = ArrayList<Any?>(p1.size)
                                p1.forEach { SiteIdUtils.addSiteId(it, siteIds) }
                                siteIds.joinToString(", ")
                            } else {
                                0
                            }),
                        )

                        // Site names are comma-joined, with the select_site text when none are
                        // chosen. The color below uses the same emptiness test.
                        fragment.binding.siteValue.text = if (p1.isNotEmpty()) p1.map { it.name }
                            .joinToString(", ") else fragment.getString(R.string.select_site)
                        fragment.binding.siteValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1.isNotEmpty()) R.color.blue_002 else R.color.gray_2
                            )
                        )
                    }
                    19 -> {
                        // A null time zone and one with an empty name are treated alike: both show
                        // the hint in gray.
                        p1 as VisitorAccess.TimeZone?
                        fragment.binding.timezoneValue.text =
                            p1?.name.takeIf { !it.isNullOrEmpty() }
                                ?: fragment.getString(R.string.visitor_pin_timezone_hint)
                        fragment.binding.timezoneValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1?.name.isNullOrEmpty()) R.color.gray_2 else R.color.blue_002
                            )
                        )
                    }
                    20 -> {
                        p1 as List<VisitorAccess.AccessPoint>
                        // Door ids are tracked as one comma-joined string, in the same way as
                        // units.
                        AnalyticsEvents.trackEvent(
                            "data",
                            p1.map { it.id }.joinToString(", "),
                            AnalyticsTracker,
                            AnalyticsConstant.visitors,
                            AnalyticsConstant.A_VISITORS_DOORS_SELECTED
                        )
                        fragment.binding.accessPointsValue.text = if (p1.isNotEmpty()) {
                            p1.map { it.name }.joinToString(", ")
                        } else {
                            fragment.getString(R.string.visitor_pin_access_points_hint)
                        }
                        fragment.binding.accessPointsValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1.isNotEmpty()) R.color.blue_002 else R.color.gray_2
                            )
                        )
                    }
                    21 -> {
                        // A null start date shows the date hint in gray. Otherwise the date is
                        // formatted with the shared dateTimeFormat and shown in blue.
                        p1 as Date?
                        fragment.binding.startTimeValue.text =
                            p1?.let { dateTimeFormat.format(it) } ?: fragment
                                .getString(R.string.visitor_pin_date_hint)
                        fragment.binding.startTimeValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1 == null) R.color.gray_2 else R.color.blue_002
                            )
                        )
                    }
                    22 -> {
                        // The end date comes wrapped in an Optional, which itself must be
                        // non-null. An empty Optional shows the hint in gray, as a null start date
                        // does.
                        p1 as Optional<Date>
                        fragment.binding.endTimeValue.text =
                            p1.getOrNull()?.let { dateTimeFormat.format(it) } ?: fragment
                                .getString(R.string.visitor_pin_date_hint)
                        fragment.binding.endTimeValue.setTextColor(
                            ContextCompat.getColorStateList(
                                fragment.requireContext(),
                                if (p1.getOrNull() == null) R.color.gray_2 else R.color.blue_002
                            )
                        )
                    }
                    // The numbering is reversed here: kind 23 forwards the picked end date, and
                    // kind 24 forwards the start date. Both need a non-null Date.
                    23 -> fragment.viewModel.onSelectEndTime(p1 as Date)
                    24 -> fragment.viewModel.onSelectStartTime(p1 as Date)
                    25 -> {
                        // Picking a day-wise slot logs the day and opens a time picker for it.
                        p1 as ScheduleDayWiseSlotModel
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.visitors,
                            "select_day_wise_schedule_time",
                            mapOf("day" to p1.day),
                        )
                        val bottomSheet = ScheduleTimeBottomSheet()
                        // The day is set on the sheet before show, so the sheet already holds it
                        // when it is added.
                        bottomSheet.scheduleDay = p1.day
                        // The sheet is shown through the fragment's child fragment manager, which
                        // ties it to this fragment.
                        bottomSheet.show(fragment.childFragmentManager, bottomSheet.tag)
                    }
                    26 -> {
                        // The view is looked up by id under the root on every call. The !! throws
                        // if no view with button_layout exists there.
                        fragment.binding.root.findViewById<View>(R.id.button_layout)!!.isEnabled = p1 as Boolean
                    }
                    else -> {
                        // The fallback ignores p1 and shows a long snackbar with a red background
                        // and white text.
                        Snackbar.make(
                            fragment.binding.root,
                            R.string.visitor_create_select_site_first_err,
                            Snackbar.LENGTH_LONG
                        )
                            .setBackgroundTint(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.red_error
                                )
                            )
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.white
                                )
                            )
                            .show()
                    }
                }
            }
        }
