/*
 * Runs a java.util.regex Matcher over the input and yields each piece into a sequence builder, so
 * generate must run inside a sequence scope. Empty pieces, including trailing ones, are kept.
 */
package app.pagination

import kotlin.text.Regex

/** Splits [input] around matches of [regex] into at most [limit] parts (0 means no limit). */
internal class RegexSplitGenerator(
    private val regex: Regex,
    private val input: CharSequence,
    private val limit: Int
) {
    suspend fun SequenceScope<String>.generate() {
        val matchessequence = regex.toPattern().matcher(input)

        if (limit == 1 || !matchessequence.find()) {
            yield(input.toString())
            return
        }

        var nextStart = 0
        var counter = 1

        // With limit 2, "a,b,c" split at "," yields "a", stops because counter 1 equals 1, then
        // yields "b,c". Limit 0 never matches counter, so every match splits.
        do {
            yield(input.subSequence(nextStart, matchessequence.start()).toString())
            nextStart = matchessequence.end()
        } while (counter++ != limit - 1 && matchessequence.find())


        yield(input.subSequence(nextStart, input.length).toString())
    }
}
