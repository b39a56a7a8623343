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
import app.callbacks6.VisitorAccessAdapter

class ScheduleTimeBottomSheet : BottomSheetDialogFragment() {

    private val binding: BottomsheetDialogScheduleTimeBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel : VisitorAccessCreateViewModel by activityViewModels()

    /**
     * The adapter callbacks do nothing here, so rows only display slots.
     */
    private val adapter by lazy{
        VisitorAccessAdapter(
            onPickFromAcs = {},
            onHourlyChanged = { idx, hour, tv -> },
            onPickTime = { start, idx -> },
            onRemove = {}
        )
    }

    private val timeSlots = mutableListOf<String>()

    /**
     * Must be set before the view is created, since it picks which day's slots are loaded and
     * saved.
     */
    var scheduleDay: String = ""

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

        binding.btnConfirm.setOnClickListener {
            // Slots are written back only on Confirm, and any other dismissal leaves the view
            // model unchanged.
            viewModel.updateScheduledTimeSlots(scheduleDay, timeSlots)
            dismiss()
        }

        binding.btnAddTimeSlot.setOnClickListener {

        }

        timeSlots.addAll(viewModel.getScheduledTimeSlots(scheduleDay))

        adapter.updateList(timeSlots)
    }
}
