package com.elleria.app.lanvelia.presentation.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentLocksConnectionBinding

class LocksConnectionFragment : Fragment() {

    private val viewModel by viewModels<LocksConnectionFragmentViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    private val binding: FragmentLocksConnectionBinding by viewBinding(CreateMethod.INFLATE)

    private val adapter by lazy { LocksConnectionAdapter({ onAuthClick(it) }, { onItemClick(it) }) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    /**
     * This runs on every start, not just the first, so the list reloads when the user comes back
     * from another screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("page_view_smart_locks_connection")

        binding.rvConnections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConnections.adapter = adapter

        binding.ivCreateConnection.setOnSingleClickListener {
            LocksConnectionHelper.getConnectionDialog(requireContext()) { connectionName, connectionDescription ->
                viewModel.createConnection(connectionName, connectionDescription)
            }.show()
        }


        // The adapter receives the whole list each time it changes.
        viewModel.connectionList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // When there are no connections, the list and its title are hidden together.
        viewModel.hasNoConnections.observe(viewLifecycleOwner) { isEnable ->
            binding.apply {
                rvConnections.isVisible = !isEnable
                tvConnectionTitle.isVisible = !isEnable
            }
        }

        viewModel.connectionAuthenticated.observe(
            viewLifecycleOwner,
            EventObserver {}
        )

        viewModel.redirectUrl.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    LocksConnectionFragmentDirections.actionGoToLocksConnectionUrlFragment(it)
                )
            }
        )

        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingState ->
            GlobalFragmentHelper.showLoadingUI(loadingState, binding, false)
        }

        // These arguments come back from the authentication flow. Authentication is sent only when
        // both are non-empty; missing keys count as empty. authenticateConnection takes state
        // first and code second.
        arguments?.let {
            val extraCode = it.getString("extraCode") ?: ""
            val extraState = it.getString("extraState") ?: ""
            if (extraCode.isNotEmpty() && extraState.isNotEmpty()) {
                viewModel.authenticateConnection(extraState, extraCode)
            }
        }
    }

    private fun onAuthClick(model: LockConnectionModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            "authenticate_lock",
            mapOf("ID" to model.id, "status" to model.status)
        )
        // Passing the id re-authenticates this existing connection. The create dialog leaves id
        // null.
        viewModel.createConnection(model.name, model.desc, model.id)
    }

    private fun onItemClick(model: LockConnectionModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            "open_connect_lock_screen",
            mapOf("ID" to model.id)
        )
        // The next screen reads the connection under the key "extraConnectionId".
        val bundle = bundleOf("extraConnectionId" to model.id)
        findNavController().navigate(R.id.action_locksConnectionFragment_to_connectLocksFragment, bundle)
    }
}
