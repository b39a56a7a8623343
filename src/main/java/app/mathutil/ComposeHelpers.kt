/*
 * Standalone helpers that compile into one shared multifile JVM facade. They cover integer-to-name
 * tables for audio, encoder-session and stream states, small arithmetic formulas, and
 * string-builder concatenations. There are also thin wrappers around library calls for survey
 * colors, Retrofit services, Sentry map serialization, Compose spacers and property references. No
 * function keeps state, so they can be called in any order. Three wrappers call a library function
 * and then return a new KotlinNothingValueException without throwing it.
 */
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.mathutil

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.unsupported as snapshotUnsupported
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.google.common.collect.TreeMultiset
import com.elleria.persistence.backward_compatibility.Optional

import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.sentry.ILogger
import io.sentry.ObjectWriter

import java.io.IOException

import kotlin.KotlinNothingValueException
import kotlin.throwOnFailure
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.math.pow
import kotlin.reflect.KMutableProperty1

import kotlinx.coroutines.flow.noImpl as flowNoImpl

import okio.Path

import retrofit2.Retrofit

// Name of a 1-based audio state; any other value gives "null".
fun audioStateName(state: Int): String = when (state) {
    1 -> "INITIALIZING"
    2 -> "IDLING"
    3 -> "DISABLED"
    4 -> "ENABLED"
    5 -> "ERROR_ENCODER"
    6 -> "ERROR_SOURCE"
    else -> "null"
}

// Name of a 1-based encoder session state; any other value gives "null".
fun encoderSessionStateName(state: Int): String = when (state) {
    1 -> "NOT_INITIALIZED"
    2 -> "INITIALIZING"
    3 -> "PENDING_RELEASE"
    4 -> "READY"
    5 -> "RELEASED"
    else -> "null"
}

// Name of a 1-based stream state; any other value gives "null".
fun streamStateName(state: Int): String = when (state) {
    1 -> "CONFIGURED"
    2 -> "STARTED"
    3 -> "RELEASED"
    else -> "null"
}

/**
 * Kind 1 reads the node's elemCount; every other kind yields 1 without touching the node.
 */
fun selectInt(
     kind: Int,
    n: TreeMultiset.AvlNode<*>,
): Int = when (kind) {
    1 -> n.elemCount
    else -> 1
}

/**
 * Kind 1 gives totalCount and any other kind gives distinctElements widened to Long; a null node
 * gives 0 in both cases.
 */
fun selectLong(
     kind: Int,
    n: TreeMultiset.AvlNode<*>?,
): Long = when (kind) {
    1 -> n?.totalCount ?: 0L
    else -> n?.distinctElements?.toLong() ?: 0L
}

/**
 * Subtracts the scaled per-count share from start: delta 10, count 4, scale 2 and start 100 give
 * 100 - 2.5 * 2 = 95. A count of 0 yields an infinite or NaN result rather than an exception.
 */
fun computeLinear(
    delta: Double,
    count: Double,
    scale: Double,
    start: Double,
): Double {
    return start - ((delta / count) * scale)
}

/**
 * Shifts anchor by base, scales the difference, then adds increment: anchor 5, base 2, multiplier
 * 3 and increment 1 give 10.
 */
fun scaleAndOffset(
    anchor: Float,
    base: Float,
    multiplier: Float,
    increment: Float,
): Float = (anchor - base) * multiplier + increment

/**
 * The product is taken in Int and may wrap before the remainder, and a negative product gives a
 * negative result. Total 3, i 4, scale 5 and modulus 7 give 60 % 7 = 4; a modulus of 0 throws
 * ArithmeticException.
 */
fun multiplyModulo(
    total: Int,
    i: Int,
    scale: Int,
    modulus: Int,
): Int = (total * i * scale) % modulus

/**
 * Adds the style's hash to the receiver and multiplies the sum by scale, with Int overflow
 * wrapping silently.
 */
fun Int.hashStyle(scale: Int, style: TextStyle): Int {
    return (this + style.hashCode()) * scale
}

 /**
  * Builds a SurveyCustomization from the two color strings and converts it with the SDK's
  * toSurveyUiColors.
  */
 fun createSurveyUiColors(
    backgroundColor: String,
    primaryTextColor: String,
): SurveyUiColors {
    return SurveyCustomization(
            backgroundColor, primaryTextColor
        ).toSurveyUiColors()
}


fun Optional<*>.isOptionalPresent(isAfterTime: String): Boolean {
    return isPresent()
}


inline fun <T> Retrofit.createService(
    inMap: String,
    service: Class<T>,
    current: String,
): T = create(service)


/**
 * Appends prefix, first, separator and second in that order: prefix "p", 1, 2 and separator ","
 * give "p1,2".
 */
fun concatWithInts(first: Int, second: Int, prefix: String, separator: String): String =
    StringBuilder(prefix)
        .append(first)
        .append(separator)
        .append(second)
        .toString()

/**
 * A null o is appended as the text "null".
 */
fun concatObject(o: Any?, prefix: String) = StringBuilder(prefix).append(o).toString()

fun concatPath(path: Path, prefix: String): String {
    return StringBuilder(prefix).append(path).toString()
}

/**
 * Returns the builder rather than a string, with the separator already at the end so more text can
 * follow.
 */
fun appendLong(value: Long, prefix: String, separator: String): StringBuilder {
    return StringBuilder(prefix)
        .append(value)
        .append(separator)
}

fun newBuilder(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * Always stores a fresh empty list under key, replacing any earlier value, and returns that same
 * list so the caller fills the map's entry directly.
 */
inline fun LinkedHashMap<Any?, Any?>.putNewList(
    key: Any?
): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    this[key] = list
    return list
}

/**
 * Calls the snapshot runtime's unsupported() and, if that call returns, gives back a new
 * KotlinNothingValueException without throwing it.
 */
fun unsupported(): KotlinNothingValueException {
    snapshotUnsupported()
    return KotlinNothingValueException()
}

/**
 * Same shape as unsupported(), but passes message to Compose's null-check exception helper.
 */
fun throwNullCheck(
    message: String
): KotlinNothingValueException {
    throwIllegalStateExceptionForNullCheck(message)
    return KotlinNothingValueException()
}


/**
 * Wraps result in a Result and rethrows its exception if it holds a failure; otherwise it returns
 * a new ObjectRef whose element is unset.
 */
fun throwOnFailure(result: Any?): Ref.ObjectRef<Any?> {
    Result<Any?>(result).throwOnFailure()
    return Ref.ObjectRef()
}

/**
 * Builds a MutablePropertyReference1Impl from the receiver class, the two strings and the int. It
 * then passes that reference through Reflection.mutableProperty1 to get a KMutableProperty1.
 */
inline fun Class<*>.mutableProperty(
package_: String,
signature: String,
arity: Int,
): KMutableProperty1<Any?, Any?> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(this, package_, signature, arity))


/**
 * Emits an empty Spacer whose height is heightDp converted to Dp.
 */
@Composable
fun addSpacer(
    heightDp: Float,
    modifier: Modifier.Companion
) = Spacer(modifier.height(Dp(heightDp)))

/**
 * Writes the name before the value. A missing key yields null from get, which is passed to the
 * writer as is, and an IOException from the writer propagates.
 */
@Throws(IOException::class)
fun Map<*, *>.writeMapValue(
    key: String,
    writer: ObjectWriter,
    name: String,
    logger: ILogger
) {
    val value = get(key)
    writer.name(name)
    writer.value(logger, value)
}

/**
 * Divides ratio by the receiver raised to power, then adds offset: 2.0 with power 3, ratio 16 and
 * offset 1 gives 16 / 8 + 1 = 3. A zero base with a positive power gives an infinite quotient.
 */
fun Double.computePowerRatio(power: Double, ratio: Double, offset: Double): Double {
    return (ratio / this.pow(power)) + offset
}

/**
 * Same shape as unsupported(), but uses the coroutines flow noImpl().
 */
fun noImpl(): KotlinNothingValueException {
    flowNoImpl()
    return KotlinNothingValueException()
}
