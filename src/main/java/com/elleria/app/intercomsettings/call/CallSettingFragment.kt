/*
 * Lets the user choose whether intercom calls are routed through the app or to a phone number,
 * edit that number with a country code, and save. Every UI change (route choice, country pick,
 * typed digits, save tap) is pushed into the activity-scoped IntercomSettingsViewModel. The screen
 * is redrawn from that view model's LiveData: route, initial number, save-button visibility and
 * save status. One-shot events from the view model either open the system contact-insert screen
 * with a formatted number or go back once settings are saved.
 */
package com.elleria.app.intercomsettings.call

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentCallSettingsBinding
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils

class CallSettingFragment : Fragment() {

    /**
     * Created by the delegate with INFLATE and handed back as the root in onCreateView, so the
     * inflater argument is not used.
     */
    private val binding: FragmentCallSettingsBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Scoped to the host activity, obtained the same way as in RingtoneSettingFragment, so
     * fragments in one activity share a single instance; internal so the companion helpers can
     * reach it.
     */
    internal val viewModel: IntercomSettingsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("intercom_call_route_settings")

        binding.titleLayout.title.setText("Call Route Settings")
        binding.buttonLayout.button.setText(R.string.save)
        // Caps the typed number at 10 characters; the country code comes separately from the
        // spinner.
        binding.phoneNumberInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))

        // Starts the country spinner at its first entry.
        binding.countryCode.setSelection(0)
        // Tapping empty space drops focus from the number field and hides the keyboard.
        binding.root.setOnClickListener { clearPhoneFocus(this) }
        // Choosing a route tells the view model; the app route also re-sends the current number.
        // Unchecking only drops focus and the keyboard.
        binding.viaApp.setOnCheckedChangeListener { _, value -> if (value) { viewModel.onAppRoutingSelected(); notifyPhoneNumberChanged(this) } else clearPhoneFocus(this) }
        binding.viaAppLabel.setOnClickListener { clearPhoneFocus(this) }
        // Selecting phone routing reports it and dismisses the keyboard; unchecking does nothing
        // here.
        binding.viaPhone.setOnCheckedChangeListener { _, value -> if (value) { viewModel.onPhoneRoutingSelected(); clearPhoneFocus(this) } }
        binding.viaPhoneLabel.setOnClickListener { clearPhoneFocus(this) }
        // Any country change re-sends the current number with the new prefix, so the view model
        // always holds a matching pair.
        binding.countryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                notifyPhoneNumberChanged(this@CallSettingFragment)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // Each edit sends the spinner's current item along with the new text, so the view model
        // receives both parts whichever one changes.
        binding.phoneNumberInput.afterTextChanged {
            viewModel.onPhoneNumberChanged(binding.countryCode.selectedItem.toString(), it)
        }

        // The keyboard is hidden before the save request is passed to the view model.
        binding.buttonLayout.button.setOnSingleClickListener {
            clearPhoneFocus(this)
            viewModel.onSaveClicked()
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // receive the latest value again when it is recreated.
        viewModel.routing.observe(viewLifecycleOwner, ::renderCallRoute)
        viewModel.initialData.observe(viewLifecycleOwner, ::setInitialData)
        viewModel.saveButtonVisible.observe(viewLifecycleOwner, ::renderSaveButton)
        // The button is disabled only while the save status is Loading; any other status
        // re-enables it.
        viewModel.saveStatus.observe(viewLifecycleOwner) { processLoadingStatus(it == LoadingStatus.Loading) }
        // The formatted number goes into the PHONE extra of the system contact-insert intent for a
        // new raw contact, launched through launcher.
        viewModel.formattedPhoneEvent.observe(viewLifecycleOwner, EventObserver<String> {
            launcher.launch(Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.PHONE, it)
            })
        })
        // Once settings are reported saved, the back dispatcher closes this screen.
        viewModel.settingsSaved.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created.
     */
    internal val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSaveContactResult)
    private fun onSaveContactResult(result: ActivityResult) {

    }

    /**
     * Derives both toggles from one boolean so exactly one route shows as checked.
     */
    private fun renderCallRoute(viaApp: Boolean) {
        binding.viaApp.isChecked = viaApp
        binding.viaPhone.isChecked = !viaApp
    }

    /**
     * A null number leaves the field empty, because setText treats null as empty text.
     */
    private fun setInitialData(phoneNumber: String?) {
        binding.phoneNumberInput.setText(phoneNumber)
    }

    /**
     * Visibility and enabled state are separate, so the button can be visible yet disabled during
     * a save.
     */
    private fun renderSaveButton(visible: Boolean) {
        binding.buttonLayout.button.isVisible = visible
    }

    private fun processLoadingStatus(isLoading: Boolean) {
        binding.buttonLayout.button.isEnabled = !isLoading
    }

    companion object {
        /**
         * Clears focus before hiding the keyboard for the number input; used by taps outside the
         * field and by route changes.
         */
        private fun clearPhoneFocus(fragment: CallSettingFragment) {
            fragment.binding.phoneNumberInput.clearFocus()
            UIUtils.hideKeyboardForEditText(fragment.binding.phoneNumberInput)
        }

        /**
         * Re-reads both the spinner item and the typed text, so the view model gets the full
         * current pair, for example after a country or route change.
         */
        private fun notifyPhoneNumberChanged(fragment: CallSettingFragment) = fragment.viewModel.onPhoneNumberChanged(
            fragment.binding.countryCode.selectedItem.toString(),
            fragment.binding.phoneNumberInput.text.toString()
        )
    }
}
