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
import com.elleria.configs.LoadingStatus

class HealthAccessFragment :
  BaseBindingFragment<HealthAccessFragmentViewModel, FragmentHealthAccessBinding>(
    HealthAccessFragmentViewModel::class.java,
    R.layout.fragment_health_access
  ) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    val healthAccessAdapter =
      GenericAdapter(HealthAccessBinder(this), ScheduleBinder(this))

    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    binding.recyclerView.adapter = healthAccessAdapter

    // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
    // fragment lives on.
    viewModel.data.observe(viewLifecycleOwner, app.health.check.ListObserver())

    viewModel.loadingStatus.observe(viewLifecycleOwner, { status ->
      with(binding) {
        // The swipe spinner shows only for pull-to-refresh; other loads use loaderNewItems.
        swipeRefreshLayout.isRefreshing = status is LoadingStatus.Refreshing
        // loaderNewItems stays visible for Loading and for both error states.
        if (status is LoadingStatus.Loaded || status is LoadingStatus.Refreshing) {
          loaderNewItems.visibility = View.GONE
        } else {
          loaderNewItems.visibility = View.VISIBLE
        }
      }
    })
  }
}
