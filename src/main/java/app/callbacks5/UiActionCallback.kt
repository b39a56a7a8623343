/*
 * Bundles many small, unrelated reactions into one function object: the constructor captures a
 * receiver in target and a selector in kind, and each invoke call casts target and its argument to
 * the types that branch expects. Most branches update a view, view model, preference or resource
 * and return Unit. A few return a computed value instead, such as an Unlock, a mapped list, a
 * filtered list or a new DispatchTask. A kind paired with the wrong target or argument type fails
 * with ClassCastException, and any kind outside 0 to 28 falls through to the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import coil.disk.DiskLruCache
import com.google.android.gms.tasks.CancellationTokenSource
import com.elleria.app.R
import com.elleria.app.accesstoken.AccessTokenRepository
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.app.databinding.ItemHistoryIntercomRecordBinding
import com.elleria.app.databinding.ItemHistoryMissedCallBinding
import com.elleria.app.doors.DoorListFragment
import com.elleria.app.doors.DoorUiUtils
import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase
import com.elleria.app.health.HealthAccessFragment
import com.elleria.app.health.HealthAccessFragmentViewModel
import com.elleria.app.health.HealthActivityFeedFragment
import com.elleria.app.health.HealthActivityFeedFragmentViewModel
import com.elleria.app.health.HealthCheckFragment
import com.elleria.app.health.HealthCheckViewModel
import com.elleria.app.health.HealthContactsFragment
import com.elleria.app.health.HealthContactsFragmentViewModel
import com.elleria.app.health.HealthViewPagerFragment
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.helpcenter.HelpCenterNavigator
import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.app.preference.SharedPreferenceFactory
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.app.visitors.create.VisitorAccessCreateActivity
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.app.visitors.create.VisitorNavigator
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.bluetoothapi.Unlock
import com.elleria.configs.History
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.Site
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import app.callbacks3.RetryClickListener
import app.doors.ui.DoorLiveViewUpdater
import app.helpcenter.coroutines.emitProfileEmail
import app.capture.dispatch.DispatchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.launch

/**
 * Shared callback that runs one of several unrelated actions on [target], chosen by [kind].
 */
class UiActionCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Rebuilds the result under the captured door's id. The error message is copied
                // only for FAILED, and any status other than SUCCESS or FAILED is reported as
                // PROCESSING.
                val remote = p1 as Unlock
                val door = target as Door
                val unlock = when {
                    Unlock.Status.SUCCESS == remote.status -> Unlock(
                        id = door.id,
                        status = Unlock.Status.SUCCESS
                    )

                    Unlock.Status.FAILED == remote.status -> Unlock(
                        id = door.id,
                        status = Unlock.Status.FAILED,
                        errMsg = remote.errMsg
                    )

                    else -> {
                        Unlock(
                            id = door.id,
                            status = Unlock.Status.PROCESSING
                        )
                    }
                }
                unlock
            }

            1 -> {
                // The pair's first flag is handSideOpen and the second is visitorAccessEnabled;
                // each door in the optional list is mapped through a DoorLiveViewUpdater built
                // from both.
                val (handSideOpen, visitorAccessEnabled) = p1 as Pair<Boolean, Boolean>
                (target as Optional<List<Door>>).mapOptional { doors ->
                    doors.map(DoorLiveViewUpdater(
                        handSideOpen,
                        visitorAccessEnabled
                    ))
                }
            }

            2 -> {
                // Shows the tap-to-unlock dialog with the fragment's context; requireContext
                // throws if the fragment is not attached.
                DoorUiUtils.showTapToUnlockDialog((target as DoorListFragment).requireContext())
                Unit
            }

            3 -> {
                val optional = p1 as Optional<*>
                // Going through Number lets the Optional hold either an Int or a Long id; for
                // example, an Int 5 becomes 5L.
                val workspaceId = (optional.get() as Number).toLong()
                val repository = target as AccessTokenRepository
                // Builds preferences scoped to that workspace and assigns them to the repository,
                // so from here on it holds the preferences for the selected workspace.
                val preferences = SharedPreferenceFactory.createWorkspace(repository.context, workspaceId)
                repository.preferences = preferences
                Objects.toString(preferences)
                Objects.toString(optional.get())
                Unit
            }

            // Returns a new DispatchTask built from the coroutine scope and the callback argument
            // rather than running anything itself; kind 5 does the same with a send channel.
            4 -> DispatchTask(23, target as CoroutineScope, p1 as (Any?) -> Unit)

            5 -> DispatchTask(24, target as SendChannel<*>, p1 as (Any?) -> Unit)

            // Disposes the captured subscription; the argument is ignored.
            6 -> {
                (target as Disposable).dispose()
                Unit
            }

            7 -> {
                (target as SwitchWorkspaceBottomSheet).viewModel.onSearchWorkspace(p1 as String)
                Unit
            }

            8 -> {
                val it = p1 as Boolean
                val manageFcmTokenRefreshUseCase = target as ManageFcmTokenRefreshUseCase
                // The argument's value is not consulted, so every call asks the work manager
                // service to upload the FCM token.
                manageFcmTokenRefreshUseCase.workManagerService.uploadFCMToken()
                Unit
            }

            9 -> {
                val it = p1 as IOException
                val diskLruCache = target as DiskLruCache
                // Any IOException reported here only sets the journal error flag on the cache; the
                // exception itself is not examined.
                diskLruCache.hasJournalErrors = true
                Unit
            }

            10 -> {
                // Shows the loading view while Loading, hides it on Loaded or Failed, and ignores
                // any other status.
                when (val loading = p1 as LoadingStatus) {
                    LoadingStatus.Loading -> {
                        (target as HealthAccessFragment).binding.loadingView.visibility =
                            View.VISIBLE
                    }

                    LoadingStatus.Loaded -> {
                        (target as HealthAccessFragment).binding.loadingView.visibility =
                            View.GONE
                    }

                    is LoadingStatus.Failed -> {
                        (target as HealthAccessFragment).binding.loadingView.visibility =
                            View.GONE
                        // A dialog appears only when the failure carries a value. Its Retry button
                        // uses RetryClickListener kind 1, and Cancel, having no listener, just
                        // dismisses the dialog.
                        loading.getOrNull()?.let {
                            AlertDialog.Builder(target.requireContext())
                                .setMessage("Error: ${it.errMsg}")
                                .setPositiveButton("Retry", RetryClickListener(it, 1))
                                .setNegativeButton("Cancel", null)
                                .show()
                        }
                    }

                    else -> {}
                }
                Unit
            }

            11 -> {
                (target as HealthAccessFragmentViewModel).run {
                    // run returns whatever postValue returns, so this branch's result is that
                    // call's result.
                    loadingStatus.postValue(LoadingStatus.Loading)
                }
            }

            12 -> {
                when (val loading = p1 as LoadingStatus) {
                    LoadingStatus.Loading -> {
                        (target as HealthActivityFeedFragment).binding.loadingView.visibility =
                            View.VISIBLE
                    }

                    LoadingStatus.Loaded -> {
                        (target as HealthActivityFeedFragment).binding.loadingView.visibility =
                            View.GONE
                    }

                    is LoadingStatus.Failed -> {
                        (target as HealthActivityFeedFragment).binding.loadingView.visibility =
                            View.GONE
                        // Same flow as the access screen, but Retry uses RetryClickListener kind
                        // 2.
                        loading.getOrNull()?.let {
                            AlertDialog.Builder(target.requireContext())
                                .setMessage("Error: ${it.errMsg}")
                                .setPositiveButton("Retry", RetryClickListener(it, 2))
                                .setNegativeButton("Cancel", null)
                                .show()
                        }
                    }

                    else -> {}
                }
                Unit
            }

            13 -> {
                (target as HealthActivityFeedFragmentViewModel).run {
                    loadingStatus.postValue(LoadingStatus.Loading)
                }
            }

            14 -> {
                // When true, the health pager is shown in the container and the not-supported
                // layout is hidden. When false, any fragment in the container is removed and the
                // two visibilities are reversed.
                if (p1 as Boolean) {
                    (target as HealthCheckFragment).activity?.apply {
                        // If the fragment has no activity, the transaction is skipped, but the
                        // binding views below are still toggled.
                        supportFragmentManager.beginTransaction()?.apply {
                            replace(
                                R.id.fragment_container_view,
                                HealthViewPagerFragment()
                            )
                        }?.commit()
                    }
                    (target as HealthCheckFragment).binding.apply {
                        notSupportedLayout.visibility = View.GONE
                        fragmentContainerView.visibility = View.VISIBLE
                    }
                } else {
                    (target as HealthCheckFragment).activity?.apply {
                        // Removal happens only when a fragment is currently in the container, so a
                        // second false call finds nothing and removes nothing.
                        supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                            ?.let {
                                target.activity?.supportFragmentManager?.beginTransaction()
                                    ?.remove(it)
                                    ?.commit()
                            }
                    }
                    target.binding.apply {
                        fragmentContainerView.visibility = View.GONE
                        notSupportedLayout.visibility = View.VISIBLE
                    }
                }
                Unit
            }

            15 -> {
                // Pushes the flag straight into the view model's mutable health-check state.
                val it = p1 as Boolean
                (target as HealthCheckViewModel).mutableHealthCheckEnabled.value = it
                Unit
            }

            16 -> {
                when (val loading = p1 as LoadingStatus) {
                    LoadingStatus.Loading -> {
                        (target as HealthContactsFragment).binding.loadingView.visibility =
                            View.VISIBLE
                    }

                    LoadingStatus.Loaded -> {
                        (target as HealthContactsFragment).binding.loadingView.visibility =
                            View.GONE
                    }

                    is LoadingStatus.Failed -> {
                        (target as HealthContactsFragment).binding.loadingView.visibility =
                            View.GONE
                        // Retry here uses RetryClickListener kind 3.
                        loading.getOrNull()?.let {
                            AlertDialog.Builder(target.requireContext())
                                .setMessage("Error: ${it.errMsg}")
                                .setPositiveButton("Retry", RetryClickListener(it, 3))
                                .setNegativeButton("Cancel", null)
                                .show()
                        }

                    }

                    else -> {}
                }
                Unit
            }

            17 -> {
                (target as HealthContactsFragmentViewModel).run {
                    loadingStatus.postValue(LoadingStatus.Loading)
                }
            }

            18 -> {
                // An empty Optional clears the current door to null.
                val door = (p1 as Optional<*>).getOrNull() as Door?
                (target as VelroNoListViewModel).apply { currentDoor = door }
                Unit
            }

            19 -> {
                // Hands the requested screen to the navigator along with the activity; the
                // navigator's result is discarded.
                HelpCenterNavigator.navigate(target as HelpCenterActivity, p1 as HelpCenterNavigator.Screen)
                Unit
            }

            20 -> {
                val model = target as HelpCenterViewModel
                val profile = p1 as UserProfile
                // Launching in viewModelScope ties the emit to the view model's lifetime, so it is
                // cancelled when the view model is cleared.
                model.viewModelScope.launch {
                    model.emitProfileEmail(profile)
                }
                Unit
            }

            21 -> {
                VisitorNavigator.navigate(target as VisitorAccessCreateActivity, p1 as VisitorNavigator.Screen)
                Unit
            }

            22 -> {
                val filter: List<Site> = p1 as List<Site>
                // Keeps only sites whose id matches the model's site. For example, with sites 3, 7
                // and 7 and a model site of 7, both 7s stay; a null model or site yields an empty
                // list.
                filter.filter { site: Site ->
                    val model = target as CreateVisitorPinModel?
                    (model?.site?.let { listOf(it) } ?: emptyList())
                        .map { it.id }.contains(site.id)
                }
            }

            23 -> {
                // Shares the selected visitor access through the hosting activity; requireActivity
                // throws if the fragment is not attached.
                VisitorAccessListListHelper.share(
                    (target as VisitorAccessDetailsFragment).requireActivity(),
                    p1 as VisitorAccess
                )
                Unit
            }

            24 -> {
                // Cancels the captured token source, signalling any task that holds its token.
                val tokenSource = target as CancellationTokenSource
                tokenSource.cancel()
                Unit
            }

            25 -> {
                val workspaceId = p1 as Long
                val viewModel = target as HistoryTabViewModel
                // Returns the door service's result for that workspace, passing false as its
                // second argument.
                viewModel.doorService.observeDoorsInWorkspace(workspaceId, false)
            }

            26 -> {
                val pair = p1 as Pair<*, *>
                // Logs the tab before switching, then uses the tab's enum ordinal as the page
                // index with smooth scrolling. Pager pages must therefore follow the declaration
                // order of History.Tab; for example, a tab with ordinal 2 selects page 2.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.history,
                    "open_call_history_tab",
                    mapOf(
                        "data" to pair.first
                    )
                )
                (target as HistoryTabBinding).viewPager.setCurrentItem(
                    (pair.first as History.Tab).ordinal,
                    true
                )
                Unit
            }

            27 -> {
                // The flag is not read, so the image is enabled on every call.
                val boolean = p1 as Boolean
                (target as ItemHistoryIntercomRecordBinding).image.isEnabled = true
                Unit
            }

            28 -> {
                // As with kind 27, the image is enabled whatever the flag says.
                val it = p1 as Boolean
                (target as ItemHistoryMissedCallBinding).image.isEnabled = true
                Unit
            }

            else -> {
                // Also reached by any kind without its own branch; true shows the upgrade plan
                // group, and false hides it with GONE.
                val visible = p1 as Boolean
                (target as VisitorRecordsFragment).binding.groupUpgradePlan.visibility =
                    if (visible) View.VISIBLE else View.GONE
                Unit
            }
        }
    }
}
