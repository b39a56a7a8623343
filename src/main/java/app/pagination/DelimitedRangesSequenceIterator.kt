/*
 * Ranges between delimiter matches are computed lazily. hasNext looks up one range and caches it,
 * and next hands it out and resets state, so the following hasNext searches again.
 */
package app.pagination

/**
 * Iterates over the ranges of [DelimitedMatchSequence.input] between the delimiters that its
 * getNextMatch finds, as (index, length) pairs, from its startIndex to the end of the input.
 */
internal class DelimitedRangesSequenceIterator(
    private val sequence: DelimitedMatchSequence
) : Iterator<IntRange> {
    /**
     * A startIndex outside the input is clamped into 0..length.
     */
    private var rangeStart = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var searchIndex = rangeStart
    private var nextRange: IntRange? = null
    // 0: next range not looked up yet, 1: next range found, 2: no ranges left
    private var state = 0

    override fun hasNext(): Boolean {
        if (state == 0) {
            lookUpNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        return nextRange!!
    }

    private fun lookUpNext() {
        // A searchIndex of -1 means the last range, up to the end of input, was given already.
        if (searchIndex < 0) {
            state = 2
            return
        }
        val input = sequence.input
        // searchIndex passes the end only after an empty delimiter matched at the end of input;
        // then no search runs, and the empty rest becomes the last range.
        val match = if (searchIndex <= input.length) sequence.getNextMatch(input, searchIndex) else null
        if (match == null) {
            nextRange = rangeStart until input.length
            searchIndex = -1
        } else {
            val (index, length) = match
            // Example: for input "a,b" with delimiter ",", the first range is 0 until 1 and
            // rangeStart becomes 2; with no further match, the last range is 2 until 3.
            nextRange = rangeStart until index
            rangeStart = index + length
            // An empty delimiter would be found again at the same place: search on from the next
            // character.
            searchIndex = rangeStart + if (length == 0) 1 else 0
        }
        state = 1
    }
}
