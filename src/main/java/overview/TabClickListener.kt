/*
 * Moves the overview pager to one tab when a tab button is clicked and updates the five tab icons
 * to mark the chosen tab. Modes 0 and 3 hand off to the view model. The other modes move the pager
 * directly and set every icon themselves.
 */
package overview

import android.view.View
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentOverviewPagesBinding
import com.elleria.app.overview.OverviewPagesViewModel

// mode selects which tab this listener switches to.
internal class TabClickListener(
    private val model: OverviewPagesViewModel,
    private val binding: FragmentOverviewPagesBinding,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 is doors, 1 is visitor pin, 2 is admin dashboard and 3 is history. Any other
        // value, such as 4, falls to the profile branch.
        when (mode) {

            0 -> model.showDoorTab(binding)
            1 -> {
                // The visitor pin branch is the only one here that logs a click event.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.visitorPinTab,
                    AnalyticsConstant.A_VISITOR_PIN_TAB_CLICK
                )
                // The page index comes from pageIndices by key, and the `!!` throws
                // NullPointerException if that key was never registered. Passing false switches
                // pages without a smooth-scroll animation.
                binding.viewPager.setCurrentItem(
                    model.pageIndices.get(
                        KeyProvider.VISITOR_PIN,
                    )!!,
                    false
                )
                binding.doorsTab.setImageResource(
                    R.drawable.ic_tab_door
                )
                // When visitor pin is selected it shows ic_feature_pin. Every other branch here
                // resets it to ic_digit_keypad.
                binding.visitorPinTab.setImageResource(
                    R.drawable.ic_feature_pin
                )
                binding.adminDashboardTab.setImageResource(
                    R.drawable.ic_tab_admin_dashboard
                )
                binding.historyTab.setImageResource(
                    R.drawable.ic_call_history
                )
                binding.profileTab.setImageResource(
                    R.drawable.ic_tab_profile
                )
            }
            2 -> {
                // The dashboard view model is told it is displayed before the pager moves to its
                // page.
                model.adminDashboardTabViewModel.onDisplayed()
                binding.viewPager.setCurrentItem(
                    model.pageIndices.get(KeyProvider.ADMIN_DASHBOARD)!!,
                    false
                )
                binding.doorsTab.setImageResource(
                    R.drawable.ic_tab_door
                )
                binding.visitorPinTab.setImageResource(
                    R.drawable.ic_digit_keypad
                )
                // The filled icon marks the admin dashboard as selected, and the other four icons
                // are reset to their plain forms.
                binding.adminDashboardTab.setImageResource(
                    R.drawable.ic_tab_admin_dashboard_filled
                )
                binding.historyTab.setImageResource(
                    R.drawable.ic_call_history
                )
                binding.profileTab.setImageResource(
                    R.drawable.ic_tab_profile
                )
            }
            3 -> model.showHistoryTab(binding)
            else -> {
                // The profile page index is looked up the same way, so a missing PROFILE key also
                // throws.
                binding.viewPager.setCurrentItem(
                    model.pageIndices.get(
                        KeyProvider.PROFILE,
                    )!!,
                    false
                )
                binding.doorsTab.setImageResource(
                    R.drawable.ic_tab_door
                )
                binding.visitorPinTab.setImageResource(
                    R.drawable.ic_digit_keypad
                )
                binding.adminDashboardTab.setImageResource(
                    R.drawable.ic_tab_admin_dashboard
                )
                binding.historyTab.setImageResource(
                    R.drawable.ic_call_history
                )
                // Only the profile icon gets its filled form in this branch.
                binding.profileTab.setImageResource(
                    R.drawable.ic_tab_profile_filled
                )
            }
        }
    }
}
