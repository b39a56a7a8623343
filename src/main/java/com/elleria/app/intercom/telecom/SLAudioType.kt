/*
 * Lists the audio routes a call can switch between.
 */
package com.elleria.app.intercom.telecom

/** Where a call's audio plays. */
enum class SLAudioType {
    EARPIECE,
    SPEAKER,
    BLUETOOTH,
    WIRED_HEADSET,
}
