/*
 * Plays a looping ringtone for an incoming intercom call on the ring stream, holding a partial
 * wake lock while it plays. setAudio stores the raw resource to use, startIfCan replaces any
 * earlier player with a freshly prepared and started one, and stop tears the player down.
 */
package com.elleria.app.intercom.telecom

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import androidx.annotation.RawRes
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.R
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.Lazy

internal
class PlayerImpl(internal val context: Context) {

  private var mediaPlayer: MediaPlayer? = null
  /**
   * Resolved once on first use; if it is null, startIfCan returns before creating a player.
   */
  private val audioManager: Lazy<AudioManager?> = lazy {
    context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
  }
  private var audioResId: Int? = null

  fun setAudio(@RawRes audioResId: Int) {
    this.audioResId = audioResId
  }

  fun startIfCan() {
    val audioManager = this.audioManager.value ?: return

    val ringerMode = audioManager.ringerMode

    // Stopping first keeps at most one live player, so calling startIfCan twice restarts playback
    // instead of layering two sounds.
    stop()

    mediaPlayer = MediaPlayer().apply {
      setAudioAttributes(
        AudioAttributes.Builder()
          .setLegacyStreamType(AudioManager.STREAM_RING)
          .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
      )
      setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)

      // Uses the bundled ring sound when setAudio was never called.
      val afd = context.resources.openRawResourceFd(audioResId ?: R.raw.ring)
      setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)

      isLooping = true
      setVolume(1f, 1f)

      // Failures from prepare or start are caught and reported to Crashlytics and Sentry, so
      // startIfCan does not throw from them.
      val error = runCatching {
        prepare()
        start()
      }.exceptionOrNull()

      if (error != null) {
        Firebase.crashlytics.recordException(error)
        SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: startRinging failed: ${error.message}")
      }
      SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: startRinging")
    }
  }

  fun stop() {
    val mediaPlayer = mediaPlayer
    if (mediaPlayer != null && mediaPlayer.isPlaying) {
      mediaPlayer.stop()
      mediaPlayer.reset()
      mediaPlayer.release()
      SentryLogcatAdapter.e("IntercomTelecomConn", "telecom: stopRinging")
    }
    // The field is cleared in every case, so the next startIfCan starts from a new player.
    this.mediaPlayer = null
  }

}
