/*
 * Creates, by kind, the fragment's view model factory, its adapter or its settings helper;
 * requireActivity and requireContext throw if the fragment is not attached.
 */
package app.ringtone.lambdas

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingAdapter
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingFragment
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingsHelper

/**
 * Lazy providers for [RingtoneSettingFragment].
 *
 * @param kind selects which value is created.
 */
class RingtoneSettingFactory(
    private val fragment: RingtoneSettingFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> ViewModelProvider.AndroidViewModelFactory.getInstance(
            fragment.requireActivity().application,
        )
        // fragment.viewModel is read once, when the adapter is built, while fragment::select stays
        // bound to this fragment.
        1 -> RingtoneSettingAdapter(fragment.viewModel::isRingtoneSelected, fragment::select)
        else /* 2 */ -> RingtoneSettingsHelper(fragment.requireContext())
    }
}
