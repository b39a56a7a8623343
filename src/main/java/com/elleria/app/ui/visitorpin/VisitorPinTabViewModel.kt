/*
 * Drives a visitor-access screen whose two tabs, Active and Inactive, read from one list model
 * shared at activity scope. The init block builds the visitors component and hands it to that
 * model, so the model is set up before any bind. bindInternal wires the tabs, swipe refresh,
 * buttons and adapter to the model, and subscribes to its LiveData through observeWhileBound,
 * which records a removal for each subscription. unbindInternal runs and clears those removals and
 * detaches the lifecycle observer, so every bind needs a matching unbind or observers from earlier
 * binds stay attached. Each loading-status change re-runs updateViews, and each activity start
 * reloads the first page.
 */
package com.elleria.app.ui.visitorpin

import app.lanvelia.unitlock.FunctionObserver
import app.visitors.pin.TabLabelUpdater
import app.visitors.pin.VisitorListDisplayHandler
import app.visitors.pin.VisitorPinTabActions
import android.view.View
import android.widget.TextView
import android.widget.setOnSingleClickListener

import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.common.models.EventObserver
import com.google.android.material.tabs.TabLayout
import com.elleria.app.ApplicationComponent
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.VisitorPinTabBinding
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.visitors.DaggerVisitorsComponent
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.utils.uiutils.extension.isFalse
import com.elleria.utils.uiutils.extension.isTrue

class VisitorPinTabViewModel(val activity: OverviewActivity) : ItemViewModelAbs<VisitorPinTabBinding>(R.layout.visitor_pin_tab), DefaultLifecycleObserver {
    /**
     * Comes from activity.viewModels(), so the model belongs to the activity and outlives this
     * item's bind and unbind cycles; every bind reattaches to the same instance.
     */
    val listViewModel: VisitorAccessListViewModel by activity.viewModels()

    /**
     * Holds one closure per subscription made in bindInternal; unbindInternal runs them and
     * empties the list, so a later bind starts with none.
     */
    private val observerRemovals = mutableListOf<() -> Unit>()

    /**
     * The activity is the owner, so LiveData also drops the observer when the activity is
     * destroyed. The stored closure captures this exact observer instance, so at unbind
     * removeObserver detaches only this one and leaves other observers of the same data in place.
     */
    private fun <T> observeWhileBound(data: LiveData<T>, observer: Observer<in T>) {
        data.observe(this.activity, observer)
        observerRemovals.add { data.removeObserver(observer) }
    }

    /**
     * This function is used for bind the viewModels
     *
     * @param binding bind your view models using given data binding parameter
     */
    override fun bindInternal(binding: VisitorPinTabBinding) {
        // Runs on every bind, so rebinding the item records another page view.
        AnalyticsTracker.trackPageView(AnalyticsConstant.A_VISITOR_PIN_TAB)
        // The first tab holds the active visitor accesses
        val isActiveFunction = { binding.layoutActive.tabLayout.selectedTabPosition == 0 }
        // isActiveFunction reads the selected position on every call, so the tab listener,
        // refresh, paging and retry all act on the tab showing at that moment. Selecting a tab
        // reloads that tab's list, while unselecting or reselecting does nothing.
        binding.layoutActive.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isActiveFunction()) {
                    listViewModel.onActive()
                } else {
                    listViewModel.onArchived()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.layoutActive.titleLayout.title.setText(R.string.visitor_access)
        binding.layoutActive.groupLoading.setVisibility(View.GONE)
        binding.layoutActive.archive.setVisibility(View.GONE)
        binding.layoutActive.pinCodes.setVisibility(View.GONE)
        binding.layoutActive.tabLayout.setVisibility(View.VISIBLE)
        binding.layoutActive.actionButtonLayout.button.setText(R.string.visitor_create_title)
        // The outer button acts as retry: its click handler below reloads whichever tab is
        // selected.
        binding.actionButtonLayout.button.setText(R.string.retry_button_text)
        (binding.layoutActive.tabLayout.getTabAt(0)?.getCustomView() as TextView).setText("Active")
        (binding.layoutActive.tabLayout.getTabAt(1)?.getCustomView() as TextView).setText("Inactive")
        // The swipe spinner stops at once, because pbLoader shows progress through updateViews
        // instead.
        binding.layoutActive.swipeRefreshLayout.setOnRefreshListener {
            binding.layoutActive.swipeRefreshLayout.setRefreshing(false)
            if (isActiveFunction()) listViewModel.onActive() else listViewModel.onArchived()
        }
        // The paging callback passes the current tab flag, so the next page is requested for the
        // list on screen.
        val adapter = VisitorAccessListListHelper.createAdapter(
            VisitorPinTabActions(this, 1),
            VisitorPinTabActions(this, 2),
            { listViewModel.loadNextPage(isActiveFunction()) },
            VisitorPinTabActions(this, 3)
        )
        binding.layoutActive.recyclerView.setLayoutManager(LinearLayoutManager(this.activity))
        binding.layoutActive.recyclerView.setAdapter(adapter)
        // The active and archived lists are both observed at the same time and feed one adapter;
        // their handlers differ only in the last argument, 0 or 1.
        observeWhileBound(listViewModel.activeList, FunctionObserver(VisitorListDisplayHandler(isActiveFunction, adapter, this, binding, 0)))
        observeWhileBound(listViewModel.codeCount, FunctionObserver(TabLabelUpdater(binding, 0)))
        observeWhileBound(listViewModel.archivedList, FunctionObserver(VisitorListDisplayHandler(isActiveFunction, adapter, this, binding, 1)))
        // The new status is ignored here; updateViews re-reads both the status and the selected
        // list's current value on each change.
        observeWhileBound(listViewModel.loadingStatus, Observer {
            updateViews(binding, isActiveFunction)
        })
        // The personal PIN entry shows when the user has a PIN or may make one.
        observeWhileBound(listViewModel.lorreViaAvailable, FunctionObserver(TabLabelUpdater(binding, 1)))
        binding.layoutActive.add.setOnSingleClickListener { listViewModel.onCreate() }
        binding.layoutActive.actionButtonLayout.button.setOnSingleClickListener {
            listViewModel.onCreate()
        }
        binding.actionButtonLayout.button.setOnSingleClickListener {
            if (isActiveFunction()) listViewModel.onActive() else listViewModel.onArchived()
        }
        binding.layoutActive.pinCodes.setOnSingleClickListener {
            listViewModel.onLorreVia()
        }
        // addObserver brings a new observer up to the current lifecycle state, so if the activity
        // is already started, onStart runs right away and loads the first page.
        this.activity.lifecycle.addObserver(this)
        observeWhileBound(listViewModel.observeNavigation(), EventObserver(VisitorPinTabActions(this, 0)))
    }

    /**
     * This function is used for unbind the viewModels
     *
     * @param binding unbind your view models using given data binding parameter
     */
    override fun unbindInternal(binding: VisitorPinTabBinding) {
        // Detaching the lifecycle stops reloads on later starts. Running and then clearing the
        // removals means a second unbind removes nothing further.
        binding.unbind()
        this.activity.lifecycle.removeObserver(this)
        observerRemovals.forEach { it() }
        observerRemovals.clear()
    }


    /**
     * This function is used to update the views using live data
     */
    fun updateViews(binding: VisitorPinTabBinding, isActiveFunction: () -> Boolean) {
        // The list follows the current tab and is null while that LiveData has no value yet.
        val list: List<Item>? = if (isActiveFunction()) listViewModel.activeList.value else listViewModel.archivedList.value
        val loadingStatus = listViewModel.loadingStatus.value
        if (loadingStatus == LoadingStatus.Loading) {
            binding.pbLoader.setVisibility(View.VISIBLE)
            // The inner expression is true for a non-empty list, false for an empty one and null
            // when no list has arrived. For example, with 3 loaded items the rows stay visible
            // under the loader.
            binding.layoutActive.groupList.setVisibility(if ((if (list != null) !list.isEmpty() else null).isTrue()) View.VISIBLE else View.GONE)
            binding.layoutActive.groupEmpty.setVisibility(View.GONE)
            binding.llError.setVisibility(View.GONE)
        } else if (loadingStatus == LoadingStatus.Loaded) {
            binding.pbLoader.setVisibility(View.GONE)
            binding.layoutActive.groupList.setVisibility(if ((if (list != null) !list.isEmpty() else null).isTrue()) View.VISIBLE else View.GONE)
            // The empty view is keyed on the same value through isFalse, so an empty list (false)
            // and a list not yet loaded (null) go through the extension and are not treated alike
            // here.
            binding.layoutActive.groupEmpty.setVisibility(
                if ((if (list != null) !list.isEmpty() else null).isFalse()) View.VISIBLE else View.GONE
            )
            binding.llError.setVisibility(View.GONE)
        } else if (loadingStatus is LoadingStatus.Failed) {
            // A Failed status that carries no error leaves every view as it was.
            val error = loadingStatus.getOrNull()
            if (error != null) {
                binding.pbLoader.setVisibility(View.GONE)
                binding.layoutActive.groupEmpty.setVisibility(View.GONE)
                binding.layoutActive.groupList.setVisibility(if ((if (list != null) !list.isEmpty() else null).isTrue()) View.VISIBLE else View.GONE)
                binding.tvTitleError.setText(error.errMsg)
                // The panel shows only when the message is non-empty and the list is empty. With 5
                // rows already shown, the message text is set but the panel stays hidden and the
                // list remains visible.
                binding.llError.setVisibility(
                    if (error.errMsg.length > 0 && (if (list != null) list.isEmpty() else null).isTrue()) View.VISIBLE else View.GONE
                )
            }
        }
    }

    /**
     * The model is told to load its first page with true on every start, including the first one,
     * which is delivered right after registration in bindInternal.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        listViewModel.loadFirstPage(true)
    }

    /**
     * Runs when the item is constructed: builds the visitors component from the activity and its
     * application dependencies and hands it to the shared list model before any binding uses it.
     * The application must implement IElleriaApplication, or the cast throws.
     */
    init {
        val activityComponent = DaggerVisitorsComponent.builder().withActivity(this.activity)
        val itemViewModelAbs = this.activity.getApplication() as IElleriaApplication
        activityComponent.withAppDependencies(itemViewModelAbs.appDependencies as ApplicationComponent).build().also { component ->
            listViewModel.init(component)
        }
    }
}
