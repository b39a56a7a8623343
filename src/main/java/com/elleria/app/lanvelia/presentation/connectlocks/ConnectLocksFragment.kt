/*
 * Shows the locks of one lock-account connection, lets the admin pick them, and starts connecting
 * the picked ones. ConnectLocksInitializer supplies both the view model factory and the adapter.
 * The locks are fetched on every start, and five LiveData streams of the view model are observed
 * through ConnectLocksStateObserver for as long as the view lives. A tap on a row goes through
 * onItemSelected, which toggles the selection in the view model and then redraws the whole list.
 */
package com.elleria.app.lanvelia.presentation.connectlocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks6.ScreenClickListener
import app.lanvelia.connectlocks.ConnectLocksInitializer
import app.lanvelia.connectlocks.ConnectLocksStateObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentConnectLockBinding
import com.elleria.app.lanvelia.data.model.AugustLockModel

/**
 * The locks of a lock-account connection: the admin selects locks and connects them to the
 * workspace.
 */
class ConnectLocksFragment : Fragment() {

    internal val viewModel by viewModels<ConnectLocksFragmentViewModel>(
        factoryProducer = { ConnectLocksInitializer(this, 0).invoke() as ViewModelProvider.Factory }
    )
    /**
     * The binding inflates its own layout, so onCreateView only returns its root.
     */
    internal val binding: FragmentConnectLockBinding by viewBinding(CreateMethod.INFLATE)

    internal val adapterLazy = lazy { ConnectLocksInitializer(this, 1).invoke() as ConnectLocksAdapter }
    internal val adapter: ConnectLocksAdapter get() = adapterLazy.value

    /**
     * The connection whose locks are shown, given by the connections screen.
     */
    internal val connectionId: Long
        get() = arguments?.getLong("extraConnectionId") ?: throw IllegalArgumentException("Connection id can't be null or empty")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen loads the locks again. It throws
        // when the fragment was created without arguments.
        viewModel.fetchData(connectionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_connect_locks")
        binding.rvConnect.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConnect.adapter = adapter
        binding.btnConnect.setOnSingleClickListener(ScreenClickListener(this, 11))

        viewModel.locksList.observe(viewLifecycleOwner, ConnectLocksStateObserver(this, 0)::invoke)
        viewModel.selectedItems.observe(viewLifecycleOwner, ConnectLocksStateObserver(this, 1)::invoke)
        viewModel.hasConnected.observe(viewLifecycleOwner, ConnectLocksStateObserver(this, 2)::invoke)
        viewModel.hasNoLocks.observe(viewLifecycleOwner, ConnectLocksStateObserver(this, 3)::invoke)
        viewModel.loadingStatus.observe(viewLifecycleOwner, ConnectLocksStateObserver(this, 4)::invoke)
    }

    internal fun onItemSelected(model: AugustLockModel) {
        AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "select_lock_to_connect", mapOf("ID" to model.lockId))
        viewModel.onItemSelected(model)
        // The selection lives in the view model and rows read it only while binding, so every row
        // is redrawn to show the new state.
        adapter.notifyDataSetChanged()
    }
}
