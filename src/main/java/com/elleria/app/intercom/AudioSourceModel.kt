/*
 * Pairs an audio output type with whether it is currently selected.
 */
package com.elleria.app.intercom

import com.elleria.app.intercom.telecom.SLAudioType

data class AudioSourceModel(
        val type: SLAudioType,
        val selected: Boolean
)
