/*
 * Shows the current workspace's doors as a swipe-to-refresh list, optionally only favourites,
 * using the fav_only flag that create stores and getViewModelFactory reads back. onViewCreated
 * builds the adapter from the view model's unlock, cancel and click callbacks. It then observes
 * LiveData for the rows, the empty placeholder and a one-shot tap-to-unlock hint.
 */
package com.elleria.app.doors

import android.os.Bundle
import android.view.View
import app.doors.ui.DoorListObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.BaseBindingFragment
import com.common.models.EventObserver
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.FragmentDoorListBinding
import com.elleria.app.databinding.ItemDoorBinding
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import kotlin.Pair

class DoorListFragment : BaseBindingFragment<DoorListFragmentViewModel, FragmentDoorListBinding>(
    DoorListFragmentViewModel::class.java,
    R.layout.fragment_door_list) {

    companion object {
        private const val PARAM_FAV_ONLY = "fav_only"

        /**
         * The flag goes into arguments rather than a constructor parameter, so it can be read back
         * through requireArguments after the system recreates the fragment.
         */
        fun create(favOnly: Boolean): DoorListFragment {
            val args = Bundle().apply {
                putBoolean(PARAM_FAV_ONLY, favOnly)
            }
            return DoorListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * A fragment not built through create has no arguments, and requireArguments then throws.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory? =
        DoorListFragmentViewModel.Factory(requireArguments().getBoolean(PARAM_FAV_ONLY))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding.recyclerView
        binding.layoutManager = LinearLayoutManager(requireContext())

        // The animation duration is passed as the view model's AtomicLong holder, not a number,
        // and the view model keeps writing remote-config values into it.
        val adapter: GenericAdapter<ItemDoorBinding, Pair<Door, Unlock>> = DoorAdapter.create(
                requireContext(),
                viewModel::onUnlock,
                viewModel::onUnlockClickCancelled,
                viewModel::onDoorClicked,
                viewModel.doorUnlockAnimationMillis)

        this.binding.recyclerView.adapter = adapter

        this.binding.swipeContainer.setOnRefreshListener {
            // The view model runs this callback in doFinally, so the spinner also stops when the
            // sync fails.
            viewModel.onRefresh { this.binding.swipeContainer.isRefreshing = false }
        }

        viewModel.data.observe(viewLifecycleOwner, Observer { doors ->
            // The list is redrawn, and a failed unlock with a message opens its dialog.
            DoorListObserver(adapter, this).onChanged(doors)
            // Each list emission stops the spinner too, in case new rows arrive before the sync
            // callback.
            this.binding.swipeContainer.isRefreshing = false
        })
        // -1 means there is no placeholder to show
        viewModel.emptyPlaceholder.observe(viewLifecycleOwner, Observer { placeholderRes ->
            if (placeholderRes == -1) {
                this.binding.emptyPlaceholder.visibility = View.GONE
            } else {
                // placeholderRes is a string resource id here, such as
                // R.string.doors_empty_placeholder_text.
                this.binding.emptyPlaceholder.setText(placeholderRes)
                this.binding.emptyPlaceholder.visibility = View.VISIBLE
            }
        })

        viewModel.showTapToUnlockDialog.observe(viewLifecycleOwner, EventObserver {
            DoorUiUtils.showTapToUnlockDialog(requireContext())
        })
    }
}
