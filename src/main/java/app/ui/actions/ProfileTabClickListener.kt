/*
 * Turns a click into an analytics event plus a signal to the profile tab view model, with the
 * caseIndex fixed at construction choosing the event and the relay. Each branch pushes Unit into
 * exactly one view-model relay. ProfileTabHandler creates instances with 10 and 11 for the
 * scan-face button.
 */
package app.ui.actions

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.ProfileTabViewModel

class ProfileTabClickListener(
    val viewModel: ProfileTabViewModel,
    val caseIndex: Int
) : View.OnClickListener {

    /**
     * Indices 2 and 9 share the edit-profile branch. Indices 5 and 6 record no analytics event.
     * Any index not listed, including 11, falls to the scan-face branch.
     */
    override fun onClick(p0: View?) {
        when (caseIndex) {
            10 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "on_activate_face_unlock_clicked")
                // The event is recorded before the relay is fed, in every branch that tracks.
                viewModel.emailMeWayToActivate.accept(Unit)
            }
            2, 9 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "clicked_edit_profile")
                viewModel.editProfileTapped.accept(Unit)
            }
            3 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.health, "clicked_health")
                viewModel.toHealthCheck.accept(Unit)
            }
            7 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.announcement, "profile_option_click")
                viewModel.toAnnouncement.accept(Unit)
            }
            4 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "click_switch_workspace_info")
                viewModel.switchWorkspaceInfoRelay.accept(Unit)
            }
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "click_help_center_button")
                viewModel.contactSupport.accept(Unit)
            }
            1 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "clicked_intercom_settings_button")
                viewModel.intercomSettings.accept(Unit)
            }
            8 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "clicked_personal_pin")
                viewModel.lorreVia.accept(Unit)
            }
            5 -> {
                viewModel.toAdminCenter.accept(Unit)
            }
            6 -> {
                viewModel.toStidOnboarding.accept(Unit)
            }
            else -> {
                // Index 11, set by ProfileTabHandler whenever the badge is hidden or the plan is
                // premium or trial, lands here and launches face scanning.
                AnalyticsTracker.trackAction(AnalyticsConstant.profile, "clicked_scan_face_button")
                viewModel.launchDordaVel.accept(Unit)
            }
        }
    }
}
