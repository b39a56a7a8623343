/*
 * Shows the floor list for visitor access and logs that the screen was shown. The layout is
 * inflated in onCreateView. onViewCreated then sets the title, builds the list, wires the done
 * button and observes the view model for floors and loading status. The view model is scoped to
 * the activity, so the site screen in the same activity works on the same instance.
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
import app.callbacks6.CallbackDispatcher
import app.callbacks6.LoadingStatusObserver
import app.lanvelia.unitlock.FunctionObserver
import com.common.recyclerview.GenericAdapter
import app.flow.BindingFactory
import app.lists.ItemBinder
import app.callbacks6.ScreenClickListener
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectFloorsBinding
import kotlin.jvm.internal.Ref

class VisitorAccessSelectFloorsFragment : Fragment() {
    /**
     * Scoped to the host activity, so this screen and the site screen in one activity read and
     * write a single shared instance.
     */
    val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    /**
     * Assigned in onCreateView. Reading it before then throws, so every use happens in
     * onViewCreated or later.
     */
    lateinit var binding: FragmentVisitorAccessSelectFloorsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorAccessSelectFloorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen logs it again.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_SHOW_SELECT_FLOORS
        )

        binding.titleLayout.title.setText(R.string.visitor_select_floors_title)
        // Built once per view. The loading-status observer below passes it each new status.
        val loadingState =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        // Shared holder so the item callbacks reach the adapter; a tap toggles the floor in the
        // view model's selection and redraws the list.
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The binder gets the holder while it is still empty, because it must exist before the
        // adapter that is built from it. The holder is filled on this same line, before any item
        // can bind.
        adapter.element = GenericAdapter(BindingFactory(25), ItemBinder(6, this, adapter))
        binding.recyclerView.adapter = adapter.element

        binding.done.setOnSingleClickListener(ScreenClickListener(this, 1))

        // An empty list tells that the sites have no floors.
        viewModel.availableFloors.observe(viewLifecycleOwner) { CallbackDispatcher(3, this, adapter)(it) }
        // Bound to viewLifecycleOwner, like the floors observer above, so it stops when the view
        // is destroyed and never reaches an old binding. A new LoadingStatusObserver is made for
        // each status.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            LoadingStatusObserver(loadingState, 3).invoke(loadingStatus)
        }
    }
}
