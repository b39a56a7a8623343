package androidx.media3.exoplayer.source

/**
 * A holder whose sample queue b is released when the holder is let go.
 */
class SampleQueueHolder(@JvmField val b: SampleQueue)
