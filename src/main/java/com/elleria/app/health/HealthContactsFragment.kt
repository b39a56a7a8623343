package com.elleria.app.health

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.BaseBindingFragment
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.FragmentHealthContactsBinding
import com.elleria.app.databinding.ItemHealthContactBinding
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
        // Every row uses the same layout. onItemBind only attaches the click handling.
        val adapter = GenericAdapter({ _: Item -> R.layout.item_health_contact }, ::onItemBind)
        binding.recyclerView.adapter = adapter

        // A pull reloads from the first page, which replaces the whole list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.data.observe(viewLifecycleOwner, adapter::submitList)

        viewModel.loadingStatus.observe(viewLifecycleOwner, ::onLoadingStatusChanged)
    }

    /**
     * Starting drives the swipe spinner, while Loading and LoadingTop drive the load-more
     * indicator. Error only stops the swipe spinner.
     */
    private fun onLoadingStatusChanged(status: LoadingStatus) = when (status) {
        LoadingStatus.Starting -> {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        LoadingStatus.Loading, LoadingStatus.LoadingTop -> {
            binding.loadMore.showLoading()
        }
        LoadingStatus.Success -> {
            binding.loadMore.hideLoading()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        LoadingStatus.Error -> {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only ItemHealthContactBinding rows get a click listener. An item that is not an
     * EmergencyContact reaches createArg as null.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onItemBind(binding: ViewDataBinding, item: Item, position: Int) {
        ((binding as ViewDataBinding) as? ItemHealthContactBinding)?.root?.setOnClickListener {
            // The binding used here is this method's parameter, not the fragment's binding.
            binding.root.findNavController()
                .navigate(R.id.action_healthContactsFragment_to_callDialog,
                    EmergencyContactDialogFragment.createArg(item as? EmergencyContact).toBundle()
                )
        }
    }

}
