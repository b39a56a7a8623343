package androidx.media3.ui

/**
 * The text track option of a PlayerControlView's settings; c is the control view it belongs to.
 */
class TextTrackSettingsOption(@JvmField val c: PlayerControlView)
