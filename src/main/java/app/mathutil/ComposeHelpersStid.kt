/*
 * JvmName and JvmMultifileClass merge these top-level functions into the ComposeHelpers Java
 * facade class, which other files also add to.
 */
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.mathutil

import app.ble2.KeyDeriver
import com.evrivo.developmentkit.Util

// The index helpers of the STid SDK copy (its character-table arithmetic), moved out of
// ComposeHelpers.kt unchanged: they need the SDK's hidden-string helpers, so this part stays out of
// the build with the SDK; the other helpers of the same facade are built.

fun keyedOffset(key: Int): Int {
    return KeyDeriver.randomByte(KeyDeriver.seriesPoly()) + key
}

/**
 * The result of Util.c(i) is multiplied by scale and then offset is added: a result of 3 with
 * scale 2 and offset 5 gives 11.
 */
fun scaleWithOffset(
    i: Int,
    scale: Int,
    offset: Int,
): Int = (Util.c(i) * scale) + offset

/**
 * Same as scaleWithOffset, except that offset is subtracted.
 */
inline fun Int.scaleMinus(
    scale: Int,
    offset: Int,
): Int = (Util.c(this) * scale) - offset
