/*
 * Applies values observed for CallSettingFragment to its views, with one function object whose
 * kind picks the handling. Kinds 0 to 5 cover phone text changes, routing radio buttons, the
 * initial phone number and country code, the button layout, the loading indicator with error
 * alerts, and a save-contact prompt, and any other kind shows a success toast. The value is cast
 * without a check for each kind, so an instance must only observe a source of the matching type.
 * The kind 5 prompt wires DialogDismissListener(0) and DialogActionListener(fragment, 0) as its
 * buttons.
 */
package alerts

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elleria.app.R
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.app.intercomsettings.call.CallSettingFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils

/**
 * Observer callbacks of [CallSettingFragment]; [kind] selects which observed value is handled.
 */
class CallSettingObserver(val fragment: CallSettingFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is to a non-null String, so a null value throws before the fragment is
                // notified.
                val text = value as String
                CallSettingFragment.notifyPhoneNumberChanged(fragment)
            }
            1 -> {
                // A null routing type leaves both radio buttons untouched, and either enum value
                // checks exactly one of them.
                val routingType = value as IntercomSettingsViewModel.RoutingType?
                routingType?.apply {
                    when (this) {
                        IntercomSettingsViewModel.RoutingType.VIA_APP -> {
                            fragment.binding.viaApp.isChecked = true
                            fragment.binding.viaPhone.isChecked = false
                        }
                        IntercomSettingsViewModel.RoutingType.VIA_PHONE -> {
                            fragment.binding.viaApp.isChecked = false
                            fragment.binding.viaPhone.isChecked = true
                        }
                    }
                }
            }
            2 -> {
                val phoneNumber = value as IntercomSettingsViewModel.PhoneNumber?
                phoneNumber?.apply {
                    // setting country codes
                    val countries = fragment.resources
                        .getStringArray(R.array.intercom_country_codes)
                        .map { code -> code.filter { it.isDigit() }.toString() }
                    // Each array entry is reduced to its digits, for example "+44 (UK)" becomes
                    // "44", so countryCode matches only if it is held as plain digits. When it is
                    // not found, indexOf gives -1 and the spinner keeps its current selection.
                    val indexOf = countries
                        .indexOf(countryCode)
                    if (-1 != indexOf) {
                        fragment.binding.countryCode.setSelection(indexOf)
                    }
                    // removeObservers(fragment) then drops every initialData observer bound to the
                    // fragment's lifecycle, so later initialData values are not applied to these
                    // fields.
                    fragment.binding.phoneNumberInput.setText(number)
                    // stop observing once the initial data has been applied
                    fragment.viewModel.initialData.removeObservers(fragment)
                }
            }
            3 -> {
                // A null or false value hides the layout with GONE, and only true shows it.
                val visible = value as Boolean?
                val buttonLayout: View =
                    fragment.binding.root.findViewById(R.id.button_layout)
                buttonLayout.visibility =
                    if (visible == true) View.VISIBLE else View.GONE
            }
            4 -> {
                // A null status returns at once and leaves the loading view as it is.
                val loadingStatus: LoadingStatus = value as LoadingStatus? ?: return
                when (loadingStatus) {
                    LoadingStatus.Loading -> {
                        fragment.binding.loadingView.visibility =
                            View.VISIBLE
                    }
                    LoadingStatus.Cancelled -> {
                        fragment.binding.loadingView.visibility =
                            View.GONE
                    }
                    is LoadingStatus.LoadedData, LoadingStatus.Loaded -> {
                        fragment.binding.loadingView.visibility =
                            View.GONE
                    }
                    is LoadingStatus.Failed -> {
                        fragment.binding.loadingView.visibility =
                            View.GONE
                        // After the loading view is hidden, an alert appears only when getOrNull
                        // returns an error, and it shows that error's errMsg.
                        val err = loadingStatus.getOrNull()
                        if (null != err) {
                            UIUtils.showAlertWithOkButton(
                                fragment.requireContext(),
                                err.errMsg, null, null
                            )
                        }
                    }
                }
            }
            5 -> {
                val text = value as String
                // Pressing Cancel goes to DialogDismissListener(0), which tracks the cancel and
                // dismisses. Pressing Add goes to DialogActionListener(fragment, 0), which
                // launches the save-contact intent.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.save_elleria_contact_msg))
                    .setNegativeButton("Cancel", DialogDismissListener(0))
                    .setPositiveButton("Add", DialogActionListener(fragment, 0))
                    .create()
                    .show()
            }
            else -> {
                // The value must be a non-null Boolean, and false shows nothing.
                val isSuccess = value as Boolean
                if (isSuccess) {
                    with(UIUtils) {
                        fragment.toast(
                            "Intercom call settings updated successfully."
                        )
                    }
                }
            }
        }
    }
}
