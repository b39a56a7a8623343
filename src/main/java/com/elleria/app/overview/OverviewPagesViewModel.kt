/*
 * Drives the overview screen's five-page ViewPager and its row of tab buttons. bindInternal sets
 * up the pager, shows or hides tabs from the user's role and remote-config flags, and registers
 * the tab view models in a fixed order. It then records each tab's page position in pageIndices,
 * wires tab clicks, opens the doors tab and listens for requests to jump to history. showDoorTab
 * and showHistoryTab read pageIndices to move the pager and swap in the filled icon for the active
 * tab, so registration must come before either is called. All subscriptions go into one composite
 * that unbindInternal clears, and unbindInternal also detaches the adapter.
 */
package com.elleria.app.overview

import android.util.ArrayMap

import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentOverviewPagesBinding
import com.elleria.app.doors.DoorsTabViewPagerViewModel
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.ui.AdminDashboardTabViewModel
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.History
import com.elleria.persistence.UserProfile
import com.elleria.recyclerview.ItemViewModel
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.recyclerview.ViewPagerAdapter

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import overview.KeyProvider
import overview.TabClickListener

/**
 * Gets the five tab view models and the streams it reacts to from outside, and keeps no state
 * across binds other than pageIndices and the disposables.
 */
class OverviewPagesViewModel(
    private val userProfileRelay: Observable<UserProfile>,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val doorsTabViewModel: DoorsTabViewPagerViewModel,
    private val profileTabViewModel: ProfileTabViewModel,
    internal val adminDashboardTabViewModel: AdminDashboardTabViewModel,
    private val historyViewModel: HistoryTabViewModel,
    private val toHistoryRelay: Observable<Pair<History.Tab, HistoryData?>>,
    private val visitorPinTabViewModel: VisitorPinTabViewModel,
    private val warningCoordinator: OverviewWarningCoordinator,
    ) : ItemViewModelAbs<FragmentOverviewPagesBinding>(R.layout.fragment_overview_pages) {
    /**
     * Cleared rather than disposed on unbind, so the same composite accepts new subscriptions on
     * the next bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * Maps each tab key to its pager position, and registerPageIndex fills it. A capacity of 5
     * matches the five tabs.
     */
    internal val pageIndices = ArrayMap<KeyProvider, Int>(5)

    override fun bindInternal(binding: FragmentOverviewPagesBinding) {
        // Set up ViewPager
        binding.viewPager.offscreenPageLimit = 5
        // A swipe or a programmatic page change both reach this listener.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Each newly selected page triggers warningCoordinator.onResume.
            override fun onPageSelected(position: Int) {
                warningCoordinator.onResume()
            }
        })

        // Logged on each bind, not once per screen lifetime.
        AnalyticsTracker.trackPageView("profile.overview")

        // Show/hide tabs based on profile and remote config
        disposables.add(Single.zip(
            userProfileRelay.firstOrError(),
            remoteConfigHelper.observeWebAdminDashboardEnabled().firstOrError(),
            { profile, adminDashboardEnabled -> profile to adminDashboardEnabled })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { (profile, adminDashboardEnabled) ->
                binding.adminDashboardLayout.isVisible = profile.role == "admin" && adminDashboardEnabled
                // Both tabs update only after the profile and the admin flag have each emitted
                // once. zip takes just their first values, so later role or flag changes do not
                // update the admin tab. The tab shows only for the exact role string "admin";
                // "Admin" hides it.
                binding.profileLayout.isVisible = true
            }
            .subscribeDefault())

        // Unlike the admin tab, this visibility follows every emission of the history flag.
        disposables.add(remoteConfigHelper.observeHistoryEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { historyEnabled -> binding.historyLayout.isVisible = historyEnabled }
            .subscribeDefault())

        // Visibility follows every emission of the visitors flag.
        disposables.add(remoteConfigHelper.observeVisitorsEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { visitorsEnabled -> binding.visitorPinLayout.isVisible = visitorsEnabled }
            .subscribeDefault())

        // Set up view pager adapter
        val viewModels = ArrayList<ItemViewModel<*>>()
        // Insertion order fixes pager positions: doors 0, visitor PIN 1, admin dashboard 2,
        // history 3, profile 4. Hidden tabs still keep their pages.
        viewModels.add(doorsTabViewModel)
        viewModels.add(visitorPinTabViewModel)
        viewModels.add(adminDashboardTabViewModel)
        viewModels.add(historyViewModel)
        viewModels.add(profileTabViewModel)
        // Each lookup runs after all five adds, so every key gets the position set above.
        viewModels.registerPageIndex(this, doorsTabViewModel, KeyProvider.DOOR)
        viewModels.registerPageIndex(this, visitorPinTabViewModel, KeyProvider.VISITOR_PIN)
        viewModels.registerPageIndex(this, adminDashboardTabViewModel, KeyProvider.ADMIN_DASHBOARD)
        viewModels.registerPageIndex(this, historyViewModel, KeyProvider.HISTORY)
        viewModels.registerPageIndex(this, profileTabViewModel, KeyProvider.PROFILE)
        // The adapter gets the list in the order above, so page positions match pageIndices.
        ViewPagerAdapter().setViewModels(binding.viewPager, viewModels)

        // Set up tab click listeners
        binding.doorLayout.setOnClickListener(TabClickListener(this, binding, 0))
        // These literal indices must stay in step with the add order above, since they do not read
        // pageIndices.
        binding.visitorPinLayout.setOnClickListener(TabClickListener(this, binding, 1))
        binding.adminDashboardLayout.setOnClickListener(TabClickListener(this, binding, 2))
        binding.historyLayout.setOnClickListener(TabClickListener(this, binding, 3))
        binding.profileLayout.setOnClickListener(TabClickListener(this, binding, 4))

        // Immediately show doors tab
        showDoorTab(binding)

        // Listen to navigation for history tab
        disposables.add(toHistoryRelay.observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showHistoryTab(binding) }
            .subscribeDefault())
    }

    /**
     * The !! throws if DOOR was never registered. Only the doors icon is switched to its filled
     * variant.
     */
    internal fun showDoorTab(binding: FragmentOverviewPagesBinding) {
        binding.viewPager.setCurrentItem(pageIndices[KeyProvider.DOOR]!!, false)
        binding.doorsTab.setImageResource(R.drawable.ic_tab_door_filled)
        binding.visitorPinTab.setImageResource(R.drawable.ic_digit_keypad)
        binding.adminDashboardTab.setImageResource(R.drawable.ic_tab_admin_dashboard)
        binding.historyTab.setImageResource(R.drawable.ic_call_history)
        binding.profileTab.setImageResource(R.drawable.ic_tab_profile)
    }

    /**
     * Notifies the history view model before switching, so it can react to being shown.
     */
    internal fun showHistoryTab(binding: FragmentOverviewPagesBinding) {
        historyViewModel.onSelected()

        binding.viewPager.setCurrentItem(pageIndices[KeyProvider.HISTORY]!!, false)
        binding.doorsTab.setImageResource(R.drawable.ic_tab_door)
        binding.visitorPinTab.setImageResource(R.drawable.ic_digit_keypad)
        binding.adminDashboardTab.setImageResource(R.drawable.ic_tab_admin_dashboard)
        binding.historyTab.setImageResource(R.drawable.ic_call_history_filled)
        binding.profileTab.setImageResource(R.drawable.ic_tab_profile)
    }

    /**
     * Clearing disposes every subscription made in bindInternal. Nulling the adapter releases the
     * pager's pages.
     */
    override fun unbindInternal(binding: FragmentOverviewPagesBinding) {
        disposables.clear()
        binding.viewPager.adapter = null
    }

    /**
     * Uses indexOf, which compares with equals. A view model missing from the list leaves its key
     * absent, and one listed twice maps to its first position.
     */
    private fun ArrayList<ItemViewModel<*>>.registerPageIndex(
        overviewPagesViewModel: OverviewPagesViewModel,
        itemViewModel: ItemViewModel<*>,
        keyProvider: KeyProvider,
    ) {
        val index = indexOf(itemViewModel)
        if (index != -1) {
            overviewPagesViewModel.pageIndices[keyProvider] = index
        }
    }
}
