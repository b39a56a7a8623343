/*
 * Builds the doors tab screen. It shows a warning banner from the warning coordinator and a banner
 * when there is no connection. It sets up a two-page tab pager and tracks which tab is chosen.
 * When the current workspace changes, it syncs doors and unit locks and updates the tab counts. It
 * also shows a referral row. Every subscription is made in bindInternal and added to disposables,
 * and unbindInternal clears them all, so each bind must be paired with an unbind.
 */
package com.elleria.app.doors

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.setOnSingleClickListener

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible

import com.common.viewpager2.Adapter
import com.common.viewpager2.Page
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay2.PublishRelay
import app.doors.ui.DoorSyncFunction
import app.doors.ui.TabLabelUpdater
import com.elleria.app.DoorService
import com.elleria.app.R
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentDoorsViewPagerBinding
import com.elleria.app.overview.OverviewWarningCoordinator
import com.elleria.app.referrals.ReferralService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.utils.uiutils.UIUtils
import com.cynonex.connectivity.ConnectivityService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Order matters because tab 0 gets the count of all doors and tab 1 the count of favourites. Both
 * titles are empty, and the labels are set through the adapter.
 */
val pages =
    listOf(
        Page(R.string.empty) { DoorListFragment.create(false) },
        Page(R.string.empty) { DoorListFragment.create(true) }
    )

/**
 * Binds one fragment_doors_view_pager layout. The activity and services are internal so that
 * LearnMoreSpan and other code in the module can use them.
 */
class DoorsTabViewPagerViewModel(
    internal val activity: AppCompatActivity,
    private val prefs: IPrefs,
    internal val doorService: DoorService,
    private val connectivityService: ConnectivityService,
    internal val referralService: ReferralService,
    internal val unitLockService: UnitLockService,
    private val warningCoordinator: OverviewWarningCoordinator
) : ItemViewModelAbs<FragmentDoorsViewPagerBinding>(R.layout.fragment_doors_view_pager) {
    private val logTag = DoorsTabViewPagerViewModel::class.java.simpleName

    // Holds every subscription made during a bind, including the unit-lock syncs started inside a
    // stream. clear() disposes them but keeps the container usable, so the same instance serves
    // the next bind.
    internal val disposables = CompositeDisposable()

    private val startRelay: PublishRelay<Unit> = PublishRelay.create()

    // Returns the relay itself rather than a read-only Observable, so any caller can both
    // subscribe to it and push values into it.
    fun getOnStart(): PublishRelay<Unit> {
        return startRelay
    }

    override fun bindInternal(binding: FragmentDoorsViewPagerBinding) {
        AnalyticsTracker.trackPageView("doors.doors_tab")

        // Maps each warning to the banner text on the main thread. NONE maps to null, which hides
        // the banner.
        warningCoordinator.status
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { warning ->
                val warningText: CharSequence? = when (warning) {
                    // Only this warning builds styled text: the message, a space, and a clickable
                    // "learn more" span.
                    OverviewWarningCoordinator.Warning.NOT_IGNORING_BATTERY_OPTIMIZATIONS -> {
                        // The "learn more" part of the banner opens the help page
                        val spannedText = buildSpannedString {
                            append(activity.getString(R.string.warning_battery_optimizations))
                            append(" ")
                            inSpans(LearnMoreSpan(this@DoorsTabViewPagerViewModel)) {
                                append(activity.getString(R.string.learn_more))
                            }
                        }
                        spannedText
                    }
                    OverviewWarningCoordinator.Warning.NOTIFICATION_DISABLED ->
                        activity.getString(R.string.warning_notifications_disabled)
                    // Both location warnings share one message.
                    OverviewWarningCoordinator.Warning.NO_STID_LOCATION_PERMISSION,
                    OverviewWarningCoordinator.Warning.NO_LOCATION_PERMISSION ->
                        activity.getString(R.string.warning_location_permission)
                    // Bluetooth being off and the adapter being missing show the same message.
                    OverviewWarningCoordinator.Warning.BLUETOOTH_OFF,
                    OverviewWarningCoordinator.Warning.BLUETOOTH_ADAPTER_MISSING ->
                        activity.getString(R.string.warning_bluetooth_off)
                    OverviewWarningCoordinator.Warning.GPS_OFF ->
                        activity.getString(R.string.warning_gps_off)
                    OverviewWarningCoordinator.Warning.PENDING_ANNOUNCEMENT ->
                        activity.getString(R.string.warning_pending_announcement)
                    OverviewWarningCoordinator.Warning.DND_MODE_ENABLED ->
                        activity.getString(R.string.warning_dnd_mode)
                    OverviewWarningCoordinator.Warning.NONE -> null
                }
                binding.warning.text = warningText
                // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod. It is
                // set for every warning, even those with plain text.
                binding.warning.movementMethod = LinkMovementMethod.getInstance()
                binding.warning.isVisible = warningText != null
            }
            .subscribe()
            .also(disposables::add)

        // distinctUntilChanged comes after observeOn, so the banner updates only when the
        // connected state flips.
        connectivityService
            .observeIsConnected()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .doOnSubscribe { disposable ->
                if (disposable.isDisposed) {
                    showConnectionBanner(binding, true)
                }
            }.subscribe {
                // When connected is true the banner is hidden, and when it is false the banner is
                // shown.
                showConnectionBanner(binding, it)
            }.also(disposables::add)

        // Tapping the banner hides it by acting as if the connection were back. Because of
        // distinctUntilChanged, a repeated "offline" value does not bring it back. Example:
        // offline, then tap, then still offline leaves it hidden. It returns only after the state
        // goes online and then offline again.
        binding.error.setOnSingleClickListener {
            showConnectionBanner(binding, true)
        }

        // A tap anywhere on the warning banner opens the same help page as LearnMoreSpan, whatever
        // the warning is.
        binding.warning.apply {
            setOnSingleClickListener {
                UIUtils.openWebPage(
                    activity,
                    "https://support.example/hc/en-us/articles/" +
                        "20536339690381-Prechecks-if-the-User-is-not-receiving-intercom-calls-on-Andriod-device"
                )
            }
        }

        val adapter = Adapter(activity, binding.tabLayout)

        binding.viewPager.adapter = adapter

        // Only selections are tracked. The tab's name is the first word of its custom TextView's
        // text, so a label "All 12" is sent as "All". A tab with no TextView custom view is sent
        // as "Default".
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doors,
                    "selected_door_tab",
                    mapOf(
                        "selected_door_tab_name" to
                            ((tab?.customView as? TextView)?.text?.split(" ")?.firstOrNull()
                                ?: "Default")
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The empty configuration callback sets no tab text, so the tab labels come only from the
        // adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()

        // Setting the page list last creates one tab per page. The order of pages fixes which tab
        // shows which count.
        adapter.list = pages

        // This drives only the progress overlay. No workspace is skipped, and the overlay shows
        // while the workspace's doors are being fetched.
        prefs
            .observeCurrentWorkspace
            .filter { it.isPresent() }
            .distinctUntilChanged()
            .switchMap { doorService.syncWithBackend(it.get()).toObservable().map { false }.onErrorReturnItem(false).startWith(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { loading ->
                binding.loadingProgressbar.isVisible = loading
            }
            .subscribeDefault()
            .also(disposables::add)

        // The unit locks of each selected workspace are fetched alongside the doors above.
        prefs
            .observeCurrentWorkspace
            .distinctUntilChanged()
            .doOnNext {
                // The inner sync subscription is added to disposables. A change of workspace does
                // not cancel it; only unbindInternal does.
                if (it.isPresent()) unitLockService.syncWithBackend(it.get(), true).subscribeDefault().also(disposables::add)
            }
            .subscribeDefault()
            .also(disposables::add)

        // Tab 0 shows the count of all doors and unit locks, tab 1 that of the favourites, so this
        // relies on the order of pages.
        prefs
            .observeCurrentWorkspace
            .distinctUntilChanged()
            .filter { it.isPresent() }
            .switchMap { DoorSyncFunction(this, 1)(it) as Observable<Pair<Int, Int>> }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { counts ->
                TabLabelUpdater(adapter, 0).invoke(counts)
            }
            .subscribeDefault()
            .also(disposables::add)

        // A local helper. Each call adds one refresh subscription to disposables.
        fun requestRefreshReferralData() {
            referralService
                .refreshData()
                .subscribeDefault()
                .also(disposables::add)
        }

        // Runs once per bind, before the referral stream below is observed.
        requestRefreshReferralData()

        // The referral row shows the event's short text; a tap opens its alert.
        referralService.observeReferralData()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { referralInfo ->
                val referral = referralInfo.getOrNull()
                // A null referral clears the text.
                binding.referralText.text = referral?.shortDescription
                // With no referral the listener is null. Otherwise the tap opens the alert for the
                // referral captured in this emission.
                binding.referralLayout.setOnSingleClickListener(referral?.let { View.OnClickListener { referralService.showReferralAlert(activity, referral) } })
                binding.referralLayout.isVisible = referral != null
                // Tracked on each distinct emission, including when the referral goes away
                // (is_enabled false).
                AnalyticsTracker.trackAction(AnalyticsConstant.referral, "referral_feature_status_update", mapOf("is_enabled" to (referral != null)))
            }
            .subscribe()
            .also(disposables::add)
    }

    // Clears the unlocking state first, then disposes every subscription from bindInternal,
    // including the nested unit-lock syncs.
    override fun unbindInternal(binding: FragmentDoorsViewPagerBinding) {
        unitLockService.clearIsUnlockingState()
        disposables.clear()
    }

    // Each call sends two analytics events with opposite values. Example: when
    // isConnectionAvailable is false, the banner visibility event sends true, the availability
    // event sends false, and the banner becomes VISIBLE.
    private fun showConnectionBanner(binding: FragmentDoorsViewPagerBinding, isConnectionAvailable: Boolean) {
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "internet_connection_banner_visibility", mapOf("data" to !isConnectionAvailable))
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "internet_connection_available", mapOf("data" to isConnectionAvailable))
        // The text is set on every call, so the banner always shows the no-connection message when
        // it becomes visible.
        binding.error.setText(R.string.no_internet_connection_message)
        binding.error.visibility =
            if (isConnectionAvailable) View.GONE else View.VISIBLE
    }

    // Holds the view model only to reach its activity when the span is tapped.
    class LearnMoreSpan(private val viewModel: DoorsTabViewPagerViewModel) :
        ClickableSpan() {

        /**
         * The tapped view is not used. The click is tracked first, then the help page opens.
         */
        override fun onClick(p0: View) {
            AnalyticsTracker.trackAction(AnalyticsConstant.doors, "battery_optimizations_banner_click_learn_more")
            UIUtils.openWebPage(
                viewModel.activity,
                "https://support.example/hc/en-us/articles/" +
                    "20536339690381-Prechecks-if-the-User-is-not-receiving-intercom-calls-on-Andriod-device"
            )
        }
    }
}
