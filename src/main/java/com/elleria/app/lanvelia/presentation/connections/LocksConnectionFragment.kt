/*
 * Lists lock connections, lets the user create one through a dialog, and completes an
 * authorisation when opened with a code and state. User actions call view-model methods, which
 * update LiveData that the fragment observes through LocksConnectionObserver, one instance per
 * stream keyed 0 to 4. Observers are registered once per view in onViewCreated, while fetchData
 * runs on every onStart, so the list reloads each time the screen becomes visible again.
 */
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
import app.locks.connection.LocksConnectionObserver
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

    /**
     * The view model extends AndroidViewModel, so the factory is given the activity's Application
     * to construct it.
     */
    internal val viewModel by viewModels<LocksConnectionFragmentViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * With CreateMethod.INFLATE the delegate inflates the layout itself, which is why onCreateView
     * only returns the root.
     */
    internal val binding: FragmentLocksConnectionBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Created on first access in onViewCreated; the two lambdas route row taps and button taps to
     * this fragment's handlers.
     */
    internal val adapter by lazy { LocksConnectionAdapter({ onAuthClick(it) }, { onItemClick(it) }) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the connect screen, so the list is
        // refetched rather than kept.
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("page_view_smart_locks_connection")

        binding.rvConnections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConnections.adapter = adapter

        binding.ivCreateConnection.setOnSingleClickListener {
            // The dialog's callback creates a brand-new connection, because no id is passed to
            // createConnection.
            LocksConnectionHelper.getConnectionDialog(requireContext()) { connectionName, connectionDescription ->
                viewModel.createConnection(connectionName, connectionDescription)
            }.show()
        }


        // The list (or the placeholder when there are no connections), the authorisation answer,
        // the authorisation page of a created connection, and the progress.
        viewModel.connectionList.observe(viewLifecycleOwner, LocksConnectionObserver(this, 0)::invoke)
        viewModel.hasNoConnections.observe(viewLifecycleOwner, LocksConnectionObserver(this, 1)::invoke)
        // Authentication answers and redirect pages arrive as Event values and go through
        // EventObserver, unlike the plain list, empty and loading streams.
        viewModel.connectionAuthenticated.observe(viewLifecycleOwner, EventObserver(LocksConnectionObserver(this, 2)))
        viewModel.redirectUrl.observe(viewLifecycleOwner, EventObserver(LocksConnectionObserver(this, 3)))
        viewModel.loadingStatus.observe(viewLifecycleOwner, LocksConnectionObserver(this, 4)::invoke)

        arguments?.let {
            // A missing key becomes an empty string, and authentication runs only when both values
            // are non-empty.
            val extraCode = it.getString("extraCode") ?: ""
            val extraState = it.getString("extraState") ?: ""
            if (extraCode.isNotEmpty() && extraState.isNotEmpty()) {
                viewModel.authenticateConnection(extraState, extraCode)
                // The keys are removed from the same arguments bundle, so a recreated view does
                // not authenticate the same code again.
                it.remove("extraCode")
                it.remove("extraState")
            }
        }
    }

    internal fun onAuthClick(model: LockConnectionModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            "authenticate_lock",
            mapOf("ID" to model.id, "status" to model.status)
        )
        // Passing the row's id sends createConnection down the existing-connection path, unlike
        // the dialog, which leaves id null.
        viewModel.createConnection(model.name, model.desc, model.id)
    }

    internal fun onItemClick(model: LockConnectionModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            "open_connect_lock_screen",
            mapOf("ID" to model.id)
        )
        val bundle = bundleOf("extraConnectionId" to model.id)
        // The connect screen receives the connection id under the key "extraConnectionId".
        findNavController().navigate(R.id.action_locksConnectionFragment_to_connectLocksFragment, bundle)
    }
}
