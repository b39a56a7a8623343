/*
 * Because this is a fun interface, a Kotlin lambda can stand in for it.
 */
package androidx.media3.exoplayer.mediacodec

/**
 * Scores a decoder candidate (a MediaCodecInfo for its callers); a higher score sorts first.
 */
fun interface DecoderScoreProvider<T> {
    fun a(candidate: T): Int
}
