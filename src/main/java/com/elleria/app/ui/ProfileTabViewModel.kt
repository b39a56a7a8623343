/*
 * Binds the profile tab layout to profile, workspace, remote-config, preference and STid state,
 * and wires its taps. bindInternal records a page view, creates a coroutine scope and subscribes
 * to several Rx streams. Values arrive on the main thread and go to ProfileTabObserver or
 * ProfileTabHandler with an integer code; clicks go to ProfileTabClickListener, which is given
 * this view model. Rx subscriptions go into disposables and the STid collection runs in scope;
 * unbindInternal cancels both. loadProfile runs on bind, on swipe-to-refresh and on every profile
 * update signal.
 */
package com.elleria.app.ui

import android.view.View
import app.ui.actions.ProfileTabClickListener
import app.ui.actions.ProfileTabHandler
import app.ui.actions.ProfileTabObserver
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.logout.LogoutService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.interfaces.StidCardsStatus
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.imageloader.ImageLoader
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Item view model backing the profile tab.
 *
 * @param multiWorkspaceService used to observe the current workspace.
 * @param imageLoader used to load images.
 * @param profileService used to observe and reload the current user's profile.
 * @param logoutService used to log the user out.
 * @param remoteConfigHelper used to read feature flags from the remote config.
 * @param contactSupport relay notified when the help center entry is tapped.
 * @param stidService used to read the STID state.
 * @param prefs used to observe local preferences.
 */
class ProfileTabViewModel(
    private val multiWorkspaceService: IMultiWorkspaceService,
    internal val imageLoader: ImageLoader,
    internal val profileService: IProfileService,
    internal val logoutService: LogoutService,
    private val remoteConfigHelper: IRemoteConfigHelper,
    internal val contactSupport: Relay<Unit>,
    internal val stidService: IStidService,
    private val prefs: IPrefs
) : ItemViewModelAbs<ProfileTabBinding>(R.layout.profile_tab) {

    /**
     * Collects the stream subscriptions from bind, every loadProfile call and every logout tap.
     * clear() in unbind disposes them and leaves the container usable for the next bind.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Null outside a bind. It uses Dispatchers.Main with a SupervisorJob, so one failing child
     * coroutine does not cancel the others.
     */
    private var scope: CoroutineScope? = null

    /**
     * PublishRelays keep no last value, so a subscriber that attaches after a tap never sees that
     * tap.
     */
    internal val editProfileTapped = PublishRelay.create<Unit>()
    internal val launchDordaVel = PublishRelay.create<Unit>()
    /**
     * Nothing in this class emits into this relay or the public relays below it.
     */
    val launchVisitorAccess: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val intercomSettings: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val lorreVia: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val toStidOnboarding: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val toAdminCenter: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val toHealthCheck: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val toAnnouncement: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val emailMeWayToActivate: PublishRelay<Unit> = PublishRelay.create<Unit>()
    val switchWorkspaceInfoRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()

    override fun bindInternal(binding: ProfileTabBinding) {
        AnalyticsTracker.trackPageView("profile.profile_tab")

        // Must be created before the scope?.launch further down, which does nothing while scope is
        // null.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // The current workspace is read on the io scheduler and handed to ProfileTabObserver with
        // code 0 on the main thread.
        multiWorkspaceService.observeCurrent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ProfileTabObserver(binding, 0)(it) }
            .subscribeDefault().also { disposables.add(it) }

        binding.workspaceHeader.root.setOnSingleClickListener(ProfileTabClickListener(this, 4))

        // A pull only starts another loadProfile. The spinner itself is driven by the
        // onUpdateProgress subscription further down.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadProfile(binding)
        }

        binding.profileCard.profilePinActionButton.setOnSingleClickListener(ProfileTabClickListener(this, 8))
        binding.profileCard.editProfileImageButton.setOnSingleClickListener(ProfileTabClickListener(this, 2))

        // Initial load, so the card is filled without waiting for a pull or an update signal.
        loadProfile(binding)

        // Each update signal starts a new load. Those subscriptions pile up in disposables until
        // unbind clears them.
        profileService.onUpdateProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadProfile(binding)
            }.also { disposables.add(it) }

        // The plan badge needs billing on for the app and for the profile; a basic plan offers
        // to e-mail how to activate the gated features instead of the face scan.
        Observable.combineLatest(
            remoteConfigHelper.observeBillingEnabled(),
            profileService.observeCurrentUserProfile().filter { it.isPresent() }.map { it.get() },
            { isBillingEnabled, profile -> Pair(isBillingEnabled && profile.isBillingEnabled, profile.subscriptionPlan) }
        ).distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ProfileTabHandler(binding, this, 0)(it) }
            .subscribeDefault()
            .also { disposables.add(it) }

        // The button is disabled while the logout call runs.
        binding.logoutButton.setOnSingleClickListener {
            // Each tap starts its own logout call. doFinally runs on success, error and disposal,
            // so the button is enabled again even if unbind disposes the call.
            logoutService.logout(UIUtils.getDeviceType(binding.root.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.logoutButton.isEnabled = false }
                .doFinally { binding.logoutButton.isEnabled = true }
                .subscribeDefault()
                .also { disposables.add(it) }
        }
        binding.contactHelpCenter.setOnSingleClickListener(ProfileTabClickListener(this, 0))
        binding.intercomSetting.setOnSingleClickListener(ProfileTabClickListener(this, 1))
        binding.profileCard.profileImage.setOnSingleClickListener(ProfileTabClickListener(this, 11))

        // The spinner mirrors the service's own progress signal and not the local loadProfile
        // chain.
        profileService.onUpdateProgress().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.swipeRefreshLayout.isRefreshing = it
            }
            .also { disposables.add(it) }

        binding.tvHealthCheck.setOnSingleClickListener(ProfileTabClickListener(this, 3))

        // distinctUntilChanged keeps a repeated flag value from calling the observer again.
        remoteConfigHelper.observeHelpCenterEnabled()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ProfileTabObserver(binding, 2)(it) }
            .subscribeDefault()
            .also {
                disposables.add(it)
            }

        // Same pattern as the help-center flag: only a changed preference reaches
        // ProfileTabObserver with code 3.
        prefs.onHealthEnabledChanged.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ProfileTabObserver(binding, 3)(it) }
            .subscribeDefault()
            .also {
                disposables.add(it)
            }

        // Emits only after all three sources have emitted once: the PIN row follows the PIN
        // flag, the admin center the admin role and its flag.
        Observable.combineLatest(
            remoteConfigHelper.observeUserPinEnabled(),
            profileService.observeCurrentUserProfile().filter { it.isPresent() }.map { it.get() },
            remoteConfigHelper.observeAdminCenterEnabled().distinctUntilChanged(),
            { userPinEnabled, profile, adminCenterEnabled -> Triple(userPinEnabled, profile, adminCenterEnabled) })
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ProfileTabObserver(binding, 4)(it) }
            .also { disposables.add(it) }

        // The STid row shows while the feature is on, with the state of the card download.
        scope?.launch {
            // combine waits for both flows to emit once, then re-emits on each change. Collection
            // runs on the main dispatcher and stops when unbind cancels scope.
            stidService.isEnabled.combine(stidService.getCardsStatus(), ::Pair).collect { (isFeatureEnabled, statusType) ->
                binding.profileCard.groupStid.isVisible = isFeatureEnabled
                binding.profileCard.stidActionButton.isVisible = isFeatureEnabled
                // While the feature is off the status text is left as it was. It sits in a hidden
                // group, so it is not seen.
                if (isFeatureEnabled)
                    // The when covers the three shown StidCardsStatus values and returns the label
                    // for each.
                    binding.profileCard.stidStatus.text = when (statusType) {
                        StidCardsStatus.READY -> "Ready"
                        StidCardsStatus.DOWNLOADING -> "Downloading"
                        StidCardsStatus.DOWNLOAD_FAILED -> "Error"
                    }
            }
        }

        binding.profileCard.stidActionButton.setOnSingleClickListener(ProfileTabClickListener(this, 6))
        binding.tvAdminCenter.setOnSingleClickListener(ProfileTabClickListener(this, 5))

        binding.tvAnnouncements.setOnSingleClickListener(ProfileTabClickListener(this, 7))
        remoteConfigHelper.observeAnnouncementsEnabled()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ProfileTabObserver(binding, 5)(it) }
            .subscribeDefault().also { disposables.add(it) }
    }

    /**
     * Cancelling the scope ends the STid collection. Clearing disposables ends every Rx
     * subscription, including a running profile load or logout.
     */
    override fun unbindInternal(binding: ProfileTabBinding) {
        scope?.cancel()
        scope = null
        disposables.clear()
    }

    /**
     * Fetches the profile once and passes it to ProfileTabObserver with code 6, then sets the
     * face-scan button from its flag. ProfileTabHandler with code 3 must return a Single<Boolean>,
     * and its Boolean goes to ProfileTabObserver with code 7. The code 8 call runs at
     * subscription, before any profile arrives.
     */
    fun loadProfile(binding: ProfileTabBinding) {
        // The photo loads after the profile's texts are shown; the placeholder stays when there
        // is no photo.
        profileService.getCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                ProfileTabObserver(binding, 6)(it)
                binding.scanFaceButton.isVisible = it.isFaceScanEnabled
            }
            .flatMap { ProfileTabHandler(binding, this, 3)(it) as Single<Boolean> }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { ProfileTabObserver(binding, 8)(Unit) }
            .doOnSuccess { ProfileTabObserver(binding, 7)(it) }
            .subscribeDefault().also {
                disposables.add(it)
            }
    }

    /**
     * hide() returns a plain Observable, so callers can only listen and cannot push taps into the
     * relay.
     */
    fun onEditProfileTapped(): Observable<Unit> {
        return editProfileTapped.hide()
    }

    /**
     * Same read-only exposure as onEditProfileTapped, for the launchDordaVel relay.
     */
    fun onLaunchDordaVel(): Observable<Unit> {
        return launchDordaVel.hide()
    }
}
