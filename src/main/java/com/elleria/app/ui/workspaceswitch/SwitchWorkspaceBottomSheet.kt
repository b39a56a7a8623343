/*
 * Lists the workspaces from the activity-scoped SwitchWorkspaceViewModel and forwards the user's
 * actions to it. onViewCreated connects the adapter, expands the sheet when a dialog window
 * exists, and hooks up the search, add and close controls. It then starts two collectors: one
 * pushes each list into the adapter and resizes the list, and the other dismisses the sheet when
 * hideOptions emits true. Finally it asks the view model to sync.
 */
package com.elleria.app.ui.workspaceswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import workspace.SwitchWorkspaceClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.BottomsheetSwtichWorkspaceBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The bottom sheet fragment that shows the different available workspaces
 * for the current app user.
 */
class SwitchWorkspaceBottomSheet: BottomSheetDialogFragment() {
    internal val binding: BottomsheetSwtichWorkspaceBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    /**
     * Scoped to the host activity, so this sheet and the activity share one view model instance.
     */
    internal val viewModelLazy = activityViewModels<SwitchWorkspaceViewModel>()
    internal val viewModel: SwitchWorkspaceViewModel
        get() = viewModelLazy.value
    /**
     * Created on first use in onViewCreated; each row tap reaches onWorkspaceSwitch on the same
     * shared view model.
     */
    @JvmField internal val adapterLazy = lazy {
        SwitchWorkspaceAdapter { workspace ->
            viewModelLazy.value.onWorkspaceSwitch(workspace)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the custom bottom sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate inflates the layout itself (CreateMethod.INFLATE), so the inflater
        // and container parameters are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "switch_workspace_screen_view")
        binding.workspaceList.layoutManager = LinearLayoutManager(requireContext())
        binding.workspaceList.adapter = adapterLazy.value

        // Force the bottom sheet to always expand, so the height measurement is correct.
        if (dialog?.window != null) {
            // Get the BottomSheetBehavior
            val bottomSheetBehavior =
                BottomSheetBehavior.from((dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!)
            AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "switch_workspace_view_expanded")
            binding.searchGroup.visibility = View.VISIBLE
            val params = binding.workspaceList.layoutParams as ConstraintLayout.LayoutParams
            // This is only the starting cap; every non-empty list the collector receives replaces
            // it with a height computed from the item count.
            params.matchConstraintMaxHeight =
                resources.getDimensionPixelSize(R.dimen.bottom_sheet_list_height_expanded)
            binding.workspaceList.layoutParams = params

            // Let the bottom sheet fill the whole height
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            val sheetParams = bottomSheet.layoutParams
            sheetParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = sheetParams
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.cancelSearch.setOnSingleClickListener(SwitchWorkspaceClickListener(this, 0))

        // Each text change goes straight to the view model's search, which is expected to update
        // the workspaces flow observed below.
        binding.search.afterTextChanged {
            viewModelLazy.value.onSearchWorkspace(it)
        }
        binding.addWorkspace.setOnSingleClickListener(SwitchWorkspaceClickListener(this, 1))
        binding.close.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // Observe all live data
        lifecycleScope.launch {
            // collectLatest cancels the block still running for an older list when a newer one
            // arrives.
            viewModelLazy.value.workspaces.collectLatest { workspaces ->
                adapterLazy.value.updateList(workspaces)
                // The adapter is updated before this check, so an empty or null list still reaches
                // the adapter, but the visibility and height stay as they were.
                if (workspaces.isNullOrEmpty())
                    return@collectLatest

                // If we have less than 2 workspaces, and there are no new workspaces, make
                // the view visibility gone.
                binding.workspaceGroup.visibility =
                    if (workspaces.size < 2) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // The height is item height times count plus one margin; for example, an item
                // height of 56 px, a margin of 20 px and 3 workspaces give 56 × 3 + 20 = 188,
                // which is truncated to an Int.
                val listHeightPx =
                    resources.getDimension(R.dimen.workspace_list_item_height) * workspaces.size + resources.getDimension(
                        R.dimen.margin_20dp
                    )
                val params = binding.workspaceList.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintMaxHeight = listHeightPx.toInt()
                binding.workspaceList.layoutParams = params
            }
        }

        // The host activity acts on the switch actions (ObserveSwitchWorkspaceActions); the sheet
        // closes when the view model hides the options.
        lifecycleScope.launch {
            // A true value closes the sheet; false values are ignored and collection goes on.
            viewModelLazy.value.hideOptions.collect { if (it) dismiss() }
        }
        // This runs after both collectors are launched; lifecycleScope starts them immediately on
        // the main thread, so they are already subscribed when the sync begins.
        viewModelLazy.value.syncData()

    }

    companion object {
        /**
         * Create the Switch Workspace bottomsheet fragment
         */
        fun newInstance(): SwitchWorkspaceBottomSheet {
            return SwitchWorkspaceBottomSheet()
        }
    }
}
