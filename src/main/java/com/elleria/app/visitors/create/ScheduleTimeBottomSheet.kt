/*
 * Shows and edits the time slots of one scheduled day in a bottom sheet. On view creation it
 * restores scheduleDay, copies that day's slots from the activity-scoped
 * VisitorAccessCreateViewModel into timeSlots and hands them to the adapter. Row taps and the two
 * buttons are forwarded to TimeSlotActionCallback and TimeSlotClickListener, which receive this
 * sheet and an integer code.
 */
package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elleria.app.databinding.BottomsheetDialogScheduleTimeBinding
import com.elleria.app.databinding.ItemScheduleTimeBinding
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.utils.uiutils.UIUtils
import app.callbacks6.TimeSlotActionCallback
import app.callbacks6.TimeSlotClickListener
import app.callbacks6.VisitorAccessAdapter

class ScheduleTimeBottomSheet : BottomSheetDialogFragment() {

    internal val binding: BottomsheetDialogScheduleTimeBinding by viewBinding(CreateMethod.INFLATE)
    internal val viewModel : VisitorAccessCreateViewModel by activityViewModels()

    /**
     * One row per slot: its start and end open a time picker, the bin removes it.
     */
    internal val adapter by lazy{
        // The inflate and bind lambdas take Any? and cast, so VisitorAccessAdapter must pass a
        // LayoutInflater, a ViewGroup, an ItemScheduleTimeBinding, a ScheduleTimeSlotModel and an
        // Int, or the casts throw ClassCastException.
        VisitorAccessAdapter({ inflater: Any?, parent: Any?, _: Any? ->
            ItemScheduleTimeBinding.inflate(inflater as LayoutInflater, parent as ViewGroup, false)
        }) { row: Any?, item: Any?, position: Any? ->
            row as ItemScheduleTimeBinding
            item as ScheduleTimeSlotModel
            position as Int
            row.tvScheduledTimeStart.text = UIUtils.formatDateToTime(item.startDate)
            row.tvScheduledTimeEnd.text = UIUtils.formatDateToTime(item.endDate)
            // Start passes code 1, end code 2 and delete code 0, each with the position captured
            // when the row was bound.
            row.tvScheduledTimeStart.setOnClickListener { TimeSlotActionCallback(this, 1)(position) }
            row.tvScheduledTimeEnd.setOnClickListener { TimeSlotActionCallback(this, 2)(position) }
            row.ivDelete.setOnClickListener { TimeSlotActionCallback(this, 0)(position) }
        }
    }

    /**
     * Filled in onViewCreated from the view model and passed to the adapter's updateList.
     */
    internal val timeSlots = mutableListOf<ScheduleTimeSlotModel>()

    var scheduleDay: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreated sheet reloads the slots of the same day.
        outState.putString("scheduleDay", scheduleDay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvScheduleTime.layoutManager = LinearLayoutManager(requireContext())
        binding.rvScheduleTime.adapter = adapter

        // Confirm uses code 0 and Add time slot uses code 1.
        binding.btnConfirm.setOnClickListener(TimeSlotClickListener(this, 0))

        binding.btnAddTimeSlot.setOnClickListener(TimeSlotClickListener(this, 1))

        // Must run before the lookup below, since getScheduledTimeSlots is keyed by scheduleDay.
        savedInstanceState?.getString("scheduleDay")?.let { scheduleDay = it }

        timeSlots.addAll(viewModel.getScheduledTimeSlots(scheduleDay))

        adapter.updateList(timeSlots)
    }
}
