/*
 * Plays a ringtone preview for a limited time. startPlay cancels any running timer, restarts the
 * player with the new audio, and launches a coroutine that waits for ringtoneFlow to finish before
 * stopping playback.
 */
package com.elleria.app.intercomsettings.ringtone

import android.content.Context
import com.elleria.app.intercom.telecom.PlayerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RingtoneSettingsHelper(context: Context) {

    private val player: PlayerImpl by lazy { PlayerImpl(context) }

    private var ringtoneJob: Job? = null

    /**
     * Emits 0 through 5 with a 2-second delay before each value, so collecting it takes about 6 ×
     * 2 = 12 seconds.
     */
    internal val ringtoneFlow: Flow<Int> = (0..5).asFlow()
        .onEach { delay(2_000) }

    fun startPlay(scope: CoroutineScope, id: Int) {
        // Cancelling first keeps only one timer alive, so an earlier timer cannot cut the new
        // preview short.
        ringtoneJob?.cancel()
        ringtoneJob = scope.launch {
            // Stops the preview once the timer flow has completed
            ringtoneFlow.collect()
            stopPlay()
            stopTimer()
        }
        player.stop()
        player.setAudio(id)
        player.startIfCan()
    }

    fun clear() {
        player.stop()
        ringtoneJob?.cancel()
    }

    internal fun stopPlay() {
        player.stop()
    }

    internal fun stopTimer() {
        ringtoneJob?.cancel()
    }
}
