/*
 * Shows a paged list of emergency contacts with pull-to-refresh. The view model's item list goes
 * straight to a GenericAdapter. Its loading status drives two indicators, the swipe spinner and a
 * separate loading view. A swipe calls refresh, which reloads from the first page.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.View
import app.flow.BindingFactory
import app.lists.ItemBindingFunction
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.BaseBindingFragment
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.FragmentHealthContactsBinding
import com.elleria.app.databinding.ItemContactPersonBinding
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus

class HealthContactsFragment :
    BaseBindingFragment<HealthContactsFragmentViewModel, FragmentHealthContactsBinding>(
    HealthContactsFragmentViewModel::class.java,
    R.layout.fragment_health_contacts
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Each contact row dials or mails on tap; the last row loads more while there are more.
        val adapter = GenericAdapter<ItemContactPersonBinding, Item>(BindingFactory(17), ItemBindingFunction(this, 1))
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.data.observe(viewLifecycleOwner, adapter::submitList)

        viewModel.loadingStatus.observe(viewLifecycleOwner, ::onLoadingStatusChanged)
    }

    /**
     * Starting turns on only the swipe spinner, and Loading or LoadingTop only show the loading
     * view. Success and Loaded clear both. Any other status stops the spinner but leaves the
     * loading view as it was, so it can stay visible after an error.
     */
    private fun onLoadingStatusChanged(status: LoadingStatus) = when (status) {
        LoadingStatus.Starting -> {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        LoadingStatus.Loading, LoadingStatus.LoadingTop -> {
            binding.loadingView.visibility = View.VISIBLE
        }
        LoadingStatus.Success, LoadingStatus.Loaded -> {
            binding.loadingView.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }
        else -> {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
