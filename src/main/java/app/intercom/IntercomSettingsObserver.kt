/*
 * Receives values from the intercom settings view model and writes them into the fragment's
 * binding, with kind choosing how the untyped value is read. Kind 0 expects a nullable RoutingType
 * and shows its localized label. Every other kind expects a Ringtone and shows its title.
 */
package app.intercom

import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.app.intercomsettings.Ringtone
import com.elleria.app.intercomsettings.setting.IntercomSettingsFragment
import com.elleria.app.R

class IntercomSettingsObserver(
    private val fragment: IntercomSettingsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as IntercomSettingsViewModel.RoutingType?)?.also {
                    val currentRoute =
                        when (it) {
                            IntercomSettingsViewModel.RoutingType.VIA_APP -> fragment.getString(R.string.intercom_settings_via_app_option_label)
                            IntercomSettingsViewModel.RoutingType.VIA_PHONE -> fragment.getString(
                                R.string.intercom_settings_via_phone_option_label
                            )
                        }

                    fragment.binding.tvCallRouteValue.text = currentRoute
                }
            }
            else -> {
                // The non-null cast throws when value is null or is not a Ringtone, unlike the
                // kind 0 branch.
                fragment.binding.tvCallRingtoneValue.text = (value as Ringtone).title
            }
        }
    }
}
