/*
 * Shows the schedules list from HealthAccessFragmentViewModel in a RecyclerView and ties
 * pull-to-refresh to the view model's refresh. The list and the loading status reach the views
 * only through the two LiveData observers. Those observers are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed even if the view model lives on.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.check.HealthAccessBinder
import app.health.check.ListObserver
import com.common.BaseBindingFragment
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.FragmentHealthAccessBinding
import com.elleria.app.databinding.ItemHealthAccessBinding
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus

class HealthAccessFragment :
  BaseBindingFragment<HealthAccessFragmentViewModel, FragmentHealthAccessBinding>(
    HealthAccessFragmentViewModel::class.java,
    R.layout.fragment_health_access
  ) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    // Both binders, built with 0 and 1, go into one adapter, and that adapter is attached before
    // the observers can deliver any list.
    val healthAccessAdapter =
      GenericAdapter<ItemHealthAccessBinding, Item>(HealthAccessBinder(this, 0), HealthAccessBinder(this, 1))

    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    binding.recyclerView.adapter = healthAccessAdapter

    // Each list posted to the view model's data goes to a ListObserver that holds this adapter.
    viewModel.data.observe(viewLifecycleOwner, ListObserver(healthAccessAdapter, 0))

    // Every status sets both the spinner and loadingView, so no view is left showing an earlier
    // state.
    viewModel.loadingStatus.observe(viewLifecycleOwner, { status ->
      with(binding) {
        // The swipe spinner shows only for pull-to-refresh; other loads use loadingView.
        swipeRefreshLayout.isRefreshing = status is LoadingStatus.Refreshing
        // loadingView stays visible for Loading and for both error states.
        if (status is LoadingStatus.Loaded || status is LoadingStatus.Refreshing) {
          loadingView.visibility = View.GONE
        } else {
          loadingView.visibility = View.VISIBLE
        }
      }
    })
  }
}
