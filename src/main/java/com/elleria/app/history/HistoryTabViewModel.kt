/*
 * Item view model for the history tab. It binds a ViewPager2 with TabLayout pages for intercom and
 * missed calls, plus visitor records while remote config reports visitors as enabled.
 * HistoryService counts feed the tab labels. The filter button takes one snapshot of the
 * workspace's doors for HistoryFilterHandler, and onSelected triggers the handler's variant 1
 * through a relay. Subscriptions go into one CompositeDisposable, which unbindInternal clears
 * before it releases the service. Injection happens inside bindInternal, so historyService is
 * unset until the first bind.
 */
package com.elleria.app.history

import android.widget.setOnSingleClickListener
import app.history.bindings.HistoryFilterHandler
import app.history.bindings.HistoryTabPageListener
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.common.viewpager2.Adapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.DoorService
import com.elleria.app.R
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.app.overview.HistoryData
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.History
import com.elleria.configs.History.Tab
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class HistoryTabViewModel(
    internal val activity: OverviewActivity,
    internal val doorService: DoorService,
    internal val prefs: IPrefs,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val toHistoryRelay: Observable<Pair<History.Tab, HistoryData?>>
    ) : ItemViewModelAbs<HistoryTabBinding>(R.layout.history_tab) {
    /**
     * A PublishRelay keeps nothing, so onSelected calls made before bindInternal subscribes, or
     * after unbind clears it, are lost.
     */
    private val relay = PublishRelay.create<Unit>()
    /**
     * Cleared on unbind rather than disposed, so the model can be bound again.
     */
    internal val disposables = CompositeDisposable()
    @Inject
    lateinit var historyService: HistoryService

    /**
     * One listener serves every bind; its tabs are emptied at creation and on unbind, and refilled
     * by showTabs.
     */
    internal val pageChangeListener = HistoryTabPageListener()

    init {
        pageChangeListener.tabs = listOf()
    }

    override fun bindInternal(binding: HistoryTabBinding) {
        binding.titleLayout.title.setText("Visitor's Activities")
        // historyService is read only when the button is clicked, by which time the injection
        // further down in this method has run.
        // The filter offers the doors of the current workspace (HistoryFilterHandler 0).
        binding.filter.setOnSingleClickListener {
            AnalyticsTracker.trackAction(AnalyticsConstant.history, AnalyticsConstant.A_ON_FILTER_BUTTON_CLICKED)
            // With no current workspace, the click does nothing; firstOrError takes only the first
            // door list emitted and then finishes.
            doorService.observeDoorsInWorkspace(prefs.currentWorkspace ?: return@setOnSingleClickListener, false)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { HistoryFilterHandler(this, binding, 0)(it) }
                .subscribeDefault()
                .addTo(disposables)
        }
        val adapter = Adapter(activity, binding.tabLayout)

        binding.viewPager.adapter = adapter
        // The mediator's configuration lambda does nothing; tab labels are set through
        // adapter.setLabel below.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // distinctUntilChanged rebuilds the pages only when the visitors flag actually flips, not
        // on each repeated value.
        remoteConfigHelper.observeVisitorsEnabled()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{
                showTabs(binding, adapter, it)
            }
            .subscribeDefault()
            .addTo(disposables)
        // Must come before the historyService reads below; a lateinit read before injection throws
        // UninitializedPropertyAccessException.
        activity.injector.inject(this)
        // startWith(0) gives the label a count of 0 until the service emits its first count.
        historyService.getIntercomRecordsCount()
            .startWith(0)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                adapter.setLabel(it, Tab.INTERCOM)
            }
            .subscribeDefault()
            .addTo(disposables)
        historyService.getMissedCallRecordsCount()
            .startWith(0)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                adapter.setLabel(it, Tab.MISSED_CALLS)
            }
            .subscribeDefault()
            .addTo(disposables)
        historyService.getVisitorRecordsCount()
            .startWith(0)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                adapter.setLabel(it, Tab.VISITOR_RECORDS)
            }
            .subscribeDefault()
            .addTo(disposables)
        relay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { HistoryFilterHandler(this, binding, 1)(it) }
            .subscribeDefault()
            .addTo(disposables)
        toHistoryRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{
                // The title takes the name of the HistoryData in each emission, or "empty" when
                // that data is null.
                binding.titleLayout.title.text = it.second?.name ?: "empty"
            }
            .subscribeDefault()
            .addTo(disposables)
    }

    override fun unbindInternal(binding: HistoryTabBinding) {
        // The callback is removed first, so no page change reaches the listener after its tabs and
        // binding are cleared.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        pageChangeListener.tabs = listOf()
        pageChangeListener.binding = null
        disposables.clear()
        // historyService is set only by the injection in bindInternal, so calling unbind before
        // any bind throws here.
        historyService.release()
    }

    /**
     * The pages: visitor records only while visitors are on (as dispatch3's CallbackDispatcher 10
     * sets them). The listener gets the tabs before the adapter gets its pages, and the page limit
     * keeps every page alive.
     */
    private fun showTabs(binding: HistoryTabBinding, adapter: Adapter, visitorsEnabled: Boolean) {
        // For example, with visitors enabled there are three tabs and offscreenPageLimit 3; with
        // them disabled there are two tabs and limit 2.
        val tabs = if (visitorsEnabled) {
            listOf(Tab.INTERCOM, Tab.MISSED_CALLS, Tab.VISITOR_RECORDS)
        } else {
            listOf(Tab.INTERCOM, Tab.MISSED_CALLS)
        }
        pageChangeListener.tabs = tabs
        pageChangeListener.binding = binding
        binding.viewPager.offscreenPageLimit = tabs.size
        adapter.list = tabs.map { it.createPage() }
    }

    /**
     * Runs the filter handler's variant 1 on the main thread, as long as the model is bound.
     */
    fun onSelected() {
        relay.accept(Unit)
    }
}
