/*
 * Handles clicks on the intercom settings screen. Kind 0 logs the ringtone-option analytics action
 * and opens the ringtone setting screen. Every other kind logs the call-route action and opens the
 * call setting screen. In both branches, also makes the log run before navigation.
 */
package app.intercom

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercomsettings.setting.IntercomSettingsFragment

class IntercomSettingsClickListener(
    private val fragment: IntercomSettingsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        // Any kind but 0, negative values included, takes the call-route branch.
        when (kind) {
            0 -> AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "intercom_settings_ringtone_option_selected")
                .also { fragment.findNavController().navigate(R.id.action_intercomSettingsFragment_to_ringtoneSettingFragment) }
            else -> AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "intercom_settings_call_route_option_selected")
                .also { fragment.findNavController().navigate(R.id.action_intercomSettingsFragment_to_callSettingFragment) }
        }
    }
}
