package androidx.media3.ui

/**
 * The audio track option of a PlayerControlView's settings; c is the control view it belongs to.
 */
class AudioTrackSettingsOption(@JvmField val c: PlayerControlView)
