/*
 * Binds each Ringtone to a row that shows its name and a checkbox whose state comes from
 * isSelected at bind time. Tapping the row calls saveSelected, and the checkbox updates only when
 * the row is rebound.
 */
package com.elleria.app.intercomsettings.ringtone

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemRingtoneSettingBinding
import com.elleria.app.intercomsettings.Ringtone

class RingtoneSettingAdapter(
    isSelected: (Ringtone) -> Boolean,
    saveSelected: (Ringtone) -> Unit
) : GenericAdapter<ItemRingtoneSettingBinding, Ringtone>(
    ItemRingtoneSettingBinding::inflate,
    { binding: ItemRingtoneSettingBinding, ringtone: Ringtone ->
        binding.name.text = ringtone.name
        binding.checkbox.isChecked = isSelected(ringtone)
        binding.root.setOnClickListener { saveSelected(ringtone) }
    }
)
