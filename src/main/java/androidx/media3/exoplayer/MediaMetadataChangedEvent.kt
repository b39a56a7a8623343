package androidx.media3.exoplayer

import androidx.media3.common.Player

/**
 * A player's metadata-changed event; e is the player whose current metadata the listeners get.
 */
class MediaMetadataChangedEvent(@JvmField val e: Player)
