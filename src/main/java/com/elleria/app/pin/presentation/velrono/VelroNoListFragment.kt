/*
 * Shows a door's visitor PINs in a RecyclerView for the door id read from the fragment arguments.
 * Row callbacks log an analytics action, then copy the PIN or open the options dialog. The create
 * button, a scroll listener and two lifecycle observers, each given this fragment, handle the
 * rest.
 */
package com.elleria.app.pin.presentation.velrono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import app.ui.clicks.ClickDispatcher
import velrono.flow.VelroNoActionHandler
import velrono.flow.VelroNoLockDeletedLifecycleObserver
import velrono.flow.VelroNoStateLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.databinding.FragmentPinListBinding
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.UIUtils
import kotlinx.coroutines.launch

class VelroNoListFragment: Fragment() {

    internal val viewModel by viewModels<VelroNoListViewModel> {
        defaultViewModelProviderFactory
    }

    internal val binding by viewBinding<FragmentPinListBinding>(
        createMethod = CreateMethod.INFLATE
    )

    /**
     * Lazy, so one adapter with its click callbacks is built on first use in onViewCreated and
     * then reused.
     */
    internal val adapter by lazy {
        VelroNoListAdapter(
            onMoreClick = { showMoreMenu(it) },
            onPinCopy = { copyPin(it) }
        )
    }

    private val scrollListener by lazy { VelroNoScrollListener(this) }

    /**
     * Throws IllegalArgumentException with this message when arguments are null. A missing id key
     * reads as 0.
     */
    internal val doorId: Long
        get() = requireNotNull(arguments) { "Door ID can not be null" }.getLong("id")

    internal fun copyPin(access: VisitorAccess) {
        // A VisitorAccess without an id is logged with ID 0.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.velrono,
            "door_pin_copy_code",
            mapOf("ID" to (access.id ?: 0L))
        )
        UIUtils.copyToClipboard(requireContext(), access.pin.toString())
    }

    internal fun showMoreMenu(access: VisitorAccess) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.velrono,
            "door_pin_open_more_menu",
            mapOf("ID" to (access.id ?: 0L))
        )
        // Share, or revoke after a confirmation.
        VelroNoListHelper.showOptionsDialog(
            requireContext(),
            access,
            VelroNoActionHandler(access, this, 0),
            VelroNoActionHandler(this, access)
        )
    }

    /**
     * The binding delegate inflates the layout itself on first access, so this only returns its
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("view_door_pins_list")
        with(binding.recycleView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@VelroNoListFragment.adapter
        }
        binding.recycleView.addOnScrollListener(scrollListener)
        // A visitor PIN for this door, the create form filled from it.
        binding.ivCreatePin.setOnSingleClickListener(ClickDispatcher(this, 27))
        // Both collections run while the view is started.
        lifecycleScope.launch { VelroNoStateLifecycleObserver(this@VelroNoListFragment).invoke() }
        // This is launched apart from the state observer, so each collection runs in its own
        // coroutine and neither waits on the other.
        lifecycleScope.launch { VelroNoLockDeletedLifecycleObserver(this@VelroNoListFragment).invoke() }
    }
}
