/*
 * Handles onboarding button taps. A tap either pages forward or asks the activity's location
 * permission manager to check permission, passing a mode-0 OnboardingResultHandler that records
 * the outcome and finishes the activity.
 */
package app.stid.onboarding

import android.view.View
import com.elleria.app.stid.presentation.StidOnboardingActivity
import com.elleria.app.stid.presentation.pages

// listenerType 0 advances the pager and finishes onboarding after the last page; any other value skips.
class OnboardingClickListener(
    private val activity: StidOnboardingActivity,
    private val listenerType: Int)
    : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (listenerType) {
            0 -> {
                // With 4 pages, taps on pages 0 to 2 animate to the next page, and a tap on page 3
                // starts the permission check.
                if (activity.viewPager.currentItem < pages.size - 1) {
                    activity.viewPager.setCurrentItem(activity.viewPager.currentItem + 1, true);
                } else {
                    activity.locationPermissionManager.checkPermission(
                        OnboardingResultHandler(0, hasBackgroundLocationPermissionGranted = false,
                            activity = activity) as (Boolean) -> Unit)
                }
            }
            else -> {
                // Passing true here makes the handler save onboarding as skipped instead of
                // completed.
                activity.locationPermissionManager.checkPermission(
                    OnboardingResultHandler(0, hasBackgroundLocationPermissionGranted = true,
                        activity = activity) as (Boolean) -> Unit)
            }
        }
    }
}
