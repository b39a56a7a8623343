/*
 * One Function1 serves three callbacks. The mode decides how the argument is cast and what is
 * returned, and the untyped activity field holds the object that mode needs: an onboarding
 * activity, a Door, or a visitor view model. The boolean field changes meaning with the mode: a
 * skip flag, a gate on accepting a remote failure, or a plan selector.
 */
package app.stid.onboarding

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.stid.presentation.StidOnboardingActivity
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.UserProfile
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Date

// mode 0: background permission result for onboarding, mode 1: combined unlock status of a door,
// any other mode: visitor PIN gating from the user profile.
class OnboardingResultHandler(
    private val mode: Int,
    val hasBackgroundLocationPermissionGranted: Boolean,
    private val activity: Any
) : Function1<Any?, Any?> {

    /**
     * Fixes mode 1 and stores the door in the untyped activity slot.
     */
    constructor(door: Door, hasBackgroundLocationPermissionGranted: Boolean) :
        this(1, hasBackgroundLocationPermissionGranted, door)

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // The argument is the permission result, logged together with the skip flag.
                val isSuccess = value as Boolean
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.stid,
                    "on_background_permission_req_result",
                    mapOf(
                        AnalyticsConstant.IS_SUCCESS to isSuccess,
                        "skipping" to hasBackgroundLocationPermissionGranted
                    )
                )
                val onboardingActivity = activity as StidOnboardingActivity
                if (hasBackgroundLocationPermissionGranted) {
                    onboardingActivity.viewModel.saveSkipped()
                } else {
                    onboardingActivity.viewModel.saveCompleted()
                }
                onboardingActivity.finish()
                Unit
            }
            1 -> {
                // The argument is a Triple of ble, stid and remote results, in that order.
                val triple = value as Triple<*, *, *>
                val bleUnlock = triple.component1() as Unlock
                val stidUnlock = triple.component2() as Unlock
                val remoteUnlock = triple.component3() as Unlock
                SentryLogcatAdapter.e("UNLOCK",
                    "status: ble=$bleUnlock, stid=$stidUnlock, remote=$remoteUnlock")
                val door = activity as Door
                // Any single success gives SUCCESS. Otherwise the first matching branch supplies
                // the failure message, so if ble failed and remote unlock is disabled, ble's error
                // is reported even when the others also failed.
                if (!bleUnlock.isSuccess && !stidUnlock.isSuccess && !remoteUnlock.isSuccess) {
                    if (bleUnlock.isFailed && !door.remoteUnlockEnabled) {
                        Unlock(door.id, Unlock.Status.FAILED, bleUnlock.errMsg)
                    } else if (stidUnlock.isFailed && !door.remoteUnlockEnabled) {
                        Unlock(door.id, Unlock.Status.FAILED, stidUnlock.errMsg)
                    } else if (remoteUnlock.isFailed && !door.isNearby && !hasBackgroundLocationPermissionGranted) {
                        Unlock(door.id, Unlock.Status.FAILED, remoteUnlock.errMsg)
                    } else if (stidUnlock.isFailed && remoteUnlock.isFailed && bleUnlock.isFailed) {
                        // ble's message comes first, then remote's unless it is a network error,
                        // then stid's. For example, a null ble message plus a remote network error
                        // yields stid's message.
                        Unlock(door.id, Unlock.Status.FAILED,
                            bleUnlock.errMsg
                                ?: remoteUnlock.takeUnless { it.isNetworkError }?.errMsg
                                ?: stidUnlock.errMsg)
                    } else if (bleUnlock.isFailed && remoteUnlock.isFailed) {
                        Unlock(door.id, Unlock.Status.FAILED, bleUnlock.errMsg ?: remoteUnlock.errMsg)
                    } else if (stidUnlock.isFailed && remoteUnlock.isFailed) {
                        Unlock(door.id, Unlock.Status.FAILED,
                            remoteUnlock.takeUnless { it.isNetworkError }?.errMsg ?: stidUnlock.errMsg)
                    } else if (stidUnlock.isFailed && bleUnlock.isFailed) {
                        Unlock(door.id, Unlock.Status.FAILED, bleUnlock.errMsg ?: stidUnlock.errMsg)
                    } else {
                        // Reached when no failure combination matches, for example when only
                        // remote failed and the door is nearby.
                        Unlock(door.id, Unlock.Status.PROCESSING)
                    }
                } else {
                    Unlock(door.id, Unlock.Status.SUCCESS)
                }
            }
            else -> {
                // The argument pairs a flag with the profile, and the result says whether visitor
                // PIN creation is allowed.
                val pair = value as Pair<*, *>
                val enabled = pair.component1() as Boolean
                val profile = pair.component2() as UserProfile
                // Needs the flag and billing. Then, with the field false, CREATE_PIN must be a
                // gated feature; with it true, the plan must be BASE.
                val allowed = enabled && profile.isBillingEnabled &&
                    (!hasBackgroundLocationPermissionGranted && profile.gatedFeatures.contains(GatedFeature.CREATE_PIN) ||
                        hasBackgroundLocationPermissionGranted && profile.subscriptionPlan == SubscriptionPlan.BASE)
                val timeManager = (activity as VisitorAccessCreateViewModel).timeManager
                // The plan is NONE unless the flag and billing are both on, the end date is read
                // as epoch milliseconds, and the PIN duration defaults to 15 days.
                val plan = if (enabled && profile.isBillingEnabled) profile.subscriptionPlan else SubscriptionPlan.NONE
                val endDate = profile.subscriptionEndDate?.let { Date(it.toLong()) }
                timeManager.setSubscriptionPlan(plan, endDate, profile.visitorPinMaxDurationInDays ?: 15)
                allowed
            }
        }
    }

}
