package app.pagination

import java.io.IOException

/** Appends all arguments to the given [Appendable]. */
@Throws(IOException::class)
public fun <T : Appendable> T.append(vararg value: CharSequence?): T {
    // A null item is passed to append(CharSequence?), which the Appendable contract writes as
    // "null".
    for (item in value) append(item)
    return this
}
/** Appends the specified [element] to this [Appendable] using given [transform] if necessary. */
@Throws(IOException::class)
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element matches CharSequence? here and is appended as "null".
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
/**
 * Appends a subsequence of the specified [value] character sequence to this [Appendable].
 *
 * @param startIndex the start of the range to be appended. Inclusive, from `0` to the [value] length, inclusive.
 * @param endIndex the end of the range to be appended to. Exclusive, from [startIndex] to [value] length, inclusive.
 */
@SinceKotlin("1.4")
@Throws(IOException::class)
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T
 {
    // The Appendable contract returns this same receiver, so the cast back to T holds.
    return append(value, startIndex, endIndex) as T
}
