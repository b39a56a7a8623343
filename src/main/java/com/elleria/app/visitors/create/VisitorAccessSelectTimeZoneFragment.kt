/*
 * Shows the time zone selection screen: it inflates its binding, logs a show event, sets the title
 * and fills a list from the activity-scoped view model. The view model's timeZones LiveData feeds
 * the adapter, and its loadingStatus drives the loading view. Both observers are tied to the view
 * lifecycle, so they stop when the view is destroyed.
 */
package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks6.AdapterListUpdater
import app.callbacks6.LoadingStatusObserver
import app.lanvelia.unitlock.FunctionObserver
import com.common.recyclerview.GenericAdapter
import app.flow.BindingFactory
import app.lists.ItemBinder
import app.callbacks6.ScreenClickListener
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectTimezoneBinding
import kotlin.jvm.internal.Ref

class VisitorAccessSelectTimeZoneFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so every screen in the activity that uses activityViewModels
     * shares this instance and its state.
     */
    internal val viewModel by activityViewModels<VisitorAccessCreateViewModel>()
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentVisitorAccessSelectTimezoneBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVisitorAccessSelectTimezoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_TIMEZONE
        )
        binding.titleLayout.title.setText(R.string.visitor_select_timezone_title)

        // Built before the observers are registered, since the loadingStatus observer below wraps
        // it.
        val loadingStateHandler = LoadingStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            binding.loadingView
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Shared holder so the click callback can refer to the adapter itself; a tap chooses the
        // zone and redraws every row, so the newly chosen zone and the previous one both redraw.
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        // ItemBinder receives the holder while it is still empty; this assignment fills it before
        // any row can be bound or tapped.
        adapter.element = GenericAdapter(BindingFactory(27), ItemBinder(8, this, adapter))
        binding.recyclerView.adapter = adapter.element
        binding.done.setOnSingleClickListener(ScreenClickListener(this, 3))

        // Observing with viewLifecycleOwner avoids duplicate observers when the view is recreated;
        // each emitted list is passed to AdapterListUpdater along with the holder.
        viewModel.timeZones.observe(viewLifecycleOwner, FunctionObserver(AdapterListUpdater(1, adapter)))
        // A new LoadingStatusObserver is built for every status emission.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { LoadingStatusObserver(loadingStateHandler, 4).invoke(it) }
    }
}
