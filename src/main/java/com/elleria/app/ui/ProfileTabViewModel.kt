package com.elleria.app.ui

import android.view.View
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
    private val imageLoader: ImageLoader,
    private val profileService: IProfileService,
    private val logoutService: LogoutService,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val contactSupport: Relay<Unit>,
    private val stidService: IStidService,
    private val prefs: IPrefs
) : ItemViewModelAbs<ProfileTabBinding>(R.layout.profile_tab) {

    /**
     * Emptied with clear() rather than dispose() on unbind, so the same container can take new
     * subscriptions when the item is bound again.
     */
    private val disposables = CompositeDisposable()
    private var scope: CoroutineScope? = null

    /**
     * These two are private and exposed through hide(), so outside code can observe but not emit.
     * The public relays below can be fed by anyone.
     */
    private val _editProfileTapped = PublishRelay.create<Unit>()
    private val _launchDordaVel = PublishRelay.create<Unit>()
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
        // Logged on every bind, so rebinding the tab counts as another page view.
        AnalyticsTracker.trackPageView("profile.profile_tab")

        // A fresh scope is made on every bind and cancelled on unbind. Main dispatcher lets its
        // coroutines touch views directly. SupervisorJob keeps one failing child from cancelling
        // the others.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // Subscribed on the io scheduler, but header views are set on the main thread after
        // observeOn.
        multiWorkspaceService.observeCurrent()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.workspaceHeader.workspaceName.text = it.name
                binding.workspaceHeader.requiresPin = it.requiresPin
            }.subscribeOn(Schedulers.io()).subscribeDefault().also { disposables.add(it) }

        binding.workspaceHeader.root.setOnSingleClickListener {
            switchWorkspaceInfoRelay.accept(Unit)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadProfile(binding)
        }

        binding.profileCard.profilePinActionButton.setOnSingleClickListener { lorreVia.accept(Unit) }
        binding.profileCard.editProfileImageButton.setOnSingleClickListener { _editProfileTapped.accept(Unit) }

        loadProfile(binding)

        profileService.onUpdateProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadProfile(binding)
            }.also { disposables.add(it) }

        // Profiles without a member are dropped before reading member fields.
        profileService.observeCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it?.member != null }
            .map { it.member.uniqueId }
            .doOnNext {
                binding.profileCard.personInfoTextView.text = "ID: $it"
                binding.verticalSpace.isFullCardVisibleDefaultValue = it == null
            }.subscribe()
            .also { disposables.add(it) }

        // combineLatest waits for both a billing flag and a profile with a member.
        // distinctUntilChanged skips updates when a new profile leaves the result unchanged.
        Observable.combineLatest(
            remoteConfigHelper.observeBillingEnabled(),
            profileService.observeCurrentUserProfile().filter { it?.member != null }.map { it.member.isWorkspaceAdmin },
            { isBillingEnabled, isWorkspaceAdmin -> isBillingEnabled && isWorkspaceAdmin }
        ).distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The change-plan action is GONE only when billing is enabled and the member is a
                // workspace admin.
                binding.profileCard.changePlanAction.visibility = if (it) View.GONE else View.VISIBLE
            }
            .subscribeDefault()
            .also { disposables.add(it) }

        binding.logoutButton.setOnSingleClickListener {
            binding.swipeRefreshLayout.isRefreshing = true
            scope?.launch {
                logoutService.logout()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.contactHelpCenter.setOnSingleClickListener { contactSupport.accept(Unit) }
        binding.intercomSetting.setOnSingleClickListener { intercomSettings.accept(Unit) }
        binding.profileCard.profileImage.setOnSingleClickListener { _launchDordaVel.accept(Unit) }

        // The refresh indicator follows the service's update progress, so it also clears after
        // refresh-triggered loads.
        profileService.onUpdateProgress().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.swipeRefreshLayout.isRefreshing = it
            }
            .also { disposables.add(it) }

        binding.tvHealthCheck.setOnSingleClickListener { toHealthCheck.accept(Unit) }

        remoteConfigHelper.observeHelpCenterEnabled()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.contactHelpCenter.isVisible = it
            }.subscribeDefault()
            .also {
                disposables.add(it)
            }

        prefs.onHealthEnabledChanged.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).doOnNext {
            binding.tvHealthCheck.isVisible = it
        }
            .subscribeDefault()
            .also {
                disposables.add(it)
            }

        remoteConfigHelper.observeUserPinEnabled()
            .distinctUntilChanged()
            .doOnNext { }
            .subscribe()
            .also {
                disposables.add(it)
            }

        // Emits only after all three sources have emitted once. Example: pin enabled, admin, admin
        // center disabled gives Personal. Pin disabled gives Hidden whatever the other two are. A
        // member counts as admin if either the workspace-admin flag or permissions.isAdmin is
        // true.
        Observable.combineLatest(
            remoteConfigHelper.observeUserPinEnabled(),
            profileService.observeCurrentUserProfile()
                .filter { it?.member != null }
                .map { user -> user.member.isWorkspaceAdmin || user.member.permissions?.isAdmin == true },
            remoteConfigHelper.observeAdminCenterEnabled().distinctUntilChanged(),
            { userPinEnabled, isAdmin, adminCenterEnabled ->
                if (!userPinEnabled) AdminAction.Hidden
                else if (isAdmin) {
                    if (adminCenterEnabled) AdminAction.AdminCenter
                    else AdminAction.Personal
                }
                else AdminAction.EmailRequest
            })
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // adminAction stays hidden in every branch. layoutAdminMySettings is hidden only
                // for Hidden.
                when(it) {
                    AdminAction.Hidden -> {
                        binding.profileCard.layoutAdminMySettings.isVisible = false
                    }
                    AdminAction.Personal -> {
                        binding.profileCard.layoutAdminMySettings.isVisible = true
                        binding.profileCard.tvShowAdmin.isVisible = false
                        binding.profileCard.tvMySettings.isVisible = false
                        binding.tvAdminCenter.isVisible = false
                        binding.adminAction.isVisible = false
                    }
                    AdminAction.AdminCenter -> {
                        binding.profileCard.layoutAdminMySettings.isVisible = true
                        binding.profileCard.tvShowAdmin.isVisible = true
                        binding.profileCard.tvMySettings.isVisible = true
                        binding.tvAdminCenter.isVisible = true
                        binding.adminAction.isVisible = false
                    }
                    AdminAction.EmailRequest -> {
                        binding.profileCard.layoutAdminMySettings.isVisible = true
                        binding.profileCard.tvShowAdmin.isVisible = true
                        binding.profileCard.tvMySettings.isVisible = true
                        binding.tvAdminCenter.isVisible = false
                        binding.adminAction.isVisible = false
                    }
                }
            }.also { disposables.add(it) }

        // Reflect the STID card download state on the STID action button
        scope?.launch {
            // Only DOWNLOADING disables the button. Any status not listed leaves it as it was.
            stidService.observeCardsStatus().collect { status ->
                when (status) {
                    StidCardsStatus.DOWNLOADING -> binding.profileCard.stidActionButton.isEnabled = false
                    StidCardsStatus.DOWNLOAD_FAILED -> binding.profileCard.stidActionButton.isEnabled = true
                    StidCardsStatus.READY -> binding.profileCard.stidActionButton.isEnabled = true
                    else -> {}
                }
            }
        }

        binding.profileCard.stidActionButton.setOnSingleClickListener { toStidOnboarding.accept(Unit) }
        binding.tvAdminCenter.setOnSingleClickListener { toAdminCenter.accept(Unit) }

        binding.tvAnnouncements.setOnSingleClickListener { toAnnouncement.accept(Unit) }
        remoteConfigHelper.observeAnnouncementsEnabled()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.tvAnnouncements.isVisible = it
            }
            .subscribeDefault().also { disposables.add(it) }
    }

    override fun unbindInternal(binding: ProfileTabBinding) {
        // Cancelling stops the STID status collection and any logout still running. If the item is
        // unbound mid-logout, the refresh indicator is not reset by that coroutine.
        scope?.cancel()
        scope = null
        // clear() disposes every subscription from this bind, including each loadProfile call, but
        // leaves the container usable for the next bind.
        disposables.clear()
    }

    /**
     * Runs on bind, on pull-to-refresh and on every profile-update event. Each call adds a new
     * subscription without disposing earlier ones.
     */
    fun loadProfile(binding: ProfileTabBinding) {
        profileService.getCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                binding.profileCard.name.text = "${it.member.firstName} ${it.member.lastName}"
                binding.profileCard.signOut.text = binding.root.context.getString(R.string.signed_in_org, it.mappedWorkspaceName)
            }.flatMap {
                // firstOrError takes one value and fails if the stream completes without emitting.
                stidService.observeMobileStid().firstOrError()
            }
            .doOnSuccess {
                // Reached only when the profile loads and the first mobile STID value arrives. Any
                // error in either step leaves the button hidden.
                with(binding.profileCard.stidActionButton) {
                    isVisible = true
                }
            }
            .doOnSubscribe {
                // Runs before the request, so the STID button is hidden until this load succeeds.
                with(binding.profileCard) {
                    stidActionButton.isVisible = false
                }
            }.subscribeDefault().also {
                disposables.add(it)
            }
    }

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the relay and push
     * values.
     */
    fun onEditProfileTapped(): Observable<Unit> {
        return _editProfileTapped.hide()
    }

    fun onLaunchDordaVel(): Observable<Unit> {
        return _launchDordaVel.hide()
    }
}
