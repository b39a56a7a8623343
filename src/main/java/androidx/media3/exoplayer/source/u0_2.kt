package androidx.media3.exoplayer.source

/**
 * A holder whose sample queue b is released when the holder is let go.
 */
class u0_2(@JvmField val b: SampleQueue)
