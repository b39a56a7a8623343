/*
 * Shows one lock's access records as a scrolling list that grows page by page. The view model
 * supplies a combined state flow. The fragment collects it in its lifecycle scope and renders it
 * through LockRecordsUiCollector. Meanwhile LockRecordsScrollListener reads the fragment's
 * internal viewModel to request the next page as the user scrolls.
 */
package com.elleria.app.pin.presentation.lockrecords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentLockRecordsBinding
import kotlinx.coroutines.launch

class LockRecordsFragment : Fragment() {

    internal val binding: FragmentLockRecordsBinding by viewBinding(CreateMethod.INFLATE)
    internal val viewModel by viewModels<LockRecordsViewModel> {
        // The factory builds the view model with the Application, which its constructor needs for
        // dependency injection.
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * Lazy, so a single adapter instance belongs to the fragment and is reused each time the view
     * is created.
     */
    internal val adapter by lazy { LockRecordsAdapter() }
    private val scrollListener by lazy { LockRecordsScrollListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recorded on every view creation, so returning to the fragment logs another page view.
        AnalyticsTracker.trackPageView("unit_pins_access_logs")

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LockRecordsFragment.adapter
            // The listener's load-more hook calls loadMore on the view model to fetch the next
            // page.
            addOnScrollListener(scrollListener)
        }


        // Requires the "id" argument that PinListActivity gives; getState also starts the first
        // page load, and each combined state is shown.
        lifecycleScope.launch{
            viewModel.getState(requireArguments().getLong("id")).collect(LockRecordsUiCollector(this@LockRecordsFragment))
        }
    }
}
