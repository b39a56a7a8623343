/*
 * Lists the available ringtones, marks the one chosen in the shared IntercomSettingsViewModel, and
 * on a tap saves that choice and plays a short preview. Lists from allRingtones are submitted to
 * the adapter, while any change of ringtoneSelected rebinds every row so each checkbox asks the
 * view model again. Playback goes through RingtoneSettingsHelper, which this fragment stops in
 * onStop.
 */
package com.elleria.app.intercomsettings.ringtone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentRingtoneSettingBinding
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.app.intercomsettings.Ringtone

class RingtoneSettingFragment : Fragment() {

    private val binding: FragmentRingtoneSettingBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    private val viewModel: IntercomSettingsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Lazy so viewModel is first read on use; each row is compared with ringtoneSelected's current
     * value, so a null selection leaves every row unchecked.
     */
    internal val adapter by lazy {
        RingtoneSettingAdapter({ it == viewModel.ringtoneSelected.value }, ::saveSelection)
    }

    /**
     * Lazy so requireContext runs only once the fragment is attached.
     */
    private val helper by lazy { RingtoneSettingsHelper(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * Leaving the screen stops any preview and its timer.
     */
    override fun onStop() {
        super.onStop()
        helper.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("intercom_ringtone_settings")

        binding.titleLayout.title.setText("Select your Ringtone")
        binding.rvRingtones.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRingtones.adapter = adapter

        // Selection changes redraw every row, because the checked state is computed in bind rather
        // than stored in the list.
        viewModel.ringtoneSelected.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.allRingtones.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    internal fun saveSelection(ringtone: Ringtone) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            "ringtone_selected",
            mapOf("ringtone_name_selected" to ringtone.name)
        )
        viewModel.saveSelectedRingtone(ringtone)
        // The preview uses the audio resource that IntercomSettingsViewModel maps from the
        // ringtone; the helper stops any earlier preview first.
        helper.startPlay(lifecycleScope, IntercomSettingsViewModel.audioResId(ringtone))
    }
}
