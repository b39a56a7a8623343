/*
 * Handles clicks on the visitor access creation form, with the type code selecting the action. It
 * can toggle the optional section, open the enabled-at and expires-at date-time pickers, submit
 * the form, open one of three schedule bottom sheets, or request an activation email. Both pickers
 * read their limits from the view model at click time. They return their result through
 * VisitorAccessCreateObserver with codes 24 (enabled-at) and 23 (expires-at), so those codes must
 * match what the observer handles.
 */
package app.callbacks6

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.ScheduleDaysBottomSheet
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import com.elleria.app.visitors.create.ScheduleTypeBottomSheet
import com.elleria.app.visitors.create.VisitorAccessCreateFragment
import com.elleria.utils.uiutils.DateTimePicker
import com.elleria.utils.uiutils.extension.notNull
import java.util.Calendar

class VisitorAccessCreateClickListener(
    val fragment: VisitorAccessCreateFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Types 1 and 2 log the same event with the inverse of the toggle's checked state;
            // type 1 stores the checked state as the visibility, type 2 stores its inverse.
            1 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "visitor_optional_section_visibility",
                    mapOf("visible" to !fragment.binding.ivCollapse.isChecked))
                fragment.viewModel.isOptionalSectionVisible.value = fragment.binding.ivCollapse.isChecked
            }
            2 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "visitor_optional_section_visibility",
                    mapOf("visible" to !fragment.binding.ivCollapse.isChecked))
                fragment.viewModel.isOptionalSectionVisible.value = !fragment.binding.ivCollapse.isChecked
            }
            3 -> {
                // The earliest enabled-at time is ten minutes from now, unless maxStartTime is
                // earlier, so the minimum never passes the maximum. Example: at 12:00 the base is
                // 12:10; a maxStartTime of 12:05 makes the minimum 12:05, while a null or 13:00
                // maximum leaves it at 12:10.
                val currentDate = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }.time
                val maxStartTime = fragment.viewModel.maxStartTime
                val pickerMinDate = if (maxStartTime != null && maxStartTime.before(currentDate)) maxStartTime else currentDate
                // The picker opens on its minimum date; showMaxTime is true only when maxStartTime
                // is non-null, and maxDate may be null.
                DateTimePicker.Builder(fragment.requireContext())
                    .minDate(pickerMinDate)
                    .currentDate(pickerMinDate)
                    .showMaxTime(maxStartTime.notNull())
                    .maxDate(maxStartTime)
                    .show(
                        "Select enabled at date",
                        "Select enabled at time",
                        VisitorAccessCreateObserver(fragment, 24)
                    )
            }
            0 -> {
                // The expiry base is the chosen start time plus one minute, or now plus one minute
                // if no start is set. Example: a start of 09:00 gives 09:01, but a maxEndDate of
                // 08:30 lowers the minimum to 08:30.
                val endDate = Calendar.getInstance().apply {
                    fragment.viewModel.startTime.value?.let { time = it }
                    add(Calendar.MINUTE, 1)
                }.time
                val maxEndDate = fragment.viewModel.maxEndDate
                val pickerMinDate = if (maxEndDate != null && maxEndDate.before(endDate)) maxEndDate else endDate

                DateTimePicker.Builder(fragment.requireContext())
                    .minDate(pickerMinDate)
                    .maxDate(maxEndDate)
                    .showMaxTime(maxEndDate.notNull())
                    .currentDate(pickerMinDate)
                    .show(
                        "Select expires at date",
                        "Select expires at time",
                        VisitorAccessCreateObserver(fragment, 23)
                    )
            }
            // Type 4 hands submission to the view model and logs no analytics event.
            4 -> fragment.viewModel.onPost()
            5 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "select_schedule_type")
                // Types 5, 6 and 7 each create a new bottom sheet instance per click and show it
                // on the parent fragment manager, after logging their own event.
                ScheduleTypeBottomSheet().apply {
                    show(fragment.parentFragmentManager, this.tag)
                }
            }
            6 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "select_schedule_days")
                ScheduleDaysBottomSheet().apply {
                    show(fragment.parentFragmentManager, this.tag)
                }
            }
            7 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "select_default_schedule_time")
                ScheduleTimeBottomSheet().apply {
                    show(fragment.parentFragmentManager, this.tag)
                }
            }
            else -> {
                // Every type without a branch of its own, including negative values and values
                // above 7, requests the activation email.
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, "on_email_me_way_to_activate_clicked")
                fragment.viewModel.sendMeActivationEmail()
            }
        }
    }
}
