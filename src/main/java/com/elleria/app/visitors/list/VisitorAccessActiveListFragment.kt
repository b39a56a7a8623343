/*
 * Shows the active visitor access list. It inflates its binding, builds an adapter through
 * VisitorAccessListListHelper, and wires LiveData from an activity-scoped
 * VisitorAccessListViewModel to that adapter and to an UpdateStateHandler, which toggles the list,
 * empty and loading groups. Item actions, paging, observers and button clicks go to small handler
 * objects that are told apart by an integer code and hold either this fragment or the view model.
 * A VisitorAccess returned as an activity result is added to the view model.
 */
package com.elleria.app.visitors.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.mvvm.ActivityResultConsumer
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessActiveListBinding
import com.elleria.app.databinding.ItemVisitorAccessBinding
import app.lanvelia.unitlock.FunctionObserver
import app.visitors.access.UpdateStateCallback
import app.visitors.access.VisitorAccessActiveListHandler
import app.visitors.access.VisitorAccessListUpdater
import app.visitors.access.VisitorListClickListener
import app.visitors.access.VisitorPageLoader
import com.elleria.configs.Item
import com.elleria.persistence.VisitorAccess

class VisitorAccessActiveListFragment : Fragment(), ActivityResultConsumer {

    internal lateinit var binding: FragmentVisitorAccessActiveListBinding
    /**
     * Scoped to the activity, so every fragment of that activity using activityViewModels shares
     * this list and loading state.
     */
    val viewModel : VisitorAccessListViewModel by activityViewModels()

    override fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) : Boolean {
        if(Activity.RESULT_OK==resultCode){
            // A RESULT_OK result must carry a VisitorAccess under the "data" extra; a null intent
            // or a missing extra makes the !! throw.
            val access = data!!.getParcelableExtra<Parcelable>("data")!! as VisitorAccess
            viewModel.add(access)
            return true
        }
        // Any other result code leaves the list unchanged and reports the result as not handled.
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorAccessActiveListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_LIST,
            mapOf(AnalyticsConstant.IS_ACTIVE to true)
        )

        binding.titleLayout.title.setText(R.string.visitor_list_active_title)
        binding.actionButtonLayout.button.setText(R.string.visitor_create_title)

        val updateStateHandler = UpdateStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            viewModel.activeList,
            binding.groupList,
            binding.groupEmpty,
            binding.groupLoading
        )

        // The first page is requested before the observers below are registered. LiveData delivers
        // its latest value when observe is called, so a result that arrives early still reaches
        // the adapter and handler.
        viewModel.loadFirstPage(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Clearing errorShown lets a failure of this refresh open a dialog again.
            updateStateHandler.reset()
            VisitorPageLoader(viewModel, true, 0).invoke()
            // The pull-to-refresh spinner stops as soon as the loader call returns, and any later
            // progress shows through the loading group, which follows loadingStatus.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // The callbacks are positional: details, options dialog, next page, copy PIN.
        val adapter: GenericAdapter<ItemVisitorAccessBinding, Item> = VisitorAccessListListHelper.createAdapter(
            VisitorAccessActiveListHandler(this, 1),
            VisitorAccessActiveListHandler(this, 2),
            VisitorPageLoader(viewModel, true, 1),
            VisitorAccessActiveListHandler(this, 3)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.recyclerView.adapter = adapter

        // The list observer and the status observer below both receive the same UpdateStateHandler
        // instance, so they share its errorShown flag.
        viewModel.activeList.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessListUpdater(adapter, updateStateHandler, 0)))

        viewModel.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(UpdateStateCallback(updateStateHandler, 0)))

        // The archive button is only shown when archived entries exist
        viewModel.hasArchived.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessActiveListHandler(this, 4)))

        // All four buttons use one listener class, told apart by codes 0 to 3.
        binding.add.setOnSingleClickListener(VisitorListClickListener(this, 0))
        binding.actionButtonLayout.button.setOnSingleClickListener(VisitorListClickListener(this, 1))
        binding.archive.setOnSingleClickListener(VisitorListClickListener(this, 2))
        binding.pinCodes.setOnSingleClickListener(VisitorListClickListener(this, 3))
    }
}
