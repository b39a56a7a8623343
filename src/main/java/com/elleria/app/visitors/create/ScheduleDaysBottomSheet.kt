/*
 * Lets the user pick weekdays in a bottom sheet and hands the choice to the activity-scoped
 * VisitorAccessCreateViewModel. selectedDays holds the working choice: onResume seeds it from
 * scheduledDays, each day view's click toggles it and repaints that view, and Apply pushes it
 * through updateScheduleDays before dismissing, while Cancel dismisses without touching the view
 * model. Days are matched as full English names, so these strings must equal those held in
 * scheduledDays.
 */
package com.elleria.app.visitors.create

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elleria.app.R
import com.elleria.app.databinding.BottomsheetDialogScheduleDaysBinding

class ScheduleDaysBottomSheet : BottomSheetDialogFragment() {
    internal val binding: BottomsheetDialogScheduleDaysBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Shared with the host activity, so any fragment getting it by activityViewModels sees the
     * applied days.
     */
    val viewModel : VisitorAccessCreateViewModel by activityViewModels()

    /**
     * Working set of chosen day names; being a set, toggling can never add a day twice.
     */
    val selectedDays = mutableSetOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces selectedDays with the view model's days; when those
        // are null or empty, both the views and the set keep their current state.
        viewModel.scheduledDays.value?.let {
            if (it.isNotEmpty()) {
                updateDayView(binding.tvDayMon, it.contains("Monday"))
                updateDayView(binding.tvDayTue, it.contains("Tuesday"))
                updateDayView(binding.tvDayWed, it.contains("Wednesday"))
                updateDayView(binding.tvDayThu, it.contains("Thursday"))
                updateDayView(binding.tvDayFri, it.contains("Friday"))
                updateDayView(binding.tvDaySat, it.contains("Saturday"))
                updateDayView(binding.tvDaySun, it.contains("Sunday"))

                selectedDays.clear()
                selectedDays.addAll(it)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDayMon.setOnClickListener {
            toggleDay("Monday")
            // Repaint from the set after toggling so the view matches it; e.g. tapping an
            // unselected Monday adds it and paints it selected.
            updateDayView(binding.tvDayMon, selectedDays.contains("Monday"))
        }

        //  Tue
        binding.tvDayTue.setOnClickListener {
            toggleDay("Tuesday")
            updateDayView(binding.tvDayTue, selectedDays.contains("Tuesday"))
        }

        //  Wed
        binding.tvDayWed.setOnClickListener {
            toggleDay("Wednesday")
            updateDayView(binding.tvDayWed, selectedDays.contains("Wednesday"))
        }

        //  Thu
        binding.tvDayThu.setOnClickListener {
            toggleDay("Thursday")
            updateDayView(binding.tvDayThu, selectedDays.contains("Thursday"))
        }

        //  Fri
        binding.tvDayFri.setOnClickListener {
            toggleDay("Friday")
            updateDayView(binding.tvDayFri, selectedDays.contains("Friday"))
        }

        //  Sat
        binding.tvDaySat.setOnClickListener {
            toggleDay("Saturday")
            updateDayView(binding.tvDaySat, selectedDays.contains("Saturday"))
        }

        //  Sun
        binding.tvDaySun.setOnClickListener {
            toggleDay("Sunday")
            updateDayView(binding.tvDaySun, selectedDays.contains("Sunday"))
        }

        binding.btnApply.setOnClickListener {
            // Only place the choice is written back to the view model; an empty set is passed as
            // well.
            viewModel.updateScheduleDays(selectedDays)
            dismiss()
        }
    }



    /**
     * Flips membership: removes the day if present, otherwise adds it, so two calls restore the
     * original set.
     */
    internal fun toggleDay(day: String) {
        if (selectedDays.contains(day)) {
            selectedDays.remove(day)
        } else {
            selectedDays.add(day)
        }
    }

    /**
     * Selected days get the solid background and white text, others the rounded background and
     * dark blue text; requireContext throws if the sheet is detached.
     */
    internal fun updateDayView(view: TextView, isSelected: Boolean) {
        if (isSelected) {
            view.setBackgroundResource(R.drawable.bg_solid_button)
            view.setTextColor(Color.WHITE)
        } else {
            view.setBackgroundResource(R.drawable.bg_rounded_4dp)
            view.setTextColor(requireContext().getColor(R.color.dark_blue))
        }
    }
}
