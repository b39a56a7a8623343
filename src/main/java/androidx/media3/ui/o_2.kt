package androidx.media3.ui

/**
 * The text track option of a PlayerControlView's settings; c is the control view it belongs to.
 */
class o_2(@JvmField val c: PlayerControlView)
