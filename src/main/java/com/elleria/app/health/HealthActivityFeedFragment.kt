/*
 * Shows the health check history from HealthActivityFeedFragmentViewModel in a RecyclerView, with
 * pull-to-refresh and a button that starts a health check. The adapter is attached before the
 * LiveData observers start. The list and the loading status then arrive only through those
 * observers, which are bound to the view lifecycle.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.BindingFactory
import app.health.check.ListObserver
import app.lists.ItemBinder
import com.common.BaseBindingFragment
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.FragmentHealthActivityFeedBinding
import com.elleria.app.databinding.ItemHealthHistoryBinding
import com.elleria.configs.Item
import app.callbacks5.DispatchingFunction
import com.elleria.configs.LoadingStatus
import java.text.SimpleDateFormat
import java.util.Locale

class HealthActivityFeedFragment :
  BaseBindingFragment<HealthActivityFeedFragmentViewModel, FragmentHealthActivityFeedBinding>(
    HealthActivityFeedFragmentViewModel::class.java,
    R.layout.fragment_health_activity_feed
  ) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

    // Locale.US keeps English month names on any device, so 9:05 in the morning on 5 March is
    // shown as "March 5 - 9:05 AM".
    val formatter = SimpleDateFormat("MMMM d - H:mm a", Locale.US)
    // The formatter is passed only to ItemBinder, together with this fragment.
    val healthAccessAdapter = GenericAdapter<ItemHealthHistoryBinding, Item>(BindingFactory(16), ItemBinder(2, formatter, this))

    binding.recyclerView.adapter = healthAccessAdapter
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    binding.healthCheck.setOnClickListener {
      // The view model records the analytics action and then invokes this function, which is cast
      // to take no arguments.
      viewModel.onHealthCheck(DispatchingFunction(this, 10) as () -> Unit)
    }

    viewModel.data.observe(viewLifecycleOwner, ListObserver(healthAccessAdapter, 1))
    viewModel.loadingStatus.observe(viewLifecycleOwner, Observer { status ->
      with(binding) {
        // The swipe spinner shows only while refreshing; first load and paging use loadingView.
        swipeRefreshLayout.isRefreshing = status is LoadingStatus.Refreshing

        // loadingView is hidden only for Loaded and Refreshing and is shown for every other
        // status.
        if (status is LoadingStatus.Loaded || status is LoadingStatus.Refreshing) {
          loadingView.visibility = View.GONE
        } else {
          loadingView.visibility = View.VISIBLE
        }
      }
    })
  }
}
