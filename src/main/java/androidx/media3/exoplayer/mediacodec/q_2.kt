package androidx.media3.exoplayer.mediacodec

/**
 * Scores a decoder candidate (a MediaCodecInfo for its callers); a higher score sorts first.
 */
fun interface q_2<T> {
    fun a(candidate: T): Int
}
