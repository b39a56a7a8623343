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
            instance.sourceSelectedIndicator.isSelected = data.selected
            instance.sourceText.text = context.getString(
                when(data.type) {
                    SLAudioType.EARPIECE -> R.string.earpiece
                    SLAudioType.BLUETOOTH -> R.string.bluetooth
                    SLAudioType.SPEAKER -> R.string.speaker
                }
            )
        }
    }, onItemClick = { onSelected.invoke(it.type) }
)
