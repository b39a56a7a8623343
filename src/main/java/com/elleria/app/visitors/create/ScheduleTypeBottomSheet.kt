/*
 * Shows a bottom sheet for choosing between scheduled and always-on access. It stores the choice
 * in the activity-scoped VisitorAccessCreateViewModel, which the hosting activity's screens also
 * use, and then closes; Cancel closes it without changing anything.
 */
package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elleria.app.databinding.BottomsheetDialogSelectScheduleTypeBinding

class ScheduleTypeBottomSheet : BottomSheetDialogFragment() {
    /**
     * The delegate inflates the layout itself (CreateMethod.INFLATE), so onCreateView only has to
     * return its root.
     */
    private val binding by viewBinding<BottomsheetDialogSelectScheduleTypeBinding>(CreateMethod.INFLATE)
    /**
     * activityViewModels returns the instance owned by the hosting activity, so the chosen type
     * reaches the form fragment that observes it.
     */
    val viewModel by activityViewModels<VisitorAccessCreateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
            tvScheduledAccess.setOnClickListener {
                // The type is stored before dismiss, so observers get the value even though this
                // sheet is already closing.
                viewModel.setScheduleType(ScheduleType.SCHEDULED)
                dismiss()
            }
            tvAlwaysAccess.setOnClickListener {
                viewModel.setScheduleType(ScheduleType.ALWAYS)
                dismiss()
            }
        }
    }
}
