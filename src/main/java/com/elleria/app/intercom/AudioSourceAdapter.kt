/*
 * Lists audio output choices, marks the selected one and reports the type of a tapped entry to
 * onSelected.
 */
package com.elleria.app.intercom

import com.common.recyclerview.GenericAdapter
import com.common.recyclerview.item
import com.elleria.app.R
import com.elleria.app.databinding.ItemSelectAudioTypeBinding
import com.elleria.app.intercom.telecom.SLAudioType

class AudioSourceAdapter(
    private val onSelected: (SLAudioType) -> Unit
) : GenericAdapter<ItemSelectAudioTypeBinding, AudioSourceModel>(
    viewProducer = item ({ it.type.name }, ItemSelectAudioTypeBinding::inflate) {
        bind { instance, data ->
            instance.icon.isSelected = data.selected
            instance.name.text = context.getString(
                when(data.type) {
                    SLAudioType.EARPIECE -> R.string.earpiece
                    SLAudioType.BLUETOOTH -> R.string.bluetooth
                    SLAudioType.SPEAKER -> R.string.speaker
                    SLAudioType.WIRED_HEADSET -> R.string.wired_headset
                }
            )
        }
    }, onItemClick = { onSelected.invoke(it.type) }
)
