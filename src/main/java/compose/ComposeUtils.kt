/*
 * Small standalone helpers used elsewhere: steps that extend a vector path builder and return its
 * nodes or the builder, hash-combining steps, offsets for positioning placed layouts, inspector
 * property writers, string building and debug logging. The helpers keep no state of their own, so
 * the order of effects is set only by the order in which callers invoke them.
 */
package compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import com.elleria.persistence.Site
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import org.aspectj.lang.JoinPoint
import org.mp4parser.support.RequiresParseDetailAspect
import tvi.webrtc.Logging

// Shared helpers for path building, hashing, inspector properties and logging.

fun lineToTwiceAndClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    // Draws two straight segments from the builder's current point and then closes the subpath,
    // which forms a triangle together with that point.
    builder.lineTo(x1, y1)
    builder.lineTo(x2, y2)
    builder.close()
    return builder.nodes
}

fun reflectiveCurveAndClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(x1, y1, x2, y2)
    builder.close()
    return builder.nodes
}

/**
 * Channel numbers other than 1 to 3, including 0, return the text "null" instead of throwing.
 */
fun colorChannelName(channel: Int): String {
    return when (channel) {
        1 -> "RED"
        2 -> "GREEN"
        3 -> "BLUE"
        else -> "null"
    }
}

/**
 * Maps a value's type to a small code: Boolean 1, String 2, Long 3 and Double 4; values such as
 * Int or Float reach the assertion error.
 */
fun tagTypeOf(value: Any): Int {
    return when (value) {
        is String -> 2
        is Boolean -> 1
        is Long -> 3
        is Double -> 4
        else -> throw AssertionError("invalid tag type: " + value.javaClass)
    }
}

/**
 * One step of a running hash: the wrapped Dp's hash plus add, times multiplier, in Int arithmetic
 * that wraps silently on overflow.
 */
fun dpHashStep(dp: Float, add: Int, multiplier: Int): Int {
    return (Dp(dp).hashCode() + add) * multiplier
}

fun intHashStep(value: Int, add: Int, multiplier: Int): Int {
    return (value.hashCode() + add) * multiplier
}

/**
 * Offset for placing a placeable within the total height; total 100, height 40 and divisor 2 give
 * 30, which centres it, and integer division drops any remainder.
 */
fun heightOffset(total: Int, divisor: Int, placeable: Placeable): Int {
    return (total - placeable.height) / divisor
}

fun stringHashStep(add: Int, multiplier: Int, s: String): Int {
    return (s.hashCode() + add) * multiplier
}

fun listHashStep(add: Int, multiplier: Int, list: List<*>): Int {
    return (list.hashCode() + add) * multiplier
}

fun pathStartingAt(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

fun pathWithRelativeLine(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineToRelative(dx, dy)
    return builder
}

/**
 * Writes the Dp under the name into the given sequence but returns the inspector's own property
 * sequence, which need not be the same object.
 */
fun putDpProperty(dp: Float, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    sequence[name] = Dp(dp)
    return info.properties
}

fun putBooleanProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    sequence[name] = value
    return info.properties
}

/**
 * The list is appended through its text form, so a null list appends "null".
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>?, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

/**
 * Runs the parse-detail aspect's before advice for the join point before the builder is created.
 */
fun parseDetailStringBuilder(point: JoinPoint?, s: String): StringBuilder {
    RequiresParseDetailAspect.aspectOf().before(point)
    return StringBuilder(s)
}

fun relativeLineTwiceAndClose(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.lineToRelative(dx1, dy1)
    builder.lineToRelative(dx2, dy2)
    builder.close()
    return builder.nodes
}

fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
}

fun logWithInt(value: Int, prefix: String, tag: String?) {
    Logging.d(tag, StringBuilder(prefix).append(value).toString())
}

fun appendColor(color: Long, suffix: String?, builder: StringBuilder) {
    builder.append(Color(color.toULong()).toString())
    builder.append(suffix)
}

fun lineThenVerticalAndClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    builder.lineTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.close()
}

fun moveThenHorizontalVertical(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
}

fun addSiteId(site: Site, ids: ArrayList<Long>) {
    ids.add(site.id)
}

/**
 * Throws if position is null and gives a named null-parameter failure if the inflater or group is
 * null; the position's value itself is never used.
 */
fun checkInflaterArgs(
    position: Int?,
    inflater: LayoutInflater?,
    inflaterName: String,
    group: ViewGroup?,
    groupName: String
) {
    position!!
    Intrinsics.checkNotNullParameter(inflater, inflaterName)
    Intrinsics.checkNotNullParameter(group, groupName)
}

fun logConcatenated(prefix: String, suffix: String?, tag: String?) {
    Logging.d(tag, StringBuilder(prefix).append(suffix).toString())
}

fun appendDp(builder: StringBuilder, suffix: String?, dp: Float) {
    builder.append(Dp(dp).toString())
    builder.append(suffix)
}

/**
 * Null parts join as the text "null", so a null first and "ab" match only the expected value
 * "nullab".
 */
fun equalsConcatenation(first: String?, second: String?, expected: String?): Boolean {
    return expected == first + second
}

/**
 * Runs the content with the composer, closes the current node, and then reports whether a trace is
 * in progress.
 */
fun invokeAndEndNode(content: (Composer, Int?) -> Unit, composer: Composer, changed: Int?): Boolean {
    content(composer, changed)
    composer.endNode()
    return isTraceInProgress()
}

fun widthOffset(total: Int, divisor: Int, placeable: Placeable): Int {
    return (total - placeable.width) / divisor
}

fun pathWithLine(x: Float, y: Float, x2: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, y2)
    return builder
}
